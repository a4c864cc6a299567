/*
 * Attaches and detaches StationInfo01Fragment's four TextView fields. The constructor looks up
 * each view by id in the inflated layout and casts it to TextView. unbind clears the stored target
 * and each field, so the fragment no longer holds the views. Each binding can be unbound only
 * once: a second call finds target null and throws IllegalStateException.
 */
package com.valnovik.device.ui.station.frag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class StationInfo01Fragment_ViewBinding implements Unbinder {
  private StationInfo01Fragment target;

  @UiThread
  public StationInfo01Fragment_ViewBinding(StationInfo01Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView; the quoted
    // string names the field in that error.
    target.tvStationInfoPowerId = Utils.findRequiredViewAsType(source, R.id.tv_station_info_powerId, "field 'tvStationInfoPowerId'", TextView.class);
    target.tvStationInfoPowerCap = Utils.findRequiredViewAsType(source, R.id.tv_station_info_powerCap, "field 'tvStationInfoPowerCap'", TextView.class);
    target.tvStationInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_station_info_price, "field 'tvStationInfoPrice'", TextView.class);
    target.tvStationInfoTotalGen = Utils.findRequiredViewAsType(source, R.id.tv_station_info_totalGen, "field 'tvStationInfoTotalGen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInfo01Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStationInfoPowerId = null;
    target.tvStationInfoPowerCap = null;
    target.tvStationInfoPrice = null;
    target.tvStationInfoTotalGen = null;
  }
}
