/*
 * A settings screen for one Bluetooth device. initView finds the device from the "mac" extra, or
 * from lastMac, which is shared with RunningParamsActivity through deviceMac. onResume makes this
 * screen the BluetoothManager's receiver and write listener. A date click builds a time frame and
 * passes it to send, which shows the loading dialog and starts a 5 s timeout.
 * receiverByteFromBluetooth then matches the echo and closes both through finishRequest. onPause
 * drops whatever is still pending.
 */
package com.valnovik.device.ui.bluetooth.act;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.valnovik.device.R;
import com.valnovik.device.app.AppConstant;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.ui.bluetooth.BluetoothManager;
import com.valnovik.device.ui.bluetooth.CRC16;
import com.valnovik.device.ui.bluetooth.MyBluetoothReceiver;
import com.valnovik.device.ui.bluetooth.MyWriteResponse;
import com.valnovik.device.ui.bluetooth.prase.DataUtil;
import com.valnovik.device.widget.LoadingDialog2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Settings of the device given by the "mac" extra (else the last one a screen was opened for). It
 * writes the phone's date and time to 3326-3331, shows the "plc_mac" extra, and opens the running
 * parameters (the 3023-3133 block) of the same device. Rows paired with no register or command keep
 * their layout values and write nothing. Fields are set by SettingActivity_ViewBinding.
 */
public class SettingActivity extends BaseActivity implements MyBluetoothReceiver, MyWriteResponse {

    /** The mac of the last device a screen here was opened for. */
    static String lastMac;

    LinearLayout llBluetoothSettingMachine;
    ImageButton ib_bluetooth_setting_back;
    RelativeLayout rlPowerActionbar, rlBluetoothSettingMode, rlBluetoothSettingCountry, rlBluetoothSettingControl,
            rlBluetoothSettingParams, rlBluetoothSetting485address, rlBluetoothSetting485rate, rlBluetoothSetting485protocol,
            rlBluetoothSettingLang, rlBluetoothSettingLcd, rlBluetoothSettingDate, rlBluetoothSettingClear, rlBluetoothSettingPsw,
            rlBluetoothSettingSave, rlBluetoothSettingOrigin, rlBluetoothSettingDetection, rlBluetoothSetting17, rlBluetoothSetting18,
            rlBluetoothSetting19, rlBluetoothSetting38, rlBluetoothSetting39, rlBluetoothSetting48, rlBluetoothSetting49,
            rlBluetoothSetting50, rlBluetoothSetting51, rlBluetoothSetting52, rlBluetoothSetting53, rlBluetoothSetting20,
            rlBluetoothSetting21, rlBluetoothSetting22;
    Switch swBluetoothSettingControl, swBluetoothSetting21, swBluetoothSetting23, swBluetoothSetting24, swBluetoothSetting25,
            swBluetoothSetting26, swBluetoothSetting27, swBluetoothSetting28, swBluetoothSetting29, swBluetoothSetting30,
            swBluetoothSetting31, swBluetoothSetting32, swBluetoothSetting33;
    TextView tvBluetoothSettingMode, tvBluetoothSettingCountry, tvBluetoothSetting485address, tvBluetoothSetting485rate,
            tvBluetoothSetting485protocol, tvBluetoothSettingLang, tvBluetoothSettingLcd, tvBluetoothSettingDate,
            tvBluetoothSettingGongying, tvBluetoothSetting03, tvBluetoothSetting04, tvBluetoothSetting05, tvBluetoothSetting06,
            tvBluetoothSetting07, tvBluetoothSettingClear, tvBluetoothSetting17, tvBluetoothSetting18, tvBluetoothSetting19,
            tvBluetoothSetting20, tvBluetoothSetting22, tvBluetoothSetting38, tvBluetoothSetting39, tvBluetoothSetting48,
            tvBluetoothSetting49, tvBluetoothSetting50, tvBluetoothSetting51, tvBluetoothSetting52, tvBluetoothSetting53;
    TextView tvBluettoothSettingOk1, tvBluettoothSettingOk2, tvBluettoothSettingOk3, tvBluettoothSettingOk4,
            tvBluetoothSettingRaiss, tvBluetoothSettingMachineText, tvBluetoothSettingControl, tvBluetoothSetting21,
            tv_bluetooth_setting_23, tv_bluetooth_setting_24, tv_bluetooth_setting_25, tv_bluetooth_setting_26,
            tv_bluetooth_setting_27, tv_bluetooth_setting_28, tv_bluetooth_setting_29, tv_bluetooth_setting_30,
            tv_bluetooth_setting_31, tv_bluetooth_setting_32, tv_bluetooth_setting_33, tvBluetoothSettingDeviceMac,
            tv_bluetooth_setting_picker_date, tv_bluetooth_setting_picker_time, tv_bluetooth_setting_picker_week,
            tv_bluetooth_setting_datetime_text, tv_bluetooth_setting_device_datetime, tvBluetoothSettingProtect;

    /**
     * The resolved mac, handed on to RunningParamsActivity; null when neither the extra nor
     * lastMac is set.
     */
    private String mac;
    /**
     * Null when no mac is known; send then still shows the dialog and arms the timeout but writes
     * nothing, so the timeout toast follows.
     */
    private BluetoothDevice mDevice;
    /**
     * Fetched in onResume, so send relies on the screen having resumed before any click.
     */
    private BluetoothManager bluetoothManager;
    /**
     * The time last sent. It is shown as the device time only once its echo arrives and is not
     * read back from the device.
     */
    private Date writtenTime;
    /**
     * Created while the activity is constructed on the main thread, so the timeout runs on that
     * thread.
     */
    private Handler handler = new Handler();

    /**
     * One instance for the whole screen; send and finishRequest remove this same object, which is
     * what lets removeCallbacks cancel it.
     */
    private Runnable timeout = dialogTimeout(this);

    /** Closes the dialog 5 s after a request when no answer has closed it before. */
    static Runnable dialogTimeout(final BaseActivity screen) {
        return new Runnable() {
            @Override
            public void run() {
                // The dialog check means a timeout that fires after an answer already closed the
                // dialog shows no toast.
                if (LoadingDialog2.mLoadingDialog != null && LoadingDialog2.mLoadingDialog.isShowing()) {
                    LoadingDialog2.cancelDialogForLoading();
                    screen.showShortToast("Failed, timeout to get data");
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bluetooth_setting;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Extras can be null when the screen is opened without any; deviceMac and the plc_mac line
        // both allow for that.
        Bundle extras = getIntent().getExtras();
        mac = deviceMac(extras);
        mDevice = mac == null ? null : BluetoothUtils.getRemoteDevice(mac);
        tvBluetoothSettingDeviceMac.setText(extras == null ? "" : extras.getString("plc_mac", ""));
        // Fills the phone date, time and weekday views before anything has been written.
        showPhoneTime(new Date());
    }

    /** The "mac" extra, remembered for later screens, or the last one remembered. */
    static String deviceMac(Bundle extras) {
        // Only a non-null "mac" replaces lastMac. Otherwise the earlier device stays, so
        // RunningParamsActivity opened without extras reuses the device chosen here.
        if (extras != null && extras.getString("mac") != null) {
            lastMac = extras.getString("mac");
        }
        return lastMac;
    }

    /** Back to here from another screen registers again. */
    @Override
    protected void onResume() {
        super.onResume();
        // Registering on every resume takes the notifications back after RunningParamsActivity set
        // itself as receiver in its own onResume.
        bluetoothManager = BluetoothManager.getBluetoothManagerInstance();
        bluetoothManager.setMyBluetoothReceiver(this);
        bluetoothManager.setMyWriteResponse(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pending timeout and the dialog are dropped when the screen leaves, so no timeout
        // toast appears over another screen.
        handler.removeCallbacks(timeout);
        LoadingDialog2.cancelDialogForLoading();
    }

    /**
     * Each request goes through here: dialog, a fresh 5 s timeout, a log line, then the write. The
     * answer path ends it with finishRequest.
     */
    private void send(String frame) {
        LoadingDialog2.setDialogLoadingNull();
        startProgressDialog("Initial data");
        // Removing first leaves only one pending timeout, so a timer from an earlier request
        // cannot close a newer request's dialog early.
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, 5000);
        LogUtils.logd(frame);
        if (mDevice != null) {
            bluetoothManager.WriteSecond(mDevice, frame);
        }
    }

    private void finishRequest() {
        handler.removeCallbacks(timeout);
        LoadingDialog2.cancelDialogForLoading();
    }

    /**
     * Year, month, day, hour, minute and second as six 16-bit registers behind the 3326-3331
     * header, then the CRC.
     */
    private void writeTime() {
        // One Calendar reading feeds both the shown time and the registers, so what is displayed
        // matches what is sent.
        Calendar c = Calendar.getInstance();
        writtenTime = c.getTime();
        showPhoneTime(writtenTime);
        // Calendar months count from 0, hence the +1; 20 May 2024 14:05:09 gives 2024, 5, 20, 14,
        // 5, 9.
        int[] time = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        String cmd = AppConstant.Buletooth_Command_Setting_3326_3331;
        for (int v : time) {
            // Each value becomes four upper-case hex digits, so 2024 gives 07E8 and 5 gives 0005,
            // which makes 24 data characters.
            cmd += String.format("%04X", v);
        }
        // getBufHexStr yields the two CRC bytes low byte first, so appending them to cmd completes
        // the frame.
        send(cmd + CRC16.getBufHexStr(CRC16.getSendBuf(cmd)));
    }

    private void showPhoneTime(Date d) {
        // Locale.US keeps the digits and the weekday name in English whatever the phone's
        // language.
        tv_bluetooth_setting_picker_date.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d));
        tv_bluetooth_setting_picker_time.setText(new SimpleDateFormat("HH:mm:ss", Locale.US).format(d));
        tv_bluetooth_setting_picker_week.setText(new SimpleDateFormat("EEEE", Locale.US).format(d));
    }

    /**
     * The time write is answered in one notification: its echo, or an exception answer 0190.
     * Other pieces (a late answer meant for another screen) are dropped.
     */
    @Override
    public void receiverByteFromBluetooth(byte[] value) {
        String hex = DataUtil.bytes2HexString(value);
        // In Modbus, function code 10 is the write answer and 90 is its exception form. Pieces
        // with any other start leave the dialog and the timeout running.
        if (hex.startsWith("0110") || hex.startsWith("0190")) {
            // Success needs the whole piece to equal the expected echo, so any other 0110 answer
            // counts as failed.
            boolean ok = hex.equals(AppConstant.Buletooth_Command_Setting_3326_3331_Receive);
            finishRequest();
            if (ok) {
                tv_bluetooth_setting_device_datetime.setText("Device time: "
                        + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(writtenTime));
            }
            showShortToast(ok ? "Update Completed" : "Update Failed");
        }
    }

    @Override
    public void receiverWriteResponse(int code) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_bluetooth_setting_back:
                finish();
                break;
            // The resolved mac is passed on explicitly, although the next screen could also fall
            // back to lastMac.
            case R.id.rl_bluetooth_setting_params:
                Bundle bundle = new Bundle();
                bundle.putString("mac", mac);
                startActivity(RunningParamsActivity.class, bundle);
                break;
            case R.id.rl_bluetooth_setting_date:
            // The date row and its OK label both send the phone's current time at once.
            case R.id.tv_bluettooth_setting_ok_0:
                writeTime();
                break;
        }
    }
}
