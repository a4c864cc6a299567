/*
 * Looks up the back button and the device list in the inflated layout by id and stores them in the
 * fragment's fields, then clears them in unbind. A missing view or a wrong type fails at lookup
 * with the quoted field name in the message. No click listeners are attached here.
 */
package com.valnovik.device.ui.bluetooth.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.valnovik.device.R;

public class BluetoothListFragment_ViewBinding implements Unbinder {
  private BluetoothListFragment target;

  @UiThread
  public BluetoothListFragment_ViewBinding(BluetoothListFragment target, View source) {
    this.target = target;

    target.ibBluetoothDeviceBack = Utils.findRequiredViewAsType(source, R.id.ib_bluetooth_device_back, "field 'ibBluetoothDeviceBack'", ImageButton.class);
    target.recyBluetoothDevices = Utils.findRequiredViewAsType(source, R.id.recy_bluetooth_devices, "field 'recyBluetoothDevices'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothListFragment target = this.target;
    // Throws on a second call, so unbind must be called once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBluetoothDeviceBack = null;
    target.recyBluetoothDevices = null;
  }
}
