/*
 * A one-button entry screen: a click turns on the phone's Bluetooth through the shared client when
 * it is off, then opens the device list.
 */
package com.valnovik.device.ui.bluetooth.act;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.ui.bluetooth.ClientManager;

/**
 * 蓝牙入口：打开手机蓝牙，进入设备列表
 */
public class BluetoothConnActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.frag_bluetooth;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        findViewById(R.id.bt_bluetooth_open).setOnClickListener(v -> {
            // startActivity follows at once; nothing here waits for openBluetooth to report back
            // before the list opens.
            if (!ClientManager.getClient().isBluetoothOpened()) {
                ClientManager.getClient().openBluetooth();
            }
            startActivity(BlueListActivity.class);
        });
    }
}
