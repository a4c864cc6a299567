/*
 * Shows the device tab. On first load it asks the home presenter for StationHome02 data and sets
 * up a list whose rows show each device's station, name, model, id, status badge and an equivalent
 * hourly power figure. The presenter's result arrives in returnStationHome02, which fills or
 * clears the rows. Tapping a row opens DeviceDetailActivity with the device id, the status and the
 * same computed figure. The add icon opens AddDeviceActivity, and any result back from it sends a
 * fresh StationHome02 request. The figure comes from getAvgHourPower, which divides the day's
 * generation by the digits parsed from the model name.
 */
package com.valnovik.device.ui.home.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.MainActivity;
import com.valnovik.device.R;
import com.valnovik.device.app.AppConstant;
import com.valnovik.device.bean.PVTotal01;
import com.valnovik.device.bean.PVTotal02;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.bean.StationHome01;
import com.valnovik.device.bean.StationHome02;
import com.valnovik.device.bean.StationList;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.common.baseapp.BaseApplication;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.common.rvadapter.OnItemClickListener;
import com.valnovik.device.common.rvadapter.ViewHolderHelper;
import com.valnovik.device.common.rvadapter.adatper.CommonRecycleViewAdapter;
import com.valnovik.device.ui.device.act.DeviceDetailActivity;
import com.valnovik.device.ui.home.contract.HomeContract;
import com.valnovik.device.ui.home.model.HomeModel;
import com.valnovik.device.ui.home.presenter.HomePresenter;
import com.valnovik.device.ui.station.act.AddDeviceActivity;
import com.valnovik.device.widget.CustomDecoration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class DeviceFragment extends BaseFragment2<HomePresenter, HomeModel> implements HomeContract.View {
    /**
     * Host activity, captured in lazyLoad; it is the context for the adapter, layout manager and
     * row decoration, and it launches the detail screen.
     */
    private MainActivity mainActivity;
    @BindView(R.id.iv_station_list_add_device)
    ImageView ivStationListAddDevice;
    @BindView(R.id.rv_station_devices)
    RecyclerView rvStationDevices;
    private CommonRecycleViewAdapter adapter;
    private List<StationHome02.ListBean> deviceList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_home_device;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mainActivity = (MainActivity) getActivity();
        // The request starts before initRefreshView builds the adapter, and returnStationHome02
        // writes to that adapter, so the result must not be delivered before that call completes.
        mPresenter.subStationHome02();
        initRefreshView();
    }

    private void initRefreshView() {
        adapter = new CommonRecycleViewAdapter<StationHome02.ListBean>(mainActivity, R.layout.item_rv_device, true) {
            @Override
            public void convert(ViewHolderHelper viewHolderHelper, StationHome02.ListBean item) {
                TextView tvPowerName = viewHolderHelper.getView(R.id.item_device_power_name);
                tvPowerName.setText(item.getPowerName());
                viewHolderHelper.setText(R.id.item_device_name, item.getDeviceName());
                String deviceModel = item.getDeviceModel();
                viewHolderHelper.setText(R.id.item_device_model, deviceModel);
                double dayGeneration = item.getDayGeneration(); // 当日发电量

                // Same rule as in onItemClick below, so the list row and the detail screen show the
                // same value.
                double avghourpower = getAvgHourPower(deviceModel, dayGeneration);

                viewHolderHelper.setText(R.id.item_device_equivalent, String.format(BaseApplication.getAppResources().getString(R.string.frag_47), "" + avghourpower));
                viewHolderHelper.setText(R.id.item_device_id, item.getDeviceId());
                int status = item.getDeviceStatus();
                TextView tvDeviceStatus = viewHolderHelper.getView(R.id.tv_device_status);
                // Status sets both the badge background and its label: 0, 1 and 2 each have their
                // own pair, and any other value sets neither here.
                if (status == 0) {
                    tvDeviceStatus.setBackgroundResource(R.drawable.bg_13);
                    tvDeviceStatus.setText(R.string.frag_18);
                } else if (status == 1) {
                    tvDeviceStatus.setBackgroundResource(R.drawable.bg_12);
                    tvDeviceStatus.setText(R.string.frag_19);
                } else if (status == 2) {
                    tvDeviceStatus.setBackgroundResource(R.drawable.bg_14);
                    tvDeviceStatus.setText(R.string.frag_20);
                }
            }

            @Override
            public int compare(StationHome02.ListBean o1, StationHome02.ListBean o2) {
                return 0;
            }
        };
        rvStationDevices.setLayoutManager(new LinearLayoutManager(mainActivity));
        rvStationDevices.addItemDecoration(new CustomDecoration(mainActivity, 1, R.drawable.bg_20, 30));
        rvStationDevices.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object data, int position) {
                // The clicked row's data is cast to the list's bean type, so the adapter must hold
                // only StationHome02.ListBean items.
                StationHome02.ListBean item = (StationHome02.ListBean) data;
                String deviceModel = item.getDeviceModel();
                double dayGeneration = item.getDayGeneration(); // 当日发电量

                double avghourpower = getAvgHourPower(deviceModel, dayGeneration);

                Bundle bundle = new Bundle();
                bundle.putString("key.device.id", item.getDeviceId());
                bundle.putInt("key.device.status", item.getDeviceStatus());
                // The figure is sent as a string, so 2.0 becomes "2.0"; the status is sent as an
                // int.
                bundle.putString("key.device.avghourpower", avghourpower + "");
                mainActivity.startActivity(DeviceDetailActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    /**
     * 等效时均功率 = 当日发电量 / 机型功率   保留两位小数
     */
    public static double getAvgHourPower(String deviceModel, double dayGeneration) {
        // It is static, so it needs no fragment instance. Example: model "ET132KS" with 0.0
        // generation returns 0.0 at once; with 10.0 it divides by 132 to get 0.0757..., which
        // rounds half-up to 0.08.
        double avghourpower = 0;
        // Zero generation or an empty model skips getPowerCap entirely and shows 0.0
        // without parsing the model. A model that gives no capacity shows 0.0 too.
        if (!TextUtils.isEmpty(deviceModel) && dayGeneration != 0D) {
            int powerCap = getPowerCap(deviceModel);
            // Example: 264.5 over the 132 from ET132KS gives 2.0037..., rounded half-up to
            // 2.00. doubleValue then prints as "2.0", not "2.00".
            if (powerCap != 0) {
                // new BigDecimal takes the exact binary value of the quotient. A negative
                // generation gives a negative result, and a NaN generation passes the zero check
                // and then throws NumberFormatException here.
                avghourpower = new BigDecimal(dayGeneration / powerCap).setScale(2, RoundingMode.HALF_UP).doubleValue();
            }
        }
        return avghourpower;
    }

    /**
     * 截取数字 ET132KS -> 132
     * @param deviceModel
     * @return
     */
    private static int getPowerCap(String deviceModel) {
        // All non-digit characters are removed and the remaining digits joined, so a model like
        // A1B2 gives 12. A model with no digits, or with more digits than an int holds, gives 0.
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(deviceModel);
        String strPowerCap = m.replaceAll("").trim();
        // 额定容量--机型功率
        try {
            return Integer.parseInt(strPowerCap);
        } catch (NumberFormatException e) {
            return 0;
        }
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

    }

    @Override
    public void returnStationHome02(StationHome02 stationHome02) {
        LogUtils.logd(String.valueOf(stationHome02));
        // A null response clears every row.
        if (stationHome02 != null) {
            adapter.replaceAll(stationHome02.getList());
        } else {
            adapter.clear();
        }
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
        return null;
    }

    @Override
    public RequestBody stationHome02RequestParams() {
        // Asks for page 1 with a page size of 200 and the stored user id. Status is sent as "-1",
        // and the device name, station name and model fields are sent empty.
        return new FormBody.Builder()
                .add("userId", SPUtils.getSharedStringData(getActivity(), "key.user.id")) // 用户ID
                .add("pageNum", "1") // 第N页
                .add("pageSize", "200") // X条
                .add("status","-1") // 状态
                .add("deviceName","")
                .add("powerName","")
                .add("deviceModel","")
                .build();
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

    @OnClick(R.id.iv_station_list_add_device)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("key.power.id", ""); // 电站ID
        startActivityForResult(AddDeviceActivity.class, bundle, AppConstant.Code_Request_Activity_To_AddDevice);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every returned result reloads the list, whatever its request or result code, so a
        // cancelled add also sends a new request.
        mPresenter.subStationHome02();
    }

}
