/*
 * Wires AddStationActivity's annotated fields and click handler to views in its layout, in the
 * style of ButterKnife's generated bindings. The one-argument constructor binds against the
 * window's decor view; the two-argument one looks up each view by id, casts it to the field type
 * and stores it on the target. Four clickable views all forward to the single onViewClicked(View),
 * which must tell them apart by id. unbind reverses this work and may be called only once.
 */
package com.valnovik.device.ui.home.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

import org.angmarch.views.NiceSpinner;

public class AddStationActivity_ViewBinding implements Unbinder {
  private AddStationActivity target;

  /**
   * Click targets are kept here, apart from the target's fields, so unbind can still detach their
   * listeners after the fields are nulled.
   */
  private View ivStationInfoPicView;
  private View ivAddStationCloseView;
  private View btAddStationOkView;
  private View rlRegPowerGmtHelpView;

  @UiThread
  public AddStationActivity_ViewBinding(AddStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStationActivity_ViewBinding(final AddStationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is absent
    // from the layout, so a layout change that drops a view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_station_info_pic, "field 'ivStationInfoPic' and method 'onViewClicked'");
    target.ivStationInfoPic = Utils.castView(view, R.id.iv_station_info_pic, "field 'ivStationInfoPic'", ImageView.class);
    ivStationInfoPicView = view;
    // DebouncingOnClickListener drops clicks, across all such listeners, until its re-enable
    // posted to the main thread runs, which keeps a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_station_close, "field 'ivAddStationClose' and method 'onViewClicked'");
    target.ivAddStationClose = Utils.castView(view, R.id.iv_add_station_close, "field 'ivAddStationClose'", ImageView.class);
    ivAddStationCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read, not clicked, are fetched and cast in one step with no listener.
    target.etRegPowerName = Utils.findRequiredViewAsType(source, R.id.et_reg_power_name, "field 'etRegPowerName'", EditText.class);
    target.etRegPowerCap = Utils.findRequiredViewAsType(source, R.id.et_reg_power_cap, "field 'etRegPowerCap'", EditText.class);
    target.etAddStationPrice = Utils.findRequiredViewAsType(source, R.id.et_add_station_price, "field 'etAddStationPrice'", EditText.class);
    target.spAddStationPriceUnit = Utils.findRequiredViewAsType(source, R.id.sp_add_station_price_unit, "field 'spAddStationPriceUnit'", NiceSpinner.class);
    target.spAddStationTimeZone = Utils.findRequiredViewAsType(source, R.id.sp_add_station_time_zone, "field 'spAddStationTimeZone'", NiceSpinner.class);
    target.llRegPowerCollectid = Utils.findRequiredViewAsType(source, R.id.ll_reg_power_collectid, "field 'llRegPowerCollectid'", LinearLayout.class);
    target.etAddStationLongitude = Utils.findRequiredViewAsType(source, R.id.et_add_station_longitude, "field 'etAddStationLongitude'", EditText.class);
    target.etAddStationLatitude = Utils.findRequiredViewAsType(source, R.id.et_add_station_latitude, "field 'etAddStationLatitude'", EditText.class);
    target.etAddStationAddress = Utils.findRequiredViewAsType(source, R.id.et_add_station_address, "field 'etAddStationAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_add_station_ok, "field 'btAddStationOk' and method 'onViewClicked'");
    target.btAddStationOk = Utils.castView(view, R.id.bt_add_station_ok, "field 'btAddStationOk'", Button.class);
    btAddStationOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here; the activity holds no field for this row.
    view = Utils.findRequiredView(source, R.id.rl_reg_power_gmt_help, "method 'onViewClicked'");
    rlRegPowerGmtHelpView = view;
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
    AddStationActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStationInfoPic = null;
    target.ivAddStationClose = null;
    target.etRegPowerName = null;
    target.etRegPowerCap = null;
    target.etAddStationPrice = null;
    target.spAddStationPriceUnit = null;
    target.spAddStationTimeZone = null;
    target.llRegPowerCollectid = null;
    target.etAddStationLongitude = null;
    target.etAddStationLatitude = null;
    target.etAddStationAddress = null;
    target.btAddStationOk = null;

    // Listeners are detached so the views no longer point back at the activity through the
    // anonymous classes.
    ivStationInfoPicView.setOnClickListener(null);
    ivStationInfoPicView = null;
    ivAddStationCloseView.setOnClickListener(null);
    ivAddStationCloseView = null;
    btAddStationOkView.setOnClickListener(null);
    btAddStationOkView = null;
    rlRegPowerGmtHelpView.setOnClickListener(null);
    rlRegPowerGmtHelpView = null;
  }
}
