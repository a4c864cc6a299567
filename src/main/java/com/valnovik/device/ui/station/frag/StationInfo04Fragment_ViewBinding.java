/*
 * Binds the rvAlarms field of StationInfo04Fragment and releases it again. The constructor looks
 * up R.id.rv_alarms in the given root view and fails if the view is missing or is not a
 * RecyclerView.
 */
package com.valnovik.device.ui.station.frag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class StationInfo04Fragment_ViewBinding implements Unbinder {
  private StationInfo04Fragment target;

  @UiThread
  public StationInfo04Fragment_ViewBinding(StationInfo04Fragment target, View source) {
    this.target = target;

    target.rvAlarms = Utils.findRequiredViewAsType(source, R.id.rv_alarms, "field 'rvAlarms'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInfo04Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so unbind works once and a second call throws.
    this.target = null;

    target.rvAlarms = null;
  }
}
