/*
 * Shows whether the phone is on a Wi-Fi network and lets the user go on to device settings from
 * there. Each onResume reads the current connection's SSID, stores it in the ssid field and
 * switches the layout between a not-connected image with gray buttons and the SSID text with
 * normal buttons. Clicks arrive in onViewClicked. The parameters button opens a password prompt
 * that passes the stored SSID to RunningParamsActivity. The SSID button needs location services
 * and both location permissions before it opens SetSSIDActivity, and the connect button opens the
 * system Wi-Fi picker.
 */
package com.valnovik.device.ui.wifi.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseapp.BaseApplication;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.ui.bluetooth.act.RunningParamsActivity;
import com.valnovik.device.ui.wifi.WifiSupport;

public class WifiListActivity extends BaseActivity {
    @BindView(R.id.ib_wifi_back)
    ImageButton ibWifiBack;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.iv_wifi_list_no)
    ImageView ivWifiListNo;
    @BindView(R.id.tv_wifi_list_yes_test)
    TextView tvWifiListYesTest;
    @BindView(R.id.tv_wifi_list_set_params)
    TextView tvWifiListSetParams;
    @BindView(R.id.tv_wifi_list_set_ssid)
    TextView tvWifiListSetSsid;
    @BindView(R.id.tv_wifi_list_connect)
    TextView tvWifiListConnect;
    /**
     * SSID as read in the last onResume, later put into the bundle for RunningParamsActivity; it
     * holds exactly what WifiInfo returned, including "<unknown ssid>" when not connected.
     */
    private String ssid;
    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_list;
    }

    @Override
    public void initView() {
        setStatusBar("#14123A");
        findViewById(R.id.ib_wifi_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, the display is refreshed when the user comes back
        // from the system Wi-Fi picker opened by the connect button.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE) ;
        WifiInfo wifiInfo = wifiManager.getConnectionInfo() ;
        LogUtils.logd(wifiInfo.toString());
        ssid = wifiInfo.getSSID();
        // Android reports "<unknown ssid>" both when there is no Wi-Fi connection and when the app
        // may not read the name, so both cases take this not-connected branch.
        if(wifiInfo.getSSID().equals("<unknown ssid>")){
            ivWifiListNo.setVisibility(View.VISIBLE);
            tvWifiListYesTest.setVisibility(View.GONE);
            // Only the look changes: the grayed buttons stay clickable and still reach
            // onViewClicked.
            tvWifiListSetParams.setBackground(BaseApplication.getAppResources().getDrawable(R.drawable.bg_button_gray));
            tvWifiListSetSsid.setBackground(BaseApplication.getAppResources().getDrawable(R.drawable.bg_button_gray));
        }else {
            ivWifiListNo.setVisibility(View.GONE);
            tvWifiListYesTest.setVisibility(View.VISIBLE);
            // The name is shown as returned; for a name readable as UTF-8, Android wraps it in
            // double quotes, and those quotes appear on screen.
            tvWifiListYesTest.setText(wifiInfo.getSSID());
            tvWifiListSetParams.setBackground(BaseApplication.getAppResources().getDrawable(R.drawable.bg_button));
            tvWifiListSetSsid.setBackground(BaseApplication.getAppResources().getDrawable(R.drawable.bg_button));
        }
    }

    @OnClick({R.id.ib_wifi_back, R.id.tv_wifi_list_set_params, R.id.tv_wifi_list_set_ssid, R.id.tv_wifi_list_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_wifi_back:
                break;
            case R.id.tv_wifi_list_set_params:
                showAlertDialog();
                break;
            case R.id.tv_wifi_list_set_ssid:
                // Location services are checked before permissions; with neither the network nor
                // the GPS provider enabled, only a toast is shown and nothing is requested.
                if(isLocServiceEnable(this)){
                    // Permissions are read again on each click, so a grant or revoke made in
                    // system settings is picked up. When they are missing, the flow continues in
                    // onRequestPermissionsResult.
                    mHasPermission = checkPermission();
                    if (!mHasPermission) {
                        requestPermission();
                    }else {
                        startActivity(SetSSIDActivity.class);
                    }
                }else {
                    showShortToast("Mobile phone system location service is not turned on");
                }
                break;
            case R.id.tv_wifi_list_connect:
                Intent intent = new Intent();  //跳转到系统wifi列表
                intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
                startActivity(intent);
                break;
        }
    }

    /**
     * True when at least one provider is enabled; for example, GPS off and network location on
     * gives true.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 判断是否有网络定位功能
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // 判断是否有Gps定位功能
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 如果有网络定位功能或者Gps定位功能即表示有
        return (gps || network);
    }

    /**
     * Builds a dialog with a single text field. OK compares the entered text with a fixed string;
     * on a match it opens RunningParamsActivity with the stored ssid under the key "ssid",
     * otherwise it shows an error toast. Cancel adds nothing beyond the dialog's own closing.
     */
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText edit = new EditText(this);
        builder.setTitle(R.string.wifi_setting_access_tip);
        builder.setView(edit);
        builder.setPositiveButton(R.string.act_device_delete_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The comparison is exact and case-sensitive, with no trimming of spaces.
                if(edit.getText().toString().equals("kstar01")){
                    Bundle bundle = new Bundle();
                    bundle.putString("ssid",ssid);
                    startActivity(RunningParamsActivity.class, bundle);
                }else {
                    showShortToast(R.string.act_reg_psw_error);
                    dialog.cancel();
                }
            }
        });
        builder.setNegativeButton(R.string.act_device_delete_cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog materialDialog = builder.create();
        // A tap outside the dialog dismisses it without running either button handler.
        materialDialog.setCanceledOnTouchOutside(true);
        materialDialog.show();
    }
    /**
     * Coarse and fine location are requested together, and checkPermission requires every entry
     * here to be granted.
     */
    private static final String[] NEEDED_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private boolean mHasPermission; //是否有定位权限
    /**
     * Lets onRequestPermissionsResult tell this activity's own request apart from others, which go
     * to the superclass.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, NEEDED_PERMISSIONS, PERMISSION_REQUEST_CODE);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes go to the superclass.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Starts true and the first denied entry turns it false; an empty grantResults array
            // leaves it true.
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                mHasPermission = true;
                // Even with permissions granted, SetSSIDActivity opens only if
                // WifiSupport.isOpenWifi returns true; otherwise the same no-permission message is
                // shown as a long toast.
                if(WifiSupport.isOpenWifi(this)&&mHasPermission){
                    startActivity(SetSSIDActivity.class);
                }else {
                    showLongToast(R.string.act_wifi_pemission_no);
                }
            } else {
                mHasPermission = false;
                showShortToast(R.string.act_wifi_pemission_no);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Returns false at the first permission not granted, so it is true only when all of
     * NEEDED_PERMISSIONS are held.
     */
    private boolean checkPermission() {
        for (String permission : NEEDED_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
