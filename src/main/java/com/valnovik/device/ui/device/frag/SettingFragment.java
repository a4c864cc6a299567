/*
 * Gives BaseFragment2 the device settings layout; initPresenter() is empty because this fragment
 * sets up no presenter.
 */
package com.valnovik.device.ui.device.frag;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseFragment2;

public class SettingFragment extends BaseFragment2 {

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_device_setting;
    }

    @Override
    public void initPresenter() {

    }
}
