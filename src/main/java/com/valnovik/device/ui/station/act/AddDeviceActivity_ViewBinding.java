/*
 * Connects AddDeviceActivity's layout views to its fields and sends clicks from the close icon,
 * the scan icon and the OK button to the activity's onViewClicked. Views are found under a root,
 * then cast and stored. The three clickable views are kept so that unbind can remove their
 * listeners, and unbind also nulls every bound field. A second unbind throws.
 */
package com.valnovik.device.ui.station.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

import org.angmarch.views.NiceSpinner;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this as its already-cleared check.
   */
  private AddDeviceActivity target;

  /**
   * These three view references exist only so unbind can detach the click listeners it added.
   */
  private View ivAddDeviceCloseView;

  private View ivAddDeviceSnView;

  private View btAddDeviceOkView;

  @UiThread
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    // Binds against the activity's decor view, the root of its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails here with an error naming the field and method if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.iv_add_device_close, "field 'ivAddDeviceClose' and method 'onViewClicked'");
    target.ivAddDeviceClose = Utils.castView(view, R.id.iv_add_device_close, "field 'ivAddDeviceClose'", ImageView.class);
    ivAddDeviceCloseView = view;
    // All three listeners call onViewClicked, which switches on the view id to tell close, scan
    // and OK apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddDeviceName = Utils.findRequiredViewAsType(source, R.id.et_add_device_name, "field 'etAddDeviceName'", EditText.class);
    target.etAddDeviceSn = Utils.findRequiredViewAsType(source, R.id.et_add_device_sn, "field 'etAddDeviceSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_device_sn, "field 'ivAddDeviceSn' and method 'onViewClicked'");
    target.ivAddDeviceSn = Utils.castView(view, R.id.iv_add_device_sn, "field 'ivAddDeviceSn'", ImageView.class);
    ivAddDeviceSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The station chooser is bound as a NiceSpinner and its container as a RelativeLayout, the
    // types AddDeviceActivity's initView relies on.
    target.etAddDeviceStationName = Utils.findRequiredViewAsType(source, R.id.et_add_device_station_name, "field 'etAddDeviceStationName'", NiceSpinner.class);
    target.rlAddDeviceChooseStation = Utils.findRequiredViewAsType(source, R.id.rl_add_device_choose_station, "field 'rlAddDeviceChooseStation'", RelativeLayout.class);
    // The OK button is looked up only for its click handler and is stored in no activity field;
    // only btAddDeviceOkView keeps it.
    view = Utils.findRequiredView(source, R.id.bt_add_device_ok, "method 'onViewClicked'");
    btAddDeviceOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceActivity target = this.target;
    // Clearing target before the views makes unbind one-shot: the second call throws before
    // touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddDeviceClose = null;
    target.etAddDeviceName = null;
    target.etAddDeviceSn = null;
    target.ivAddDeviceSn = null;
    target.etAddDeviceStationName = null;
    target.rlAddDeviceChooseStation = null;

    // Detaching listeners breaks each view's link back to the activity through the anonymous
    // listener.
    ivAddDeviceCloseView.setOnClickListener(null);
    ivAddDeviceCloseView = null;
    ivAddDeviceSnView.setOnClickListener(null);
    ivAddDeviceSnView = null;
    btAddDeviceOkView.setOnClickListener(null);
    btAddDeviceOkView = null;
  }
}
