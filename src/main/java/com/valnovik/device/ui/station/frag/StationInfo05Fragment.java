/*
 * A fragment that only supplies the frag_stationinfo_05 layout; its initPresenter does nothing and
 * it loads no data.
 */
package com.valnovik.device.ui.station.frag;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseFragment2;

public class StationInfo05Fragment extends BaseFragment2 {
    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_stationinfo_05;
    }
}
