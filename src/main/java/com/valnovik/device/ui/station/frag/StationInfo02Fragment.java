/*
 * Lists a station's collectors in a two-column grid. On lazy load it takes the host
 * StationDetailInfoActivity, builds the adapter, then requests the 02 data; the body carries the
 * host's powerId and asks for page 1 with 100 entries. Each result replaces the adapter's rows, or
 * clears them when null. Every row shows the collector name, an on or off icon chosen by status,
 * and its SN. setVT lets outside code send the same request again, and the two getters expose the
 * base class's load flags.
 */
package com.valnovik.device.ui.station.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valnovik.device.R;
import com.valnovik.device.bean.StationDetail02;
import com.valnovik.device.bean.StationInfo01;
import com.valnovik.device.bean.StationInfo02;
import com.valnovik.device.bean.StationInfo03;
import com.valnovik.device.bean.StationInfo04;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.rvadapter.ViewHolderHelper;
import com.valnovik.device.common.rvadapter.adatper.CommonRecycleViewAdapter;
import com.valnovik.device.ui.station.act.StationDetailInfoActivity;
import com.valnovik.device.ui.station.contract.StationInfoContract;
import com.valnovik.device.ui.station.model.StationInfoModel;
import com.valnovik.device.ui.station.presenter.StationInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class StationInfo02Fragment extends BaseFragment2<StationInfoPresenter, StationInfoModel> implements StationInfoContract.View {
    private StationDetailInfoActivity stationDetailInfoActivity;
    @BindView(R.id.rv_collectors)
    RecyclerView rvCollectors;
    private CommonRecycleViewAdapter adapter;
    /**
     * Starts empty; initRefreshView seeds the adapter with it, so the grid has no rows until
     * returnStationInfo02 replaces them.
     */
    private List<StationInfo02.ListBean> collectorList=new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_stationinfo_02;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        stationDetailInfoActivity = (StationDetailInfoActivity) getActivity();
        // The adapter must exist before the request goes out, because returnStationInfo02 calls
        // replaceAll or clear on it.
        initRefreshView();
        mPresenter.subStationInfo02();

    }

    /**
     * Lets the host start the 02 request on this fragment's presenter.
     */
    public void setVT(){
        // Needs lazyLoad to have run, since the request params read powerId from the host set
        // there.
        mPresenter.subStationInfo02();
    }

    /**
     * Read-only access to the isInit flag inherited from BaseFragment2.
     */
    public boolean getIsinit(){
        return isInit;
    }

    /**
     * Read-only access to the inherited isLoad flag.
     */
    public boolean getIsLoad(){
        return isLoad;
    }



    @Override
    public RequestBody stationInfo01RequestParams() {
        return null;
    }

    @Override
    public void returnStationInfo01(StationInfo01 stationInfo01) {

    }

    @Override
    public void returnStationDetail02(StationDetail02 stationDetail02) {

    }

    private void initRefreshView() {

        adapter = new CommonRecycleViewAdapter<StationInfo02.ListBean>(stationDetailInfoActivity, R.layout.item_collectors, true) {

            @Override
            public void convert(ViewHolderHelper helper, final StationInfo02.ListBean entity) {
                helper.setText(R.id.tv_item_collector_name,entity.getCollectName());
                int status=entity.getCollectStatus();
                ImageView iv_item_collector_status=helper.getView(R.id.iv_item_collector_status);
                ImageView iv_item_collector_logo=helper.getView(R.id.iv_item_collector_logo);
                TextView tv_item_collector_logo=helper.getView(R.id.tv_item_collector_logo);

                // Status 1 shows the on icon with the logo image, and status 0 shows the off icon
                // with the logo text. Any other value hits default and leaves whatever a recycled
                // row showed before.
                switch (status) {
                    case 1:
                        iv_item_collector_status.setImageResource(R.mipmap.item_collectors_on);
                        iv_item_collector_logo.setVisibility(View.VISIBLE);
                        tv_item_collector_logo.setVisibility(View.GONE);

                        break;

                    case 0:
                        iv_item_collector_status.setImageResource(R.mipmap.item_collectors_off);
                        iv_item_collector_logo.setVisibility(View.GONE);
                        tv_item_collector_logo.setVisibility(View.VISIBLE);

                        break;
                    default:
                        break;
                }

                ((TextView) helper.getView(R.id.iv_item_collector_sn)).setText("SN  "+ entity.getCollectId());
            }

            @Override
            public int compare(StationInfo02.ListBean lhs, StationInfo02.ListBean rhs) {
                return 0;
            }

        };
        // Two columns, so collectors sit side by side in pairs.
        rvCollectors.setLayoutManager(new GridLayoutManager(stationDetailInfoActivity,2));
        rvCollectors.setAdapter(adapter);
        adapter.addAll(collectorList);
    }

    @Override
    public void returnStationInfo02(StationInfo02 stationInfo02) {
        LogUtils.logd(stationInfo02+"");
        // A null result empties the grid instead of keeping collectors from an earlier response.
        if(stationInfo02!=null){
            adapter.replaceAll(stationInfo02.getList());
        }else {
            adapter.clear();
        }
    }

    @Override
    public RequestBody stationInfo02RequestParams() {
        // The page number and page size are fixed, so only the first page of up to 100 collectors
        // is asked for and no later page is fetched here.
        return new FormBody.Builder().
                add("powerId", stationDetailInfoActivity.powerId+"")
                .add("pageNum","1")
                .add("pageSize","100")
                .build();
    }

    @Override
    public RequestBody stationInfo03RequestParams() {
        return null;
    }

    @Override
    public void returnStationInfo03(StationInfo03 stationInfo03) {

    }

    @Override
    public RequestBody stationInfo04RequestParams() {
        return null;
    }

    @Override
    public void returnStationInfo04(StationInfo04 stationInfo04) {

    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
