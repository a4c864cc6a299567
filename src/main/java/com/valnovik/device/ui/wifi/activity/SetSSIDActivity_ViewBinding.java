/*
 * Connects SetSSIDActivity's fields to views found under a root view and sends clicks on the back,
 * scan and OK views to its onViewClicked. The one-argument constructor takes the window's decor
 * view as that root. unbind clears the fields and detaches the listeners, and it may run only
 * once.
 */
package com.valnovik.device.ui.wifi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class SetSSIDActivity_ViewBinding implements Unbinder {
  private SetSSIDActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners after the
   * activity's fields have been cleared.
   */
  private View ibWifiBackView;

  private View etWifiSettingGetssidView;

  private View btWifiSettingOkView;

  @UiThread
  public SetSSIDActivity_ViewBinding(SetSSIDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSSIDActivity_ViewBinding(final SetSSIDActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is missing from the layout;
    // the same view is then cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.ib_wifi_back, "field 'ibWifiBack' and method 'onViewClicked'");
    target.ibWifiBack = Utils.castView(view, R.id.ib_wifi_back, "field 'ibWifiBack'", ImageButton.class);
    ibWifiBackView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.etWifiSettingSsid = Utils.findRequiredViewAsType(source, R.id.et_wifi_setting_ssid, "field 'etWifiSettingSsid'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_wifi_setting_getssid, "field 'etWifiSettingGetssid' and method 'onViewClicked'");
    target.etWifiSettingGetssid = Utils.castView(view, R.id.et_wifi_setting_getssid, "field 'etWifiSettingGetssid'", ImageButton.class);
    etWifiSettingGetssidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWifiSettingPsw = Utils.findRequiredViewAsType(source, R.id.et_wifi_setting_psw, "field 'etWifiSettingPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_wifi_setting_ok, "field 'btWifiSettingOk' and method 'onViewClicked'");
    target.btWifiSettingOk = Utils.castView(view, R.id.bt_wifi_setting_ok, "field 'btWifiSettingOk'", Button.class);
    btWifiSettingOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeviceWifiInfo = Utils.findRequiredViewAsType(source, R.id.tv_device_wifi_info, "field 'tvDeviceWifiInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSSIDActivity target = this.target;
    // Nulling target before anything else makes a second unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibWifiBack = null;
    target.etWifiSettingSsid = null;
    target.etWifiSettingGetssid = null;
    target.etWifiSettingPsw = null;
    target.btWifiSettingOk = null;
    target.tvDeviceWifiInfo = null;

    ibWifiBackView.setOnClickListener(null);
    ibWifiBackView = null;
    etWifiSettingGetssidView.setOnClickListener(null);
    etWifiSettingGetssidView = null;
    btWifiSettingOkView.setOnClickListener(null);
    btWifiSettingOkView = null;
  }
}
