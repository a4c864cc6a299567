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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Settings of the device given by the "mac" extra (else the last one a screen was opened for). It
 * reads registers 3023-3133 and shows them, in address order, in the value rows in layout order;
 * it writes the phone's date and time to 3326-3331 and shows the "plc_mac" extra. Rows with no
 * register or command write nothing. Fields are set by SettingActivity_ViewBinding.
 */
public class SettingActivity extends BaseActivity implements MyBluetoothReceiver, MyWriteResponse {

    /** 01 04 DE: the start of the answer to the 3023-3133 read (111 registers, 222 bytes). */
    static final String SETTING_REPLY_HEAD = "0104DE";
    /** 3 + 222 + 2 bytes as hex. */
    static final int SETTING_REPLY_LENGTH = 454;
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

    private static final int READ = 1, WRITE_TIME = 2;
    private int commandType = READ;
    private String remainHex = "";
    private String mac;
    private BluetoothDevice mDevice;
    private BluetoothManager bluetoothManager;
    private Date writtenTime;
    private Handler handler = new Handler();

    /** Closes the dialog 5 s after a request when no answer has closed it before. */
    private Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (LoadingDialog2.mLoadingDialog != null && LoadingDialog2.mLoadingDialog.isShowing()) {
                LoadingDialog2.cancelDialogForLoading();
                showShortToast("Failed, timeout to get data");
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.act_bluetooth_setting;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        mac = deviceMac(extras);
        mDevice = mac == null ? null : BluetoothUtils.getRemoteDevice(mac);
        tvBluetoothSettingDeviceMac.setText(extras == null ? "" : extras.getString("plc_mac", ""));
        showPhoneTime(new Date());
    }

    /** The "mac" extra, remembered for later screens, or the last one remembered. */
    static String deviceMac(Bundle extras) {
        if (extras != null && extras.getString("mac") != null) {
            lastMac = extras.getString("mac");
        }
        return lastMac;
    }

    /** Back to here from another screen registers again and reads again. */
    @Override
    protected void onResume() {
        super.onResume();
        bluetoothManager = BluetoothManager.getBluetoothManagerInstance();
        bluetoothManager.setMyBluetoothReceiver(this);
        bluetoothManager.setMyWriteResponse(this);
        send(READ, AppConstant.Bluetooth_Command_Setting_3023_3133);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(timeout);
        LoadingDialog2.cancelDialogForLoading();
    }

    private void send(int type, String frame) {
        LoadingDialog2.setDialogLoadingNull();
        startProgressDialog("Initial data");
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, 5000);
        commandType = type;
        remainHex = "";
        LogUtils.logd(frame);
        if (mDevice != null) {
            bluetoothManager.WriteSecond(mDevice, frame);
        }
    }

    private void finishRequest() {
        handler.removeCallbacks(timeout);
        LoadingDialog2.cancelDialogForLoading();
        remainHex = "";
    }

    /**
     * Year, month, day, hour, minute and second as six 16-bit registers behind the 3326-3331
     * header, then the CRC.
     */
    private void writeTime() {
        Calendar c = Calendar.getInstance();
        writtenTime = c.getTime();
        showPhoneTime(writtenTime);
        int[] time = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        String cmd = AppConstant.Buletooth_Command_Setting_3326_3331;
        for (int v : time) {
            cmd += String.format("%04X", v);
        }
        send(WRITE_TIME, cmd + CRC16.getBufHexStr(CRC16.getSendBuf(cmd)));
    }

    private void showPhoneTime(Date d) {
        tv_bluetooth_setting_picker_date.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d));
        tv_bluetooth_setting_picker_time.setText(new SimpleDateFormat("HH:mm:ss", Locale.US).format(d));
        tv_bluetooth_setting_picker_week.setText(new SimpleDateFormat("EEEE", Locale.US).format(d));
    }

    /**
     * The read answer is joined until it is 454 characters long; pieces that do not start a
     * 3023-3133 answer (a late answer meant for another screen) are dropped. The time write is
     * answered in one notification: its echo, or an exception answer 0190.
     */
    @Override
    public void receiverByteFromBluetooth(byte[] value) {
        remainHex += DataUtil.bytes2HexString(value);
        if (commandType == READ) {
            if (!remainHex.startsWith(SETTING_REPLY_HEAD) || remainHex.length() > SETTING_REPLY_LENGTH) {
                remainHex = "";
            } else if (remainHex.length() == SETTING_REPLY_LENGTH) {
                LogUtils.logd(remainHex);
                setData(parseSettingReply(remainHex));
                finishRequest();
            }
        } else if (remainHex.startsWith("0110") || remainHex.startsWith("0190")) {
            boolean ok = remainHex.equals(AppConstant.Buletooth_Command_Setting_3326_3331_Receive);
            finishRequest();
            if (ok) {
                tv_bluetooth_setting_device_datetime.setText("Device time: "
                        + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(writtenTime));
            }
            showShortToast(ok ? "Update Completed" : "Update Failed");
        } else {
            remainHex = "";
        }
    }

    /** The values of a whole 3023-3133 answer in register order, or null when its CRC is wrong. */
    static List<Object> parseSettingReply(String hex) {
        if (!DataUtil.CRC16Check(hex)) {
            return null;
        }
        TreeMap<Integer, Object> map = new TreeMap<Integer, Object>(DataUtil.praseSettingData(hex.substring(6, hex.length() - 4)));
        return new ArrayList<Object>(map.values());
    }

    /** Register order: 3023, 3025, 3026, 3027, 3028, 3030, 3031 ... onto the value rows in layout order. */
    private void setData(List<Object> values) {
        if (values == null) {
            return;
        }
        TextView[] rows = {tvBluetoothSettingMode, tvBluetoothSettingCountry, tvBluetoothSetting485address,
                tvBluetoothSetting485rate, tvBluetoothSetting485protocol, tvBluetoothSettingLang, tvBluetoothSettingLcd,
                tvBluetoothSettingDate, tvBluetoothSettingGongying, tvBluetoothSetting03, tvBluetoothSetting04,
                tvBluetoothSetting05, tvBluetoothSetting06, tvBluetoothSetting07, tvBluetoothSettingClear,
                tvBluetoothSetting17, tvBluetoothSetting18, tvBluetoothSetting19, tvBluetoothSetting20, tvBluetoothSetting22,
                tvBluetoothSetting38, tvBluetoothSetting39, tvBluetoothSetting48, tvBluetoothSetting49, tvBluetoothSetting50,
                tvBluetoothSetting51, tvBluetoothSetting52, tvBluetoothSetting53};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setText(String.valueOf(values.get(i)));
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
            case R.id.ib_bluetooth_setting_refresh:
                send(READ, AppConstant.Bluetooth_Command_Setting_3023_3133);
                break;
            case R.id.rl_bluetooth_setting_date:
            case R.id.tv_bluettooth_setting_ok_0:
                writeTime();
                break;
        }
    }
}
