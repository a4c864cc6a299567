/*
 * Binds DeviceFragment's device list and add icon to their layout views. Taps on the add icon go
 * to the no-argument onViewClicked through a debouncing listener, and unbind undoes all of it.
 */
package com.valnovik.device.ui.home.frag;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the add icon.
   */
  private View view7f0900f8;

  @UiThread
  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    View view;
    target.rvStationDevices = Utils.findRequiredViewAsType(source, R.id.rv_station_devices, "field 'rvStationDevices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_station_list_add_device, "field 'ivStationListAddDevice' and method 'onViewClicked'");
    target.ivStationListAddDevice = Utils.castView(view, R.id.iv_station_list_add_device, "field 'ivStationListAddDevice'", ImageView.class);
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStationDevices = null;
    target.ivStationListAddDevice = null;

    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
  }
}
