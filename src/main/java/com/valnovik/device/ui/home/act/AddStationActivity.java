/*
 * Collects the add-station form, checks that every text field is filled and that capacity and
 * price parse as numbers, and keeps the result in form. The presenter's subAddStation01 then asks
 * addStation01RequestParams for that form as a JSON body. The answer comes back through
 * returnAddStation01, which closes the screen on code 200. The static helpers for time zones,
 * spinners, form reading and JSON bodies take their views as arguments, so they do not depend on
 * this screen's fields.
 */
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
import com.valnovik.device.bean.PowerInfoPararms;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.JsonUtils;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.ui.home.contract.AddStationContract;
import com.valnovik.device.ui.home.model.AddStationModel;
import com.valnovik.device.ui.home.presenter.AddStationPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.angmarch.views.NiceSpinner;

/**
 * 添加电站：name, capacity, price and its unit, time zone, coordinates and address are posted
 * to station/add as the JSON of PowerInfoPararms, like the other screens' *Params beans.
 */
public class AddStationActivity extends BaseActivity<AddStationPresenter, AddStationModel>
        implements AddStationContract.View {

    /**
     * Choices of the price unit spinner.
     */
    public static final List<String> PRICE_UNITS = Arrays.asList("USD", "EUR", "GBP", "CNY", "JPY", "AUD", "INR");

    /**
     * Filled by Butter Knife from act_add_station; each id must exist in that layout.
     */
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

    /**
     * Set only by an OK click whose form reads without error. addStation01RequestParams serialises
     * this object, so the presenter must only be asked after it is set.
     */
    private PowerInfoPararms form;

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
        // The first unit, USD, is preselected.
        showInSpinner(spAddStationPriceUnit, PRICE_UNITS, PRICE_UNITS.get(0));
        // Preselects the phone's offset. A half-hour zone such as GMT+05:30 is not among the
        // whole-hour entries, so showInSpinner appends it.
        showInSpinner(spAddStationTimeZone, timeZones(), localTimeZone());
    }

    /**
     * Whole-hour offsets from GMT-12 to GMT+14, written like the portal's "GMT+08:00".
     */
    public static List<String> timeZones() {
        List<String> list = new ArrayList<>();
        // 27 entries, from -12 to +14 inclusive. h * 60 gives minutes, so 8 becomes 480 and prints
        // GMT+08:00.
        for (int h = -12; h <= 14; h++) {
            list.add(gmt(h * 60));
        }
        return list;
    }

    /**
     * The phone's own offset in the format of timeZones().
     */
    public static String localTimeZone() {
        // getRawOffset is in milliseconds and leaves out daylight saving. Dividing by 60000 gives
        // minutes, so 19800000 ms becomes 330, which is GMT+05:30.
        return gmt(TimeZone.getDefault().getRawOffset() / 60000);
    }

    private static String gmt(int minutes) {
        // The sign is taken apart and the magnitude is split into hours and minutes. 0 prints
        // GMT+00:00, and -570 prints GMT-09:30 (570 / 60 = 9, 570 % 60 = 30).
        return String.format(Locale.US, "GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    /**
     * Fills the spinner with the items and selects value; a value not among them is added at the end.
     */
    public static void showInSpinner(NiceSpinner spinner, List<String> items, String value) {
        // The copy means adding a value never touches the caller's list; PRICE_UNITS, built by
        // Arrays.asList, would reject add.
        List<String> list = new ArrayList<>(items);
        int index = list.indexOf(value);
        // An empty or null value is not added and leaves index at -1.
        if (index < 0 && !TextUtils.isEmpty(value)) {
            list.add(value);
            index = list.size() - 1;
        }
        spinner.attachDataSource(list);
        // -1 becomes 0, so the first item is selected.
        spinner.setSelectedIndex(Math.max(index, 0));
    }

    /**
     * The station form as the portal's fields, or null when the capacity or the price is not a
     * number.
     */
    public static PowerInfoPararms readForm(EditText name, EditText cap, EditText price, NiceSpinner unit,
            NiceSpinner zone, EditText longitude, EditText latitude, EditText address) {
        PowerInfoPararms params = new PowerInfoPararms();
        try {
            // A blank or non-numeric entry makes parseDouble throw NumberFormatException, which
            // turns the whole form into null. Exponent forms such as "1e3" are accepted.
            params.setPowerCap(Double.parseDouble(cap.getText().toString().trim()));
            params.setElecPrice(Double.parseDouble(price.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        // The text fields are trimmed. The spinners' text is taken as shown, which is the selected
        // entry.
        params.setPowerName(name.getText().toString().trim());
        params.setElecUnit(unit.getText().toString());
        params.setTimeZone(zone.getText().toString());
        params.setLongitude(longitude.getText().toString().trim());
        params.setLatitude(latitude.getText().toString().trim());
        params.setPowerArea(address.getText().toString().trim());
        return params;
    }

    public static RequestBody jsonBody(Object params) {
        // A UTF-8 JSON body holding JsonUtils.toJson of params.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(params));
    }

    /**
     * True when every text field of the station form holds something.
     */
    public static boolean isFormFilled(EditText... fields) {
        // A whitespace-only field counts as empty; with no fields passed, the result is true.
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
                // Emptiness is checked first, so an empty capacity gets the fill-in message rather
                // than the number message.
                if (!isFormFilled(etRegPowerName, etRegPowerCap, etAddStationPrice,
                        etAddStationLongitude, etAddStationLatitude, etAddStationAddress)) {
                    showShortToast(R.string.frag_30);
                } else if ((form = readForm(etRegPowerName, etRegPowerCap, etAddStationPrice, spAddStationPriceUnit,
                        spAddStationTimeZone, etAddStationLongitude, etAddStationLatitude, etAddStationAddress)) == null) {
                    showShortToast("Capacity and price must be numbers");
                } else {
                    // Reached only with form set, which addStation01RequestParams needs.
                    mPresenter.subAddStation01();
                }
                break;
            case R.id.rl_reg_power_gmt_help:
                showLongToast("Choose the station's time zone as its offset from GMT, e.g. GMT+08:00");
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
        // A null bean gets the reload message and the screen stays open.
        if (bean == null) {
            showShortToast(R.string.reload);
            return;
        }
        showShortToast(bean.getMsg());
        // Any other code shows the server's message and keeps the form for another try.
        if (bean.getCode() == 200) {
            finish();
        }
    }

    @Override
    public RequestBody addStation01RequestParams() {
        // The form captured on the last valid OK click.
        return jsonBody(form);
    }

    /**
     * These are left empty, so nothing is shown for the presenter's loading or error calls.
     */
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
