/*
 * A screen for registering a device, by name and serial number, under a power station, identified
 * by powerId. powerId comes from the launching intent. If it is empty, a station spinner appears,
 * filled from a station-list request, and choosing an entry sets powerId. The serial number can be
 * typed in or filled from a camera scan: a permission request with code 4 leads to a capture
 * activity started with code 5. The OK button checks both text fields and powerId before the add
 * request. A "302" error tip starts a login using stored credentials, and a login reply with code
 * 0 sends the add request again.
 */
package com.valnovik.device.ui.station.act;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.bean.AddDevice;
import com.valnovik.device.bean.AddDeviceParams;
import com.valnovik.device.bean.StationList;
import com.valnovik.device.bean.TStationInfo;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.DialogPermissionUtil;
import com.valnovik.device.common.baseutils.JsonUtils;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.ui.login.bean.LoginfoBean;
import com.valnovik.device.ui.station.contract.AddDeviceContract;
import com.valnovik.device.ui.station.model.AddDeviceModel;
import com.valnovik.device.ui.station.presenter.AddDevicePresenter;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class AddDeviceActivity extends BaseActivity<AddDevicePresenter, AddDeviceModel>
        implements AddDeviceContract.View {

    @BindView(R.id.iv_add_device_close)
    ImageView ivAddDeviceClose;
    @BindView(R.id.et_add_device_name)
    EditText etAddDeviceName;
    @BindView(R.id.et_add_device_sn)
    EditText etAddDeviceSn;
    @BindView(R.id.iv_add_device_sn)
    ImageView ivAddDeviceSn;
    @BindView(R.id.et_add_device_station_name)
    NiceSpinner etAddDeviceStationName;

    @BindView(R.id.rl_add_device_choose_station)
    RelativeLayout rlAddDeviceChooseStation;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_device;
    }

    /**
     * Station id sent with the add request. The intent extra, the single-station auto-pick or the
     * spinner selection sets it, and the latest of these wins.
     */
    private String powerId;

    @Override
    public void initView() {
        // Defaults to an empty string when the key is missing, which selects the station-chooser
        // path below.
        powerId = getIntent().getExtras().getString("key.power.id", "");
        if (TextUtils.isEmpty(powerId)) {
            rlAddDeviceChooseStation.setVisibility(View.VISIBLE);
            // The station list is requested only when the intent gave no station; otherwise the
            // chooser stays hidden and the list is never loaded.
            mPresenter.subStationList();
        } else {
            rlAddDeviceChooseStation.setVisibility(View.GONE);
        }

        etAddDeviceStationName.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // The spinner's items are the TStationInfo objects attached in returnStationList,
                // so this cast matches that data source.
                TStationInfo powerBean = (TStationInfo) parent.getItemAtPosition(position);
                powerId = powerBean.getPowerId();
            }
        });
    }

    @Override
    public void returnStationList(StationList bean) {
        LogUtils.logd(String.valueOf(bean));
        // A null result shows a reload hint and leaves the spinner empty, so powerId stays unset
        // until a retry succeeds.
        if (bean == null) {
            showShortToast(R.string.reload);
            return;
        }
        List<TStationInfo> tStationInfos = bean.getList();
        etAddDeviceStationName.attachDataSource(tStationInfos);
        // With exactly one station it is preselected and its id stored, because the user might
        // never touch the spinner. With several stations, powerId stays empty until a choice is
        // made.
        if (tStationInfos.size() == 1) {
            etAddDeviceStationName.setSelectedIndex(0);
            powerId = tStationInfos.get(0).getPowerId();
        }
    }

    @Override
    public RequestBody stationListRequestParams() {
        // Asks for page 1 with a limit of 100 for the stored user, so the spinner gets at most 100
        // stations.
        return new FormBody.Builder()
                .add("userId", SPUtils.getSharedStringData(this, "key.user.id"))
                .add("powerName", "")
                .add("limit", "100")
                .add("page", "1")
                .build();
    }

    @OnClick({R.id.iv_add_device_close, R.id.iv_add_device_sn, R.id.bt_add_device_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_device_close:
                finish();
                break;
            case R.id.iv_add_device_sn:
                quickScan();
                break;
            case R.id.bt_add_device_ok:
                // Field validation comes first, so empty name or serial shows frag_30 even when
                // powerId is also missing; only valid fields lead to the frag_46 check.
                if (isCanClick()) {
                    if (!TextUtils.isEmpty(powerId)) {
                        mPresenter.subAddDevice01();
                    } else {
                        showShortToast(R.string.frag_46);
                    }
                } else {
                    showShortToast(R.string.frag_30);
                }
                break;
            default:
                break;
        }
    }

    private void quickScan() {
        // 权限
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 4 is the value onRequestPermissionsResult checks to continue the scan
            // once permission is granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CAMERA},
                    4);
        } else {
            toCameraActivity();
        }
    }

    private void toCameraActivity() {
        Intent intent = new Intent(this, MyCaptureActivity.class);
        // Request code 5 ties the capture activity's result to the check in onActivityResult.
        startActivityForResult(intent, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a result counts only when it carries a non-empty
        // "key.result.of.scan" extra.
        if (requestCode == 5 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String strScanResult = bundle.getString("key.result.of.scan");
            if (!TextUtils.isEmpty(strScanResult)) {
                // A scan overwrites whatever was typed in the serial field; an empty scan result
                // leaves the field as it was.
                etAddDeviceSn.setText(strScanResult);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 4) {
            // An empty grantResults array is treated as a denial, so the explanation dialog
            // appears instead of the camera.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toCameraActivity();
            } else {
                DialogPermissionUtil.PermissionDialog(this, getResources().getString(R.string.act_add_device_permission));
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Trimming means input made only of spaces counts as empty; for example, "  " in the name
     * field blocks the request.
     */
    private boolean isCanClick() {
        String deviceName = etAddDeviceName.getText().toString().trim();
        String deviceSn = etAddDeviceSn.getText().toString().trim();

        return !TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(deviceSn);
    }

    @Override
    public void returnAddDevice01(AddDevice bean) {
        if (bean == null) {
            return;
        }
        // The server message is toasted whatever the code; only code 200 returns RESULT_OK to the
        // caller and closes the screen.
        showShortToast(bean.getMsg());
        if (bean.getCode() == 200) {
            setResult(RESULT_OK);
            this.finish();
        }
    }

    @Override
    public RequestBody addDevice01RequestParams() {
        // Sends the same trimmed values that isCanClick checked, along with the current powerId,
        // as a UTF-8 JSON body.
        AddDeviceParams addDeviceParams = new AddDeviceParams();
        addDeviceParams.setCollectName(etAddDeviceName.getText().toString().trim());
        addDeviceParams.setCollectId(etAddDeviceSn.getText().toString().trim());
        addDeviceParams.setPowerId(powerId);
        String json = JsonUtils.toJson(addDeviceParams);

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    @Override
    public void returnLoginInfo(LoginfoBean bean) {
        // Only code 0 counts as a successful re-login here, and it sends the add request again;
        // other codes do nothing.
        if (bean.getCode() == 0) {
            mPresenter.subAddDevice01();
        }
    }

    @Override
    public RequestBody login01RequestParams() {
        // Builds the login form from the username and password kept in shared preferences, so the
        // re-login needs no input.
        return new FormBody.Builder()
                .add("userCode", SPUtils.getSharedStringData(this, "key.login.username"))
                .add("userPwd", SPUtils.getSharedStringData(this, "key.login.password"))
                .build();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // "302" starts the re-login and retry path; any other message is shown as a toast.
        if (msg.equals("302")) {
            mPresenter.subLoginDataRequest();
        } else {
            showShortToast(msg);
        }
    }

}
