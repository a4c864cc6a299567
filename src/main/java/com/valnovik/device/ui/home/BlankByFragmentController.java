/*
 * Swaps between two child fragments inside one container of a host fragment. getInstance builds a
 * new controller around the host's child FragmentManager and stores it in the static controller
 * field, replacing any earlier one; destoryController only clears that field. The fragment list is
 * static and is filled by showFragment, so hideFragments and getFragment need showFragment to have
 * run first.
 */
package com.valnovik.device.ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valnovik.device.ui.home.frag.PVSingleFragment;
import com.valnovik.device.ui.home.frag.PVTotalFragment;

import java.util.ArrayList;

/**
 * Fragment容器管理控制器
 */
public class BlankByFragmentController {
    public static BlankByFragmentController controller;
    private static ArrayList<Fragment> fragments;

    private int containerId;
    private FragmentManager fm;

    public String getPowerId() {
        return powerId;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }

    private String powerId;

    public static BlankByFragmentController getInstance(Fragment fragment, int containerId) {
        controller = new BlankByFragmentController(fragment, containerId);
        return controller;
    }

    private BlankByFragmentController(Fragment fragment, int containerId) {
        this.containerId = containerId;
        fm = fragment.getChildFragmentManager();
    }

    // 初始化Fragment添加到集合中
    private static void initFragment() {
        // The list is recreated on every call, so each showFragment gets fresh instances: index 0
        // is PVTotalFragment and index 1 is PVSingleFragment.
        fragments = new ArrayList<>();

        if (fragments != null && fragments.size() == 2) {
            return;
        }
        fragments.add(new PVTotalFragment());
        fragments.add(new PVSingleFragment());
    }

    public void showFragment(int postion) {
        initFragment();

        FragmentTransaction transaction = fm.beginTransaction();
        // Only 0 and 1 are valid; any other position throws IndexOutOfBoundsException.
        Fragment fragment = fragments.get(postion);
        transaction.replace(containerId, fragment);
        // Allows the commit after the host's state is saved, at the cost that this change can be
        // lost when that state is restored.
        transaction.commitAllowingStateLoss();
    }

    // 隐藏fragments
    public void hideFragments() {
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (null != fragment) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    // 获取fragment
    public Fragment getFragment(int postion) {
        return fragments.get(postion);
    }

    // 销毁
    public static void destoryController() {
        controller = null;
    }
}
