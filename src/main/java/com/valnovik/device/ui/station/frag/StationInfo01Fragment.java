/*
 * Shows a station's summary tab. When the fragment lazily loads, it takes its host
 * StationDetailInfoActivity and asks the presenter for the combined 01 and Detail02 request, whose
 * body carries the host's powerId. The 01 result fills the id, capacity and price labels and is
 * passed up to the host through setActivityTopData. The Detail02 result fills the total generation
 * label.
 */
package com.valnovik.device.ui.station.frag;

import android.widget.TextView;

import butterknife.BindView;

import com.valnovik.device.R;
import com.valnovik.device.bean.StationDetail02;
import com.valnovik.device.bean.StationInfo01;
import com.valnovik.device.bean.StationInfo02;
import com.valnovik.device.bean.StationInfo03;
import com.valnovik.device.bean.StationInfo04;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.ui.station.act.StationDetailInfoActivity;
import com.valnovik.device.ui.station.contract.StationInfoContract;
import com.valnovik.device.ui.station.model.StationInfoModel;
import com.valnovik.device.ui.station.presenter.StationInfoPresenter;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class StationInfo01Fragment extends BaseFragment2<StationInfoPresenter, StationInfoModel> implements StationInfoContract.View {
    @BindView(R.id.tv_station_info_powerId)
    TextView tvStationInfoPowerId;
    @BindView(R.id.tv_station_info_powerCap)
    TextView tvStationInfoPowerCap;
    @BindView(R.id.tv_station_info_price)
    TextView tvStationInfoPrice;
    @BindView(R.id.tv_station_info_totalGen)
    TextView tvStationInfoTotalGen;


    /**
     * Set in lazyLoad; the params method and the 01 result handler read powerId through it, so
     * they depend on lazyLoad having run first.
     */
    private StationDetailInfoActivity stationDetailInfoActivity;

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_stationinfo_01;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The cast assumes the host is always StationDetailInfoActivity; any other host throws
        // ClassCastException.
        stationDetailInfoActivity = (StationDetailInfoActivity) getActivity();
        mPresenter.subStationInfo01andDetail02();
    }

    @Override
    public void returnStationInfo01(StationInfo01 stationInfo01) {
        LogUtils.logd(stationInfo01.toString()+"");

        // The id comes from the host rather than the response; appending "" turns whatever type
        // powerId has into text.
        tvStationInfoPowerId.setText(stationDetailInfoActivity.powerId+"");
        // A null capacity leaves the label's previous text in place.
        if(stationInfo01.getPowerCap()!=null){
            tvStationInfoPowerCap.setText(stationInfo01.getPowerCap());
        }
        // Price and unit are joined with no separator, so a price of 0.5 and a unit of kWh show as
        // 0.5kWh.
        tvStationInfoPrice.setText(stationInfo01.getElecPrice()+stationInfo01.getElecUnit());



        stationDetailInfoActivity.setActivityTopData(stationInfo01);
    }

    @Override
    public RequestBody stationInfo01RequestParams() {
        return new FormBody.Builder().
                add("powerId", stationDetailInfoActivity.powerId+"")
                .build();
    }

    @Override
    public void returnStationDetail02(StationDetail02 stationDetail02) {
        LogUtils.logd(stationDetail02+"");
        // A null Detail02 leaves the total generation label unchanged.
        if(stationDetail02!=null){

            tvStationInfoTotalGen.setText(stationDetail02.getTotalGeneration()+"");

        }
    }

    @Override
    public RequestBody stationInfo02RequestParams() {
        return null;
    }

    @Override
    public void returnStationInfo02(StationInfo02 stationInfo02) {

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
