package com.valnovik.device.ui.bluetooth.act;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.valnovik.device.R;
import com.valnovik.device.app.AppConstant;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.ui.bluetooth.BluetoothManager;
import com.valnovik.device.ui.bluetooth.MyBluetoothReceiver;
import com.valnovik.device.ui.bluetooth.MyWriteResponse;
import com.valnovik.device.ui.bluetooth.prase.DataUtil;
import com.valnovik.device.widget.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Running information of the device given by the "mac" extra (else the last one a screen was
 * opened for), read with the 3023-3133 command. Rows 1-14 show the parsed registers in address
 * order; the two switches are on when their register is not zero. Fields are set by
 * RunningParamsActivity_ViewBinding. No command is given for the rows, so a click writes nothing.
 */
public class RunningParamsActivity extends BaseActivity implements MyBluetoothReceiver, MyWriteResponse {

    TextView tvRunningParams1, tvRunningParams2, tvRunningParams3, tvRunningParams4, tvRunningParams5, tvRunningParams6,
            tvRunningParams7, tvRunningParams8, tvRunningParams9, tvRunningParams10, tvRunningParams11, tvRunningParams13;
    Switch switchRunningParams12, switchRunningParams14;
    RelativeLayout rlRunningParams1, rlRunningParams2, rlRunningParams3, rlRunningParams4, rlRunningParams5,
            rlRunningParams6, rlRunningParams7, rlRunningParams8, rlRunningParams9, rlRunningParams10, rlRunningParams11,
            rlRunningParams12, rlRunningParams13, rlRunningParams14;

    /** 01 04 DE: the start of the answer to the 3023-3133 read (111 registers, 222 bytes). */
    private static final String SETTING_REPLY_HEAD = "0104DE";
    /** 3 + 222 + 2 bytes as hex. */
    private static final int SETTING_REPLY_LENGTH = 454;

    private BluetoothDevice mDevice;
    private String remainHex = "";
    private Handler handler = new Handler();

    private Runnable timeout = SettingActivity.dialogTimeout(this);

    @Override
    public int getLayoutId() {
        return R.layout.act_running_params;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        String mac = SettingActivity.deviceMac(getIntent().getExtras());
        mDevice = mac == null ? null : BluetoothUtils.getRemoteDevice(mac);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BluetoothManager bluetoothManager = BluetoothManager.getBluetoothManagerInstance();
        bluetoothManager.setMyBluetoothReceiver(this);
        bluetoothManager.setMyWriteResponse(this);
        LoadingDialog2.setDialogLoadingNull();
        startProgressDialog("Initial data");
        handler.postDelayed(timeout, 5000);
        remainHex = "";
        if (mDevice != null) {
            bluetoothManager.WriteSecond(mDevice, AppConstant.Bluetooth_Command_Setting_3023_3133);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(timeout);
        LoadingDialog2.cancelDialogForLoading();
    }

    /**
     * The answer is joined until it is 454 characters long; pieces that do not start a 3023-3133
     * answer (a late answer meant for another screen) are dropped.
     */
    @Override
    public void receiverByteFromBluetooth(byte[] value) {
        remainHex += DataUtil.bytes2HexString(value);
        if (!remainHex.startsWith(SETTING_REPLY_HEAD) || remainHex.length() > SETTING_REPLY_LENGTH) {
            remainHex = "";
        } else if (remainHex.length() == SETTING_REPLY_LENGTH) {
            LogUtils.logd(remainHex);
            setData(parseSettingReply(remainHex));
            handler.removeCallbacks(timeout);
            LoadingDialog2.cancelDialogForLoading();
            remainHex = "";
        }
    }

    /** The values of a whole 3023-3133 answer in register order, or null when its CRC is wrong. */
    private static List<Object> parseSettingReply(String hex) {
        if (!DataUtil.CRC16Check(hex)) {
            return null;
        }
        TreeMap<Integer, Object> map = new TreeMap<Integer, Object>(DataUtil.praseSettingData(hex.substring(6, hex.length() - 4)));
        return new ArrayList<Object>(map.values());
    }

    /** Rows 1-14 get registers 3023, 3025, 3026, 3027, 3028, 3030, 3031 ... 3038. */
    private void setData(List<Object> values) {
        if (values == null) {
            return;
        }
        TextView[] rows = {tvRunningParams1, tvRunningParams2, tvRunningParams3, tvRunningParams4, tvRunningParams5,
                tvRunningParams6, tvRunningParams7, tvRunningParams8, tvRunningParams9, tvRunningParams10, tvRunningParams11};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setText(String.valueOf(values.get(i)));
        }
        // "0#0" (two bytes of one register) counts as zero too.
        switchRunningParams12.setChecked(!String.valueOf(values.get(11)).matches("[0#]*"));
        tvRunningParams13.setText(String.valueOf(values.get(12)));
        switchRunningParams14.setChecked(!String.valueOf(values.get(13)).matches("[0#]*"));
    }

    @Override
    public void receiverWriteResponse(int code) {
    }

    public void onViewClicked(View view) {
    }
}
