/*
 * Shows the alarm tab of the home screen. When first made visible it styles the two counters, asks
 * the home presenter for StationHome01 data and builds the list adapter. The presenter's result
 * comes back through returnStationHome01, which fills the today and overall counters from it and
 * hands its message list to the adapter. The request form comes from stationHome01RequestParams,
 * which uses the user id kept in shared preferences. Of the shared home view contract, only this
 * request builder and that callback do any work here.
 */
package com.valnovik.device.ui.home.frag;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valnovik.device.MainActivity;
import com.valnovik.device.R;
import com.valnovik.device.bean.PVTotal01;
import com.valnovik.device.bean.PVTotal02;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.bean.StationHome01;
import com.valnovik.device.bean.StationHome02;
import com.valnovik.device.bean.StationList;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.common.rvadapter.ViewHolderHelper;
import com.valnovik.device.common.rvadapter.adatper.CommonRecycleViewAdapter;
import com.valnovik.device.ui.home.contract.HomeContract;
import com.valnovik.device.ui.home.model.HomeModel;
import com.valnovik.device.ui.home.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class AlarmFragment extends BaseFragment2<HomePresenter, HomeModel> implements HomeContract.View {
    /**
     * Host activity, captured in lazyLoad and used as the context for the adapter and the layout
     * manager.
     */
    private MainActivity mainActivity;
    @BindView(R.id.tv_alarm_top_left_data)
    TextView tvAlarmTopLeftData;
    @BindView(R.id.tv_alarm_top_right_data)
    TextView tvAlarmTopRightData;
    @BindView(R.id.rv_station_alarm)
    RecyclerView rvStationAlarm;

    private CommonRecycleViewAdapter adapter;
    /**
     * Initial rows handed to the adapter in initRefreshView; later data goes to the adapter
     * directly.
     */
    private List<StationHome01.MessageListBean> alarmList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_home_alarm;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mainActivity = (MainActivity) getActivity();
        // One typeface is built from the app's assets and applied to both counter views, so they
        // always render in the same face.
        Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(),"fonts/a.ttf");
        tvAlarmTopLeftData.setTypeface(typeFace);
        tvAlarmTopRightData.setTypeface(typeFace);
        // The request starts before the adapter exists, and returnStationHome01 writes to that
        // adapter, so its result must not be delivered before initRefreshView below has run.
        mPresenter.subStationHome01();
        initRefreshView();
    }

    private void initRefreshView() {
        adapter = new CommonRecycleViewAdapter<StationHome01.MessageListBean>(mainActivity, R.layout.item_rv_alarm, true) {
            @Override
            public void convert(ViewHolderHelper viewHolderHelper, StationHome01.MessageListBean item) {
                // Row numbers are one-based, so the row at adapter position 0 shows "1".
                viewHolderHelper.setText(R.id.tv_item_alarm_index, "" + (viewHolderHelper.getAdapterPosition() + 1));
                TextView tvAlarmName = viewHolderHelper.getView(R.id.tv_item_alarm_name2);
                tvAlarmName.setText(item.getDeviceName());
                viewHolderHelper.setText(R.id.tv_item_alarm_name1, item.getPowerName());
                viewHolderHelper.setText(R.id.tv_item_alarm_msg, item.getMessage());
                viewHolderHelper.setText(R.id.tv_item_alarm_time, item.getSaveTime());
            }

            @Override
            public int compare(StationHome01.MessageListBean o1, StationHome01.MessageListBean o2) {
                return 0;
            }
        };
        rvStationAlarm.setLayoutManager(new LinearLayoutManager(mainActivity));
        rvStationAlarm.setAdapter(adapter);
        // The starting list is empty, so the view begins with no rows.
        adapter.addAll(alarmList);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void returnStationList(StationList stationList) {

    }

    @Override
    public void returnPVTotal01(PVTotal01 pvTotal01) {

    }

    @Override
    public void returnPVTotal02(PVTotal02 pvTotal02) {

    }

    @Override
    public void returnPVTotal03(StationDetail03 stationDetail03) {

    }

    @Override
    public void returnPVTotal04(StationDetail04 stationDetail04) {

    }

    @Override
    public void returnStationHome01(StationHome01 stationHome01) {
        LogUtils.logd(String.valueOf(stationHome01));
        // A null response clears every row but leaves both counters showing their previous text.
        if (stationHome01 != null) {
            tvAlarmTopLeftData.setText("" + stationHome01.getTotayTotal());
            tvAlarmTopRightData.setText("" + stationHome01.getTotal());
            adapter.replaceAll(stationHome01.getMessageList());
        } else {
            adapter.clear();
        }
    }

    @Override
    public void returnStationHome02(StationHome02 stationHome02) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public RequestBody stationListRequestParams() {
        return null;
    }

    @Override
    public RequestBody stationHome01RequestParams() {
        // Requests page 1 with a page size of 100, using the user id read from shared preferences
        // under key.user.id.
        return new FormBody.Builder()
                .add("userId", SPUtils.getSharedStringData(getActivity(), "key.user.id")) // 用户ID
                .add("pageNum", "1") // 第N页
                .add("pageSize", "100") // X条
                .build();
    }

    @Override
    public RequestBody stationHome02RequestParams() {
        return null;
    }

    @Override
    public RequestBody pvTotal01RequestParams() {
        return null;
    }

    @Override
    public RequestBody pvTotal02RequestParams() {
        return null;
    }

    @Override
    public RequestBody pvTotal03RequestParams() {
        return null;
    }

    @Override
    public RequestBody pvTotal04RequestParams() {
        return null;
    }

}
