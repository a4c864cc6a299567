/*
 * Connects the fragment's annotated fields and its click handler to views in the inflated layout,
 * and undoes that in unbind. The constructor looks up each required view by id, casts it to the
 * declared type and fails with the quoted field name if the view is missing. Unbind may run only
 * once.
 */
package com.valnovik.device.ui.bluetooth.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class BluetoothConnFragment_ViewBinding implements Unbinder {
  private BluetoothConnFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View btBluetoothOpenView;

  @UiThread
  public BluetoothConnFragment_ViewBinding(final BluetoothConnFragment target, View source) {
    this.target = target;

    View view;
    target.rlPowerActionbar = Utils.findRequiredViewAsType(source, R.id.rl_power_actionbar, "field 'rlPowerActionbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_bluetooth_open, "field 'btBluetoothOpen' and method 'onViewClicked'");
    target.btBluetoothOpen = Utils.castView(view, R.id.bt_bluetooth_open, "field 'btBluetoothOpen'", Button.class);
    btBluetoothOpenView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap normally reaches
    // onViewClicked once.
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
    BluetoothConnFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPowerActionbar = null;
    target.btBluetoothOpen = null;

    btBluetoothOpenView.setOnClickListener(null);
    btBluetoothOpenView = null;
  }
}
