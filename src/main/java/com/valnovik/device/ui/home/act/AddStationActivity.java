package com.valnovik.device.ui.home.act;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.bean.AddStation;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.ui.home.contract.AddStationContract;
import com.valnovik.device.ui.home.model.AddStationModel;
import com.valnovik.device.ui.home.presenter.AddStationPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.angmarch.views.NiceSpinner;

/**
 * 添加电站：name, capacity, price and its unit, time zone, coordinates and address are posted
 * to station/add as a form with the portal's station field names.
 */
public class AddStationActivity extends BaseActivity<AddStationPresenter, AddStationModel>
        implements AddStationContract.View {

    /**
     * Choices of the price unit spinner.
     */
    public static final List<String> PRICE_UNITS = Arrays.asList("USD", "EUR", "GBP", "CNY", "JPY", "AUD", "INR");

    @BindView(R.id.iv_station_info_pic)
    ImageView ivStationInfoPic;
    @BindView(R.id.iv_add_station_close)
    ImageView ivAddStationClose;
    @BindView(R.id.et_reg_power_name)
    EditText etRegPowerName;
    @BindView(R.id.et_reg_power_cap)
    EditText etRegPowerCap;
    @BindView(R.id.et_add_station_price)
    EditText etAddStationPrice;
    @BindView(R.id.sp_add_station_price_unit)
    NiceSpinner spAddStationPriceUnit;
    @BindView(R.id.sp_add_station_time_zone)
    NiceSpinner spAddStationTimeZone;
    @BindView(R.id.ll_reg_power_collectid)
    LinearLayout llRegPowerCollectid;
    @BindView(R.id.et_add_station_longitude)
    EditText etAddStationLongitude;
    @BindView(R.id.et_add_station_latitude)
    EditText etAddStationLatitude;
    @BindView(R.id.et_add_station_address)
    EditText etAddStationAddress;
    @BindView(R.id.bt_add_station_ok)
    Button btAddStationOk;

    @Override
    public int getLayoutId() {
        return R.layout.act_add_station;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The form sends no collector, so the section stays hidden.
        llRegPowerCollectid.setVisibility(View.GONE);
        showInSpinner(spAddStationPriceUnit, PRICE_UNITS, PRICE_UNITS.get(0));
        showInSpinner(spAddStationTimeZone, timeZones(), localTimeZone());
    }

    /**
     * Whole-hour offsets from GMT-12 to GMT+14, written like "GMT+8".
     */
    public static List<String> timeZones() {
        List<String> list = new ArrayList<>();
        for (int h = -12; h <= 14; h++) {
            list.add(h < 0 ? "GMT" + h : "GMT+" + h);
        }
        return list;
    }

    /**
     * The phone's own offset in the format of timeZones(), rounded down to the hour.
     */
    public static String localTimeZone() {
        int h = TimeZone.getDefault().getRawOffset() / 3600000;
        return h < 0 ? "GMT" + h : "GMT+" + h;
    }

    /**
     * Fills the spinner with the items and selects value; a value not among them is added at the end.
     */
    public static void showInSpinner(NiceSpinner spinner, List<String> items, String value) {
        List<String> list = new ArrayList<>(items);
        int index = list.indexOf(value);
        if (index < 0 && !TextUtils.isEmpty(value)) {
            list.add(value);
            index = list.size() - 1;
        }
        spinner.attachDataSource(list);
        spinner.setSelectedIndex(Math.max(index, 0));
    }

    /**
     * True when every text field of the station form holds something.
     */
    public static boolean isFormFilled(EditText... fields) {
        for (EditText field : fields) {
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.iv_station_info_pic, R.id.iv_add_station_close, R.id.bt_add_station_ok, R.id.rl_reg_power_gmt_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_station_close:
                finish();
                break;
            case R.id.bt_add_station_ok:
                if (isFormFilled(etRegPowerName, etRegPowerCap, etAddStationPrice,
                        etAddStationLongitude, etAddStationLatitude, etAddStationAddress)) {
                    mPresenter.subAddStation01();
                } else {
                    showShortToast("Please fill in all the fields");
                }
                break;
            case R.id.rl_reg_power_gmt_help:
                showLongToast("Choose the station's time zone as its offset from GMT, e.g. GMT+8");
                break;
            case R.id.iv_station_info_pic:
                // station/add carries no picture; it is set later on the edit screen.
                break;
            default:
                break;
        }
    }

    @Override
    public void returnAddStation01(AddStation bean) {
        LogUtils.logd(String.valueOf(bean));
        if (bean == null) {
            showShortToast(R.string.reload);
            return;
        }
        showShortToast(bean.getMsg());
        if (bean.getCode() == 200) {
            finish();
        }
    }

    @Override
    public RequestBody addStation01RequestParams() {
        return new FormBody.Builder()
                .add("userId", SPUtils.getSharedStringData(this, "key.user.id"))
                .add("powerName", etRegPowerName.getText().toString().trim())
                .add("powerCap", etRegPowerCap.getText().toString().trim())
                .add("elecPrice", etAddStationPrice.getText().toString().trim())
                .add("elecUnit", spAddStationPriceUnit.getText().toString())
                .add("timeZone", spAddStationTimeZone.getText().toString())
                .add("longitude", etAddStationLongitude.getText().toString().trim())
                .add("latitude", etAddStationLatitude.getText().toString().trim())
                .add("powerArea", etAddStationAddress.getText().toString().trim())
                .build();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
