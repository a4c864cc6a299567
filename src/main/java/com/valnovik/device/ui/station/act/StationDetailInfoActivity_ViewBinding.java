/*
 * Connects StationDetailInfoActivity's twelve view fields and eight click targets to views found
 * under a root view, and undoes all of it in unbind. Each clickable view is kept in its own field
 * so unbind can remove its listener later. Every listener forwards the clicked view to the single
 * onViewClicked, which branches on the view's id.
 */
package com.valnovik.device.ui.station.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;
import com.valnovik.device.widget.MyViewPager;

public class StationDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private StationDetailInfoActivity target;

  private View ivStationInfoCloseView;

  private View ivStationInfoAddDeviceView;

  private View ivStationInfoEditView;

  private View tvStationInfoTab01View;

  private View tvStationInfoTab02View;

  private View tvStationInfoTab03View;

  private View tvStationInfoTab04View;

  private View tvStationInfoTab05View;

  @UiThread
  public StationDetailInfoActivity_ViewBinding(StationDetailInfoActivity target) {
    // Given only an activity, lookups start at its decor view, which holds the whole window
    // content. The content view must already be set when this runs, or the required views are
    // missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationDetailInfoActivity_ViewBinding(final StationDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and method so
    // the failing binding can be found.
    view = Utils.findRequiredView(source, R.id.iv_station_info_close, "field 'ivStationInfoClose' and method 'onViewClicked'");
    // castView fails with a message naming the field when the view found is not an ImageView.
    target.ivStationInfoClose = Utils.castView(view, R.id.iv_station_info_close, "field 'ivStationInfoClose'", ImageView.class);
    ivStationInfoCloseView = view;
    // Debouncing drops a click that arrives while an earlier click is still pending, so a fast
    // double tap cannot start two add-device or edit screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked switch on the id; all eight listeners forward in the same
        // way.
        target.onViewClicked(p0);
      }
    });
    // The add-device and edit icons follow the same find, cast, store and listen steps as the
    // close icon.
    view = Utils.findRequiredView(source, R.id.iv_station_info_add_device, "field 'ivStationInfoAddDevice' and method 'onViewClicked'");
    target.ivStationInfoAddDevice = Utils.castView(view, R.id.iv_station_info_add_device, "field 'ivStationInfoAddDevice'", ImageView.class);
    ivStationInfoAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_station_info_edit, "field 'ivStationInfoEdit' and method 'onViewClicked'");
    target.ivStationInfoEdit = Utils.castView(view, R.id.iv_station_info_edit, "field 'ivStationInfoEdit'", ImageView.class);
    ivStationInfoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views without click handlers are bound by type in one call and need no stored view for
    // cleanup.
    target.ivStationInfoAddStationName = Utils.findRequiredViewAsType(source, R.id.iv_station_info_add_station_name, "field 'ivStationInfoAddStationName'", TextView.class);
    target.ivStationInfoCreateDate = Utils.findRequiredViewAsType(source, R.id.iv_station_info_create_date, "field 'ivStationInfoCreateDate'", TextView.class);
    target.ivStationInfoAddress = Utils.findRequiredViewAsType(source, R.id.iv_station_info_address, "field 'ivStationInfoAddress'", TextView.class);
    // Tabs 01 to 05 are bound in the same order in which the activity maps them to pager indices 0
    // to 4.
    view = Utils.findRequiredView(source, R.id.tv_station_info_tab_01, "field 'tvStationInfoTab01' and method 'onViewClicked'");
    target.tvStationInfoTab01 = Utils.castView(view, R.id.tv_station_info_tab_01, "field 'tvStationInfoTab01'", TextView.class);
    tvStationInfoTab01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_info_tab_02, "field 'tvStationInfoTab02' and method 'onViewClicked'");
    target.tvStationInfoTab02 = Utils.castView(view, R.id.tv_station_info_tab_02, "field 'tvStationInfoTab02'", TextView.class);
    tvStationInfoTab02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_info_tab_03, "field 'tvStationInfoTab03' and method 'onViewClicked'");
    target.tvStationInfoTab03 = Utils.castView(view, R.id.tv_station_info_tab_03, "field 'tvStationInfoTab03'", TextView.class);
    tvStationInfoTab03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_info_tab_04, "field 'tvStationInfoTab04' and method 'onViewClicked'");
    target.tvStationInfoTab04 = Utils.castView(view, R.id.tv_station_info_tab_04, "field 'tvStationInfoTab04'", TextView.class);
    tvStationInfoTab04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_info_tab_05, "field 'tvStationInfoTab05' and method 'onViewClicked'");
    target.tvStationInfoTab05 = Utils.castView(view, R.id.tv_station_info_tab_05, "field 'tvStationInfoTab05'", TextView.class);
    tvStationInfoTab05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as MyViewPager, so the layout's view with this id must be that class or a subclass of
    // it.
    target.vpStationInfo = Utils.findRequiredViewAsType(source, R.id.vp_station_info, "field 'vpStationInfo'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationDetailInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the activity's fields cleared, any use of them after unbind throws
    // NullPointerException.
    target.ivStationInfoClose = null;
    target.ivStationInfoAddDevice = null;
    target.ivStationInfoEdit = null;
    target.ivStationInfoAddStationName = null;
    target.ivStationInfoCreateDate = null;
    target.ivStationInfoAddress = null;
    target.tvStationInfoTab01 = null;
    target.tvStationInfoTab02 = null;
    target.tvStationInfoTab03 = null;
    target.tvStationInfoTab04 = null;
    target.tvStationInfoTab05 = null;
    target.vpStationInfo = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    ivStationInfoCloseView.setOnClickListener(null);
    ivStationInfoCloseView = null;
    ivStationInfoAddDeviceView.setOnClickListener(null);
    ivStationInfoAddDeviceView = null;
    ivStationInfoEditView.setOnClickListener(null);
    ivStationInfoEditView = null;
    tvStationInfoTab01View.setOnClickListener(null);
    tvStationInfoTab01View = null;
    tvStationInfoTab02View.setOnClickListener(null);
    tvStationInfoTab02View = null;
    tvStationInfoTab03View.setOnClickListener(null);
    tvStationInfoTab03View = null;
    tvStationInfoTab04View.setOnClickListener(null);
    tvStationInfoTab04View = null;
    tvStationInfoTab05View.setOnClickListener(null);
    tvStationInfoTab05View = null;
  }
}
