/*
 * Connects AlarmFragment's three view fields to the views in its inflated layout and releases them
 * again. The constructor looks each one up by id as a required view of the expected type, and
 * unbind nulls them.
 */
package com.valnovik.device.ui.home.frag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class AlarmFragment_ViewBinding implements Unbinder {
  private AlarmFragment target;

  @UiThread
  public AlarmFragment_ViewBinding(AlarmFragment target, View source) {
    this.target = target;

    target.tvAlarmTopLeftData = Utils.findRequiredViewAsType(source, R.id.tv_alarm_top_left_data, "field 'tvAlarmTopLeftData'", TextView.class);
    target.tvAlarmTopRightData = Utils.findRequiredViewAsType(source, R.id.tv_alarm_top_right_data, "field 'tvAlarmTopRightData'", TextView.class);
    target.rvStationAlarm = Utils.findRequiredViewAsType(source, R.id.rv_station_alarm, "field 'rvStationAlarm'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmFragment target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    target.tvAlarmTopLeftData = null;
    target.tvAlarmTopRightData = null;
    target.rvStationAlarm = null;
  }
}
