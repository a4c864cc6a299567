/*
 * Shows the opening step of the Bluetooth flow: a screen with an open button that, when tapped,
 * asks the hosting BluetoothActivity to switch to the fragment at index 1. The host reference is
 * taken in lazyLoad, so the click handler relies on lazyLoad having run first.
 */
package com.valnovik.device.ui.bluetooth.fragment;

import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.ui.bluetooth.act.BluetoothActivity;

public class BluetoothConnFragment extends BaseFragment2{

    @BindView(R.id.rl_power_actionbar)
    RelativeLayout rlPowerActionbar;
    @BindView(R.id.bt_bluetooth_open)
    Button btBluetoothOpen;
    /**
     * Set in lazyLoad by casting getActivity(). A host that is not a BluetoothActivity throws
     * ClassCastException at that point.
     */
    private BluetoothActivity bluetoothActivity;
    private MyConnectBuletoothFragment connectBuletoothFragment;



    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        bluetoothActivity = (BluetoothActivity) getActivity();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_bluetooth;
    }

    @Override
    public void initPresenter() {

    }



    @OnClick(R.id.bt_bluetooth_open)
    public void onViewClicked() {
        bluetoothActivity.setIndex(1);
        bluetoothActivity.showIndexFragment();
    }
}
