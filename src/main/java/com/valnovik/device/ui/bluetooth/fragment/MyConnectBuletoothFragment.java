/*
 * A fragment screen that shows a connected device's name and its day and total generation figures,
 * with four tappable areas. Every tap goes through onViewClicked, which hands the action to the
 * hosting BluetoothActivity. That activity is cached in lazyLoad, so lazyLoad must run before any
 * tap is handled. The disconnect control asks the host to switch to another indexed fragment. The
 * query, setting and tongji areas each open a separate activity through the host.
 */
package com.valnovik.device.ui.bluetooth.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.ui.bluetooth.act.BluetoothActivity;
import com.valnovik.device.ui.bluetooth.act.QueyActivity;
import com.valnovik.device.ui.bluetooth.act.SettingActivity;
import com.valnovik.device.ui.bluetooth.act.TongjiActivity;

public class MyConnectBuletoothFragment extends BaseFragment2 {
    @BindView(R.id.tv_myconnect_bluetooth_disconnect)
    TextView tvMyconnectBluetoothDisconnect;
    @BindView(R.id.rl_power_actionbar)
    RelativeLayout rlPowerActionbar;
    @BindView(R.id.tv_myconnect_bluetooth_name)
    TextView tvMyconnectBluetoothName;
    @BindView(R.id.view_10086)
    View view10086;
    @BindView(R.id.tv_myconnect_bluetooth_day_gen)
    TextView tvMyconnectBluetoothDayGen;
    @BindView(R.id.tv_myconnect_bluetooth_total_gen)
    TextView tvMyconnectBluetoothTotalGen;
    @BindView(R.id.tv_myconnect_bluetooth_day_gen_text)
    TextView tvMyconnectBluetoothDayGenText;
    @BindView(R.id.ll_myconnect_bluetooth_query)
    LinearLayout llMyconnectBluetoothQuery;
    @BindView(R.id.ll_myconnect_bluetooth_setting)
    LinearLayout llMyconnectBluetoothSetting;
    @BindView(R.id.ll_myconnect_bluetooth_tongji)
    LinearLayout llMyconnectBluetoothTongji;
    /**
     * Set in lazyLoad and used by every branch of onViewClicked.
     */
    private BluetoothActivity bluetoothActivity;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        // The layout whose ids the @BindView fields and the @OnClick handler refer to.
        return R.layout.act_myconnect_bluetooth;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The cast assumes the fragment is always placed inside a BluetoothActivity; any other
        // host throws ClassCastException here.
        bluetoothActivity = (BluetoothActivity) getActivity();
    }

    /**
     * A single handler serves all four ids, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.tv_myconnect_bluetooth_disconnect, R.id.ll_myconnect_bluetooth_query, R.id.ll_myconnect_bluetooth_setting, R.id.ll_myconnect_bluetooth_tongji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_myconnect_bluetooth_disconnect:
                // The index is set first so that showIndexFragment shows the fragment for index 1.
                bluetoothActivity.setIndex(1);
                bluetoothActivity.showIndexFragment();
                break;
            case R.id.ll_myconnect_bluetooth_query:
                // The host's startActivity overload takes the target activity's class.
                bluetoothActivity.startActivity(QueyActivity.class);
                break;
            case R.id.ll_myconnect_bluetooth_setting:
                bluetoothActivity.startActivity(SettingActivity.class);
                break;
            case R.id.ll_myconnect_bluetooth_tongji:
                bluetoothActivity.startActivity(TongjiActivity.class);
                break;
        }
    }
}
