/*
 * Connects EditStationInfoActivity's layout views to its fields and sends four clickable views to
 * the activity's onViewClicked: the close icon, the picture, the OK button and the time-zone help
 * row. The constructor finds each view under a root and fails if one is missing. It casts each to
 * its field type, stores it in the activity and keeps the clickable ones. unbind clears every
 * assigned field and removes all four listeners, and it may run only once.
 */
package com.valnovik.device.ui.station.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

import org.angmarch.views.NiceSpinner;

public class EditStationInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there throws on a repeated call.
   */
  private EditStationInfoActivity target;

  /**
   * These four fields hold the clickable views only so their listeners can be removed; the
   * activity's own fields are nulled separately.
   */
  private View ivAddStationCloseView;

  private View ivStationInfoPicView;

  private View btAddStationOkView;

  private View rlRegPowerGmtHelpView;

  @UiThread
  public EditStationInfoActivity_ViewBinding(EditStationInfoActivity target) {
    // Binds against the window's decor view, so the search covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditStationInfoActivity_ViewBinding(final EditStationInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is missing, so
    // every view bound below must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_add_station_close, "field 'ivAddStationClose' and method 'onViewClicked'");
    target.ivAddStationClose = Utils.castView(view, R.id.iv_add_station_close, "field 'ivAddStationClose'", ImageView.class);
    ivAddStationCloseView = view;
    // All four listeners route to one onViewClicked, so the activity must tell the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The picture is both a stored field and a click target, so it is kept in ivStationInfoPicView
    // as well as the activity field.
    view = Utils.findRequiredView(source, R.id.iv_station_info_pic, "field 'ivStationInfoPic' and method 'onViewClicked'");
    target.ivStationInfoPic = Utils.castView(view, R.id.iv_station_info_pic, "field 'ivStationInfoPic'", ImageView.class);
    ivStationInfoPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name, capacity, price, longitude, latitude and address inputs are all bound as EditText,
    // so the activity reads them as editable text fields.
    target.etRegPowerName = Utils.findRequiredViewAsType(source, R.id.et_reg_power_name, "field 'etRegPowerName'", EditText.class);
    target.etRegPowerCap = Utils.findRequiredViewAsType(source, R.id.et_reg_power_cap, "field 'etRegPowerCap'", EditText.class);
    target.etAddStationPrice = Utils.findRequiredViewAsType(source, R.id.et_add_station_price, "field 'etAddStationPrice'", EditText.class);
    // The price-unit and time-zone choosers are bound as NiceSpinner and must have that type in
    // the layout or the cast fails.
    target.spAddStationPriceUnit = Utils.findRequiredViewAsType(source, R.id.sp_add_station_price_unit, "field 'spAddStationPriceUnit'", NiceSpinner.class);
    target.spAddStationTimeZone = Utils.findRequiredViewAsType(source, R.id.sp_add_station_time_zone, "field 'spAddStationTimeZone'", NiceSpinner.class);
    // The collect-id row is bound as a LinearLayout field with no click handler, so the activity
    // only holds a reference to it.
    target.llRegPowerCollectid = Utils.findRequiredViewAsType(source, R.id.ll_reg_power_collectid, "field 'llRegPowerCollectid'", LinearLayout.class);
    target.etAddStationLongitude = Utils.findRequiredViewAsType(source, R.id.et_add_station_longitude, "field 'etAddStationLongitude'", EditText.class);
    target.etAddStationLatitude = Utils.findRequiredViewAsType(source, R.id.et_add_station_latitude, "field 'etAddStationLatitude'", EditText.class);
    target.etAddStationAddress = Utils.findRequiredViewAsType(source, R.id.et_add_station_address, "field 'etAddStationAddress'", EditText.class);
    // The OK button is bound both as a Button field and as a click target.
    view = Utils.findRequiredView(source, R.id.bt_add_station_ok, "field 'btAddStationOk' and method 'onViewClicked'");
    target.btAddStationOk = Utils.castView(view, R.id.bt_add_station_ok, "field 'btAddStationOk'", Button.class);
    btAddStationOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStationInfoText = Utils.findRequiredViewAsType(source, R.id.tv_station_info_text, "field 'tvStationInfoText'", TextView.class);
    // The help row is bound only for its click handler and is stored in no activity field;
    // rlRegPowerGmtHelpView is its only reference.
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
    EditStationInfoActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here; the help row has no activity field to
    // clear.
    target.ivAddStationClose = null;
    target.ivStationInfoPic = null;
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
    target.tvStationInfoText = null;

    // Detaching all four listeners removes the last references from these views back to the
    // activity.
    ivAddStationCloseView.setOnClickListener(null);
    ivAddStationCloseView = null;
    ivStationInfoPicView.setOnClickListener(null);
    ivStationInfoPicView = null;
    btAddStationOkView.setOnClickListener(null);
    btAddStationOkView = null;
    rlRegPowerGmtHelpView.setOnClickListener(null);
    rlRegPowerGmtHelpView = null;
  }
}
