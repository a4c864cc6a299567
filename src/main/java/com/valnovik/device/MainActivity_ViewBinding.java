/*
 * Connects MainActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id in the source view, which is the window decor view
 * when only the activity is passed. It casts each view into the matching activity field. For the
 * four tab layouts and the add-station icon, it adds a debouncing listener that forwards to
 * onViewClicked. Those five views are kept here so unbind can detach their listeners, and unbind
 * also nulls every field it filled.
 */
package com.valnovik.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.widget.MyViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These hold the views that got click listeners, so unbind can still reach them after the
   * activity fields are nulled; the add-station icon has no activity field at all.
   */
  private View blankTabView;
  private View alarmTabView;
  private View deviceTabView;
  private View mineTabView;
  private View addStationView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is thrown when the id is not found or the
    // view has the wrong type.
    target.indexVpFragmentListTop = Utils.findRequiredViewAsType(source, R.id.index_vp_fragment_list_top, "field 'indexVpFragmentListTop'", MyViewPager.class);
    target.ivHomeTabBlank = Utils.findRequiredViewAsType(source, R.id.iv_home_tab_blank, "field 'ivHomeTabBlank'", ImageView.class);
    View view;
    // Each tab layout is looked up once and serves both as the activity field, after a
    // type-checked cast, and as the source of clicks for onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_home_tab_blank, "field 'llHomeTabBlank' and method 'onViewClicked'");
    target.llHomeTabBlank = Utils.castView(view, R.id.ll_home_tab_blank, "field 'llHomeTabBlank'", LinearLayout.class);
    blankTabView = view;
    // A DebouncingOnClickListener ignores a click that arrives before the previous click's
    // re-enable has run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHomeTabAlarm = Utils.findRequiredViewAsType(source, R.id.iv_home_tab_alarm, "field 'ivHomeTabAlarm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_tab_alarm, "field 'llHomeTabAlarm' and method 'onViewClicked'");
    target.llHomeTabAlarm = Utils.castView(view, R.id.ll_home_tab_alarm, "field 'llHomeTabAlarm'", LinearLayout.class);
    alarmTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHomeTabDevice = Utils.findRequiredViewAsType(source, R.id.iv_home_tab_device, "field 'ivHomeTabDevice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_tab_device, "field 'llHomeTabDevice' and method 'onViewClicked'");
    target.llHomeTabDevice = Utils.castView(view, R.id.ll_home_tab_device, "field 'llHomeTabDevice'", LinearLayout.class);
    deviceTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHomeTabMine = Utils.findRequiredViewAsType(source, R.id.iv_home_tab_mine, "field 'ivHomeTabMine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_tab_mine, "field 'llHomeTabMine' and method 'onViewClicked'");
    target.llHomeTabMine = Utils.castView(view, R.id.ll_home_tab_mine, "field 'llHomeTabMine'", LinearLayout.class);
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here, since no field is bound to the add-station icon.
    view = Utils.findRequiredView(source, R.id.iv_home_add_station, "method 'onViewClicked'");
    addStationView = view;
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
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexVpFragmentListTop = null;
    target.ivHomeTabBlank = null;
    target.llHomeTabBlank = null;
    target.ivHomeTabAlarm = null;
    target.llHomeTabAlarm = null;
    target.ivHomeTabDevice = null;
    target.llHomeTabDevice = null;
    target.ivHomeTabMine = null;
    target.llHomeTabMine = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    blankTabView.setOnClickListener(null);
    blankTabView = null;
    alarmTabView.setOnClickListener(null);
    alarmTabView = null;
    deviceTabView.setOnClickListener(null);
    deviceTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
    addStationView.setOnClickListener(null);
    addStationView = null;
  }
}
