/*
 * Connects MyConnectBuletoothFragment to its layout. It looks up each annotated view by id, casts
 * it to the field's declared type and stores it in the fragment. The four clickable views get
 * debouncing listeners that call the fragment's onViewClicked. Those four views are also kept in
 * this object, because unbind must reach them to remove their listeners after it has cleared the
 * fragment's fields. A binding supports one unbind only.
 */
package com.valnovik.device.ui.bluetooth.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class MyConnectBuletoothFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs. It is null afterwards, which is how a repeated
   * unbind is detected.
   */
  private MyConnectBuletoothFragment target;

  /**
   * This and the next three fields keep the clickable views so that unbind can detach their
   * listeners.
   */
  private View disconnectView;

  private View queryView;

  private View settingView;

  private View tongjiView;

  @UiThread
  public MyConnectBuletoothFragment_ViewBinding(final MyConnectBuletoothFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The description names both the
    // field and the handler, so the error says what depends on the view.
    view = Utils.findRequiredView(source, R.id.tv_myconnect_bluetooth_disconnect, "field 'tvMyconnectBluetoothDisconnect' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before assigning it.
    target.tvMyconnectBluetoothDisconnect = Utils.castView(view, R.id.tv_myconnect_bluetooth_disconnect, "field 'tvMyconnectBluetoothDisconnect'", TextView.class);
    disconnectView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.rlPowerActionbar = Utils.findRequiredViewAsType(source, R.id.rl_power_actionbar, "field 'rlPowerActionbar'", RelativeLayout.class);
    target.tvMyconnectBluetoothName = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_name, "field 'tvMyconnectBluetoothName'", TextView.class);
    // This field is a plain View, so no cast is needed.
    target.view10086 = Utils.findRequiredView(source, R.id.view_10086, "field 'view10086'");
    target.tvMyconnectBluetoothDayGen = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_day_gen, "field 'tvMyconnectBluetoothDayGen'", TextView.class);
    target.tvMyconnectBluetoothTotalGen = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_total_gen, "field 'tvMyconnectBluetoothTotalGen'", TextView.class);
    target.tvMyconnectBluetoothDayGenText = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_day_gen_text, "field 'tvMyconnectBluetoothDayGenText'", TextView.class);
    // The local variable is reused for each clickable view, and each view is copied into its own
    // field before reuse.
    view = Utils.findRequiredView(source, R.id.ll_myconnect_bluetooth_query, "field 'llMyconnectBluetoothQuery' and method 'onViewClicked'");
    target.llMyconnectBluetoothQuery = Utils.castView(view, R.id.ll_myconnect_bluetooth_query, "field 'llMyconnectBluetoothQuery'", LinearLayout.class);
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myconnect_bluetooth_setting, "field 'llMyconnectBluetoothSetting' and method 'onViewClicked'");
    target.llMyconnectBluetoothSetting = Utils.castView(view, R.id.ll_myconnect_bluetooth_setting, "field 'llMyconnectBluetoothSetting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myconnect_bluetooth_tongji, "field 'llMyconnectBluetoothTongji' and method 'onViewClicked'");
    target.llMyconnectBluetoothTongji = Utils.castView(view, R.id.ll_myconnect_bluetooth_tongji, "field 'llMyconnectBluetoothTongji'", LinearLayout.class);
    tongjiView = view;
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
    MyConnectBuletoothFragment target = this.target;
    // A second call fails because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the fragment holding no references into the old view tree.
    target.tvMyconnectBluetoothDisconnect = null;
    target.rlPowerActionbar = null;
    target.tvMyconnectBluetoothName = null;
    target.view10086 = null;
    target.tvMyconnectBluetoothDayGen = null;
    target.tvMyconnectBluetoothTotalGen = null;
    target.tvMyconnectBluetoothDayGenText = null;
    target.llMyconnectBluetoothQuery = null;
    target.llMyconnectBluetoothSetting = null;
    target.llMyconnectBluetoothTongji = null;

    // Each anonymous listener captures the fragment, so removing it breaks the link from the views
    // back to the fragment.
    disconnectView.setOnClickListener(null);
    disconnectView = null;
    queryView.setOnClickListener(null);
    queryView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    tongjiView.setOnClickListener(null);
    tongjiView = null;
  }
}
