/*
 * Shows a station's alarms in a RecyclerView. When the fragment is lazily loaded, it takes the
 * hosting StationDetailInfoActivity, asks StationInfoPresenter to start the fourth station query,
 * and builds the list adapter. The presenter gets the request body from
 * stationInfo04RequestParams, which reads powerId from the activity. It hands the decoded
 * StationInfo04 back through returnStationInfo04, which replaces the adapter's rows. The fragment
 * starts only subStationInfo04, so the other contract callbacks stay empty or return null.
 */
package com.valnovik.device.ui.station.frag;

import android.view.View;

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
import com.valnovik.device.ui.station.act.StationDetailInfoActivity;
import com.valnovik.device.ui.station.contract.StationInfoContract;
import com.valnovik.device.ui.station.model.StationInfoModel;
import com.valnovik.device.ui.station.presenter.StationInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class StationInfo04Fragment extends BaseFragment2<StationInfoPresenter, StationInfoModel> implements StationInfoContract.View {


    /**
     * Host activity, cast once in lazyLoad; it supplies powerId for the request and the Context
     * for the adapter and layout manager.
     */
    private StationDetailInfoActivity stationDetailInfoActivity;

    @BindView(R.id.rv_alarms)
    RecyclerView rvAlarms;
    private CommonRecycleViewAdapter adapter;
    /**
     * Only seeds the adapter when it is created; server results go straight into the adapter, not
     * into this list.
     */
    private List<StationInfo04.ListBean> alarmList = new ArrayList<>();

    @Override
    public void initPresenter() {
        // mPresenter and mModel come from BaseFragment2; this links the presenter to this view and
        // the model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_stationinfo_04;
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Must run before the request is started, because stationInfo04RequestParams reads powerId
        // from this field; the cast throws ClassCastException under any other activity.
        stationDetailInfoActivity = (StationDetailInfoActivity) getActivity();
        mPresenter.subStationInfo04();
        initRefreshView();
    }

    private void initRefreshView() {
        adapter = new CommonRecycleViewAdapter<StationInfo04.ListBean>(stationDetailInfoActivity, R.layout.item_rv_alarm, true) {
            @Override
            public void convert(ViewHolderHelper helper, StationInfo04.ListBean alarm) {
                // The index is one-based: the row at adapter position 0 shows "1".
                helper.setText(R.id.tv_item_alarm_index, (helper.getAdapterPosition() + 1) + "");
                // INVISIBLE hides the second name but keeps its space in the row layout, unlike
                // GONE.
                helper.getView(R.id.tv_item_alarm_name2).setVisibility(View.INVISIBLE);
                helper.setText(R.id.tv_item_alarm_name1, alarm.getDeviceName());
                helper.setText(R.id.tv_item_alarm_msg, alarm.getMessage());
                helper.setText(R.id.tv_item_alarm_time, alarm.getSaveTime());
            }

            @Override
            public int compare(StationInfo04.ListBean o1, StationInfo04.ListBean o2) {
                // Reports every pair as equal, so the comparison gives no order by content.
                return 0;
            }
        };
        rvAlarms.setLayoutManager(new LinearLayoutManager(stationDetailInfoActivity));
        rvAlarms.setAdapter(adapter);
        adapter.addAll(alarmList);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void returnStationInfo04(StationInfo04 info04) {
        LogUtils.logd(String.valueOf(info04));
        if (info04 != null) {
            // A non-null response replaces all rows with its list; a null response empties the
            // list.
            adapter.replaceAll(info04.getList());
        } else {
            adapter.clear();
        }
    }

    @Override
    public RequestBody stationInfo04RequestParams() {
        // The paging is fixed: first page, up to 100 alarms, for the powerId of the host activity.
        RequestBody requestBody = new FormBody.Builder()
                .add("powerId", stationDetailInfoActivity.powerId + "")
                .add("pageNum", "1")
                .add("pageSize", "100")
                .build();
        return requestBody;
    }

    @Override
    public void returnStationInfo01(StationInfo01 info01) {

    }

    @Override
    public void returnStationInfo02(StationInfo02 info02) {

    }

    @Override
    public void returnStationInfo03(StationInfo03 info03) {

    }

    @Override
    public RequestBody stationInfo01RequestParams() {
        // This fragment starts only subStationInfo04, so no request of its own reads this body.
        return null;
    }

    @Override
    public RequestBody stationInfo02RequestParams() {
        return null;
    }

    @Override
    public RequestBody stationInfo03RequestParams() {
        return null;
    }

    @Override
    public void returnStationDetail02(StationDetail02 detail02) {

    }
}
