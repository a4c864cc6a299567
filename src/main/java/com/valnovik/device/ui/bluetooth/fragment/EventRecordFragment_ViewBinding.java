/*
 * Binds the fragment's RecyclerView field to its view in a supplied layout, and clears that field
 * again on unbind.
 */
package com.valnovik.device.ui.bluetooth.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class EventRecordFragment_ViewBinding implements Unbinder {
  private EventRecordFragment target;

  @UiThread
  public EventRecordFragment_ViewBinding(EventRecordFragment target, View source) {
    this.target = target;

    target.recyBluetoothQueryEvent = Utils.findRequiredViewAsType(source, R.id.recy_bluetooth_query_event, "field 'recyBluetoothQueryEvent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventRecordFragment target = this.target;
    // A binding can be cleared once only, so a second call to unbind fails with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the field is cleared, so the null check above fails on any
    // later call.
    this.target = null;

    target.recyBluetoothQueryEvent = null;
  }
}
