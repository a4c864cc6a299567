/*
 * Lists a station's devices in a single-column list. On lazy load it takes the host
 * StationDetailInfoActivity, sends the 03 request and builds the adapter. The body asks for page 1
 * of 100 devices for the host's powerId, with empty model and name values and status -1. Each
 * result replaces the rows, or clears them when null. Every row shows a status badge, name, model,
 * inverter id and an equivalent-hours figure from DeviceFragment.getAvgHourPower.
 */
package com.valnovik.device.ui.station.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.valnovik.device.ui.home.frag.DeviceFragment;
import com.valnovik.device.ui.station.act.StationDetailInfoActivity;
import com.valnovik.device.ui.station.contract.StationInfoContract;
import com.valnovik.device.ui.station.model.StationInfoModel;
import com.valnovik.device.ui.station.presenter.StationInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class StationInfo03Fragment extends BaseFragment2<StationInfoPresenter, StationInfoModel> implements StationInfoContract.View {

    private StationDetailInfoActivity stationDetailInfoActivity;
    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;
    private CommonRecycleViewAdapter adapter;
    private List<StationInfo03.ListBean> deviceList=new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_stationinfo_03;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The cast assumes the host is always StationDetailInfoActivity; the params method reads
        // powerId through this field.
        stationDetailInfoActivity = (StationDetailInfoActivity) getActivity();
        mPresenter.subStationInfo03();
        initRefreshView();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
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

    @Override
    public RequestBody stationInfo02RequestParams() {
        return null;
    }

    @Override
    public void returnStationInfo02(StationInfo02 stationInfo02) {

    }

    private void initRefreshView() {

        adapter = new CommonRecycleViewAdapter<StationInfo03.ListBean>(stationDetailInfoActivity, R.layout.item_rv_device, true) {

            @Override
            public void convert(ViewHolderHelper helper, final StationInfo03.ListBean entity) {
                // Hides the two views of item_rv_device that this list does not use: the click-in
                // icon and the power name.
                helper.getView(R.id.iv_device_click_in).setVisibility(View.GONE);
                helper.getView(R.id.item_device_power_name).setVisibility(View.GONE);
                int statu=entity.getStatus();
                TextView tv_device_status=helper.getView(R.id.tv_device_status);
                // Status 0, 1 and 2 each pick a badge background and label. Any other value sets
                // neither, so a recycled row keeps its previous badge.
                if(statu==0){
                    tv_device_status.setBackgroundResource(R.drawable.bg_13);
                    tv_device_status.setText(R.string.frag_18);
                }else if(statu==1){
                    tv_device_status.setBackgroundResource(R.drawable.bg_12);
                    tv_device_status.setText(R.string.frag_19);
                }else if(statu==2){
                    tv_device_status.setBackgroundResource(R.drawable.bg_14);
                    tv_device_status.setText(R.string.frag_20);
                }

                helper.setText(R.id.item_device_name,entity.getDeviceName());
                helper.setText(R.id.item_device_model,entity.getDeviceModel());
                helper.setText(R.id.item_device_id,entity.getInverterId());
                // The model and the day's generation go into getAvgHourPower; its result becomes
                // text through "" + and fills the format argument of frag_47.
                helper.setText(R.id.item_device_equivalent, getString(R.string.frag_47, "" + DeviceFragment.getAvgHourPower(entity.getDeviceModel(), entity.getDayGeneration())));
            }

            @Override
            public int compare(StationInfo03.ListBean lhs, StationInfo03.ListBean rhs) {
                return 0;
            }

        };
        // A LinearLayoutManager with no orientation argument lays rows out vertically, one per
        // line.
        rvDevices.setLayoutManager(new LinearLayoutManager(stationDetailInfoActivity));
        rvDevices.setAdapter(adapter);
        adapter.addAll(deviceList);
    }

    @Override
    public void returnStationInfo03(StationInfo03 stationInfo03) {
        LogUtils.logd(stationInfo03+"");
        // A null result empties the list instead of keeping devices from an earlier response.
        if(stationInfo03!=null){
            adapter.replaceAll(stationInfo03.getList());
        }else {
            adapter.clear();
        }
    }

    @Override
    public RequestBody stationInfo03RequestParams() {
        // Every field except powerId is a fixed value, not read from any input. The empty
        // deviceModel and deviceName and the status of -1 are sent as they are, with page 1 of
        // size 100.
        return new FormBody.Builder().
                add("powerId", stationDetailInfoActivity.powerId+"")
                .add("pageNum","1")
                .add("pageSize","100")
                .add("deviceModel","")
                .add("deviceName","")
                .add("status","-1")
                .build();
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
