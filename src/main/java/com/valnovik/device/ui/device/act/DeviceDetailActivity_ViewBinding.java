/*
 * Wires DeviceDetailActivity to its layout. It looks up the pager, three tab icons and three tab
 * rows by id, stores them in the activity's fields, and routes clicks on each row to
 * onViewClicked. It keeps its own references to the three rows so unbind can detach their
 * listeners and null the activity fields, after which this binding cannot be used again.
 */
package com.valnovik.device.ui.device.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;
import com.valnovik.device.widget.MyViewPager;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
  private DeviceDetailActivity target;

  private View llDeviceTabDataView;

  private View llDeviceTabSettingView;

  private View llDeviceTabHistoryView;

  @UiThread
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, so a layout change
    // shows up at bind time rather than as a later null field.
    target.vpDeviceDetailTop = Utils.findRequiredViewAsType(source, R.id.vp_device_detail_top, "field 'vpDeviceDetailTop'", MyViewPager.class);
    target.ivDeviceTabData = Utils.findRequiredViewAsType(source, R.id.iv_device_tab_data, "field 'ivDeviceTabData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_device_tab_data, "field 'llDeviceTabData' and method 'onViewClicked'");
    target.llDeviceTabData = Utils.castView(view, R.id.ll_device_tab_data, "field 'llDeviceTabData'", LinearLayout.class);
    // Kept so unbind can remove the listener after the activity field has been cleared.
    llDeviceTabDataView = view;
    // A debouncing listener drops further clicks until the main thread has run its pending
    // re-enable, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDeviceTabSetting = Utils.findRequiredViewAsType(source, R.id.iv_device_tab_setting, "field 'ivDeviceTabSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_device_tab_setting, "field 'llDeviceTabSetting' and method 'onViewClicked'");
    target.llDeviceTabSetting = Utils.castView(view, R.id.ll_device_tab_setting, "field 'llDeviceTabSetting'", LinearLayout.class);
    llDeviceTabSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDeviceTabHistory = Utils.findRequiredViewAsType(source, R.id.iv_device_tab_history, "field 'ivDeviceTabHistory'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_device_tab_history, "field 'llDeviceTabHistory' and method 'onViewClicked'");
    target.llDeviceTabHistory = Utils.castView(view, R.id.ll_device_tab_history, "field 'llDeviceTabHistory'", LinearLayout.class);
    llDeviceTabHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpDeviceDetailTop = null;
    target.ivDeviceTabData = null;
    target.llDeviceTabData = null;
    target.ivDeviceTabSetting = null;
    target.llDeviceTabSetting = null;
    target.ivDeviceTabHistory = null;
    target.llDeviceTabHistory = null;

    // Removing the listeners stops the anonymous listener classes from holding the activity after
    // unbinding.
    llDeviceTabDataView.setOnClickListener(null);
    llDeviceTabDataView = null;
    llDeviceTabSettingView.setOnClickListener(null);
    llDeviceTabSettingView = null;
    llDeviceTabHistoryView.setOnClickListener(null);
    llDeviceTabHistoryView = null;
  }
}
