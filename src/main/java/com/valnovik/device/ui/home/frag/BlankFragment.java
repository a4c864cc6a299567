/*
 * Acts as a container tab that shows one of two child fragments through BlankByFragmentController:
 * index 0 by default and index 1 after a station is picked. Tapping the station-list icon or label
 * opens StationListActivity for a result. That result goes through onActivityResult to
 * setFragmentResult, which sets the index and station id and then redisplays. lazyLoad must run
 * first, because it creates the controller that showIndexFragment uses.
 */
package com.valnovik.device.ui.home.frag;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.app.AppConstant;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.ui.home.BlankByFragmentController;
import com.valnovik.device.ui.home.act.StationListActivity;

public class BlankFragment extends BaseFragment2 {
    @BindView(R.id.iv_home_frag_blank_station_list)
    ImageView ivHomeFragBlankStationList;
    @BindView(R.id.tv_home_frag_blank_station_list)
    TextView tvHomeFragBlankStationList;
    /**
     * Selects the child fragment to show: 0 at first or after the list is closed, 1 after a
     * station detail is chosen.
     */
    public int index = 0;
    private BlankByFragmentController blankByFragmentController;
    /**
     * Station id passed to the controller; it stays empty until a station is picked.
     */
    private String powerId = "";

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void showIndexFragment() {
        blankByFragmentController.showFragment(getIndex());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_blank;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        blankByFragmentController = BlankByFragmentController.getInstance(this, R.id.id_fragment);
        blankByFragmentController.setPowerId(powerId);
        showIndexFragment();
    }

    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.iv_home_frag_blank_station_list, R.id.tv_home_frag_blank_station_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_frag_blank_station_list:
            case R.id.tv_home_frag_blank_station_list:
                startActivityForResult(StationListActivity.class, AppConstant.Code_Request_Activity_To_Station_List);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setFragmentResult(requestCode, resultCode, data);
    }

    /**
     * 从电站列表中选定数据后返回
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void setFragmentResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored entirely. For this code, any result code
        // other than the two handled keeps the current index but still redisplays it.
        if (requestCode == AppConstant.Code_Request_Activity_To_Station_List) {
            if (resultCode == AppConstant.Code_Result_Station_List_Close)
                index = 0;
            else if (resultCode == AppConstant.Code_Result_Station_List_Detail) {
                index = 1;
                // The id is read from the returned intent, so a detail result must carry a
                // non-null intent.
                powerId = data.getStringExtra("key.power.id");
                blankByFragmentController.setPowerId(powerId);
            }
            showIndexFragment();
        }
    }

}
