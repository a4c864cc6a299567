/*
 * Hosts three Bluetooth fragments in one container and shows one at a time. initView adds all
 * three in a single transaction, then showFragment hides every one and shows the fragment at the
 * given index. The index field selects what showIndexFragment displays: 0 for
 * BluetoothConnFragment, 1 for BluetoothListFragment, 2 for MyConnectBuletoothFragment.
 */
package com.valnovik.device.ui.bluetooth.act;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.ui.bluetooth.fragment.BluetoothConnFragment;
import com.valnovik.device.ui.bluetooth.fragment.BluetoothListFragment;
import com.valnovik.device.ui.bluetooth.fragment.MyConnectBuletoothFragment;

import java.util.ArrayList;

public class BluetoothActivity extends BaseActivity {
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;
    /**
     * Valid values are 0 to 2, matching the order in initFragment; any other value makes
     * fragments.get throw in showFragment.
     */
    public int index = 0;

    @Override
    public void initPresenter() {

    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void showIndexFragment() {
        showFragment(getIndex());
    }

    @Override
    public void initView() {
        initFragment();
        showIndexFragment();
    }

    private void initFragment() {
        fm = getSupportFragmentManager();

        fragments = new ArrayList<>();
        fragments.add(new BluetoothConnFragment());
        fragments.add(new BluetoothListFragment());
        fragments.add(new MyConnectBuletoothFragment());


        // All three are added up front and then only hidden or shown, so each one keeps its state
        // instead of being recreated. Copies restored after a recreation are dropped first.
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment restored : fm.getFragments()) {
            ft.remove(restored);
        }
        for (Fragment fragment : fragments) {
            ft.add(R.id.id_fragment, fragment);
        }
        // commitAllowingStateLoss lets the commit run even after the activity's state was saved,
        // at the cost of this change not being in that saved state.
        ft.commitAllowingStateLoss();
    }

    public void showFragment(int index) {
        // Hiding and showing are separate commits; FragmentManager runs commits in order, so the
        // chosen fragment ends up visible.
        hideFragments();
        // The list is built in initFragment, so that must run before any showFragment call.
        Fragment fragment = fragments.get(index);
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    public void hideFragments() {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null)
                ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bluetooth_activity;
    }

}
