/*
 * Connects a PVTotalFragment to its inflated layout. The constructor finds each required view in
 * source and stores it in the fragment's fields. It gives ten of those views a click listener that
 * forwards to the fragment's single onViewClicked handler. The binding keeps its own references to
 * those ten views so that unbind can later remove their listeners. Create it on the UI thread once
 * the layout with every listed id is inflated, and call unbind exactly once when the views are
 * done with, because a second call throws.
 */
package com.valnovik.device.ui.home.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.valnovik.device.R;

public class PVTotalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PVTotalFragment target;

  /**
   * Each of the ten view fields in this block holds one view that was given a click listener. It
   * is kept only so unbind can detach that listener; views bound without a listener are not stored
   * here.
   */
  private View view7f09033a;

  private View view7f09033b;

  private View view7f09033c;

  private View view7f09033d;

  private View view7f0901bc;

  private View view7f0901bb;

  private View view7f090337;

  private View view7f0901b8;

  private View view7f0901b7;

  private View view7f0901b6;

  @UiThread
  public PVTotalFragment_ViewBinding(final PVTotalFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with an exception that quotes the field description if the id is
    // missing from source or the view is not of the given class. A layout that drops one of these
    // ids therefore breaks construction instead of leaving a null field.
    target.tvPvTotalReadPower = Utils.findRequiredViewAsType(source, R.id.tv_pv_total_read_power, "field 'tvPvTotalReadPower'", TextView.class);
    target.tvPvTotalUserName = Utils.findRequiredViewAsType(source, R.id.tv_pv_total_user_name, "field 'tvPvTotalUserName'", TextView.class);
    target.ivPvTotalPercent = Utils.findRequiredViewAsType(source, R.id.iv_pv_total_percent, "field 'ivPvTotalPercent'", ImageView.class);
    target.tvPvTotalPercent = Utils.findRequiredViewAsType(source, R.id.tv_pv_total_percent, "field 'tvPvTotalPercent'", TextView.class);
    target.tvPvTotalCountStations = Utils.findRequiredViewAsType(source, R.id.tv_pv_total_count_stations, "field 'tvPvTotalCountStations'", TextView.class);
    target.tvPvTotalCountDevices = Utils.findRequiredViewAsType(source, R.id.tv_pv_total_count_devices, "field 'tvPvTotalCountDevices'", TextView.class);
    target.tvPvTotalDayGen = Utils.findRequiredViewAsType(source, R.id.tv_pv_total_day_gen, "field 'tvPvTotalDayGen'", TextView.class);
    target.tvPvTotalTotalGen = Utils.findRequiredViewAsType(source, R.id.tv_pv_total_total_gen, "field 'tvPvTotalTotalGen'", TextView.class);
    target.tvPvTotalCap = Utils.findRequiredViewAsType(source, R.id.tv_pv_total_cap, "field 'tvPvTotalCap'", TextView.class);
    target.tvPvTotalCountAlarms = Utils.findRequiredViewAsType(source, R.id.tv_pv_total_count_alarms, "field 'tvPvTotalCountAlarms'", TextView.class);
    // Views that are both a field and a click target are first found as plain Views and then cast.
    // The same instance can then be stored for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_pv_total_tab_01, "field 'tvPvTotalTab01' and method 'onViewClicked'");
    target.tvPvTotalTab01 = Utils.castView(view, R.id.tv_pv_total_tab_01, "field 'tvPvTotalTab01'", TextView.class);
    view7f09033a = view;
    // All ten listeners call the same onViewClicked, so that method must tell the sources apart
    // from the v it receives. The debouncing base class filters rapid repeated clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pv_total_tab_02, "field 'tvPvTotalTab02' and method 'onViewClicked'");
    target.tvPvTotalTab02 = Utils.castView(view, R.id.tv_pv_total_tab_02, "field 'tvPvTotalTab02'", TextView.class);
    view7f09033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pv_total_tab_03, "field 'tvPvTotalTab03' and method 'onViewClicked'");
    target.tvPvTotalTab03 = Utils.castView(view, R.id.tv_pv_total_tab_03, "field 'tvPvTotalTab03'", TextView.class);
    view7f09033c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pv_total_tab_04, "field 'tvPvTotalTab04' and method 'onViewClicked'");
    target.tvPvTotalTab04 = Utils.castView(view, R.id.tv_pv_total_tab_04, "field 'tvPvTotalTab04'", TextView.class);
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The previous and next containers and the date text use the same forwarding as the four tabs.
    view = Utils.findRequiredView(source, R.id.rl_pv_total_middle_pre, "field 'rlPvTotalMiddlePre' and method 'onViewClicked'");
    target.rlPvTotalMiddlePre = Utils.castView(view, R.id.rl_pv_total_middle_pre, "field 'rlPvTotalMiddlePre'", RelativeLayout.class);
    view7f0901bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pv_total_middle_next, "field 'rlPvTotalMiddleNext' and method 'onViewClicked'");
    target.rlPvTotalMiddleNext = Utils.castView(view, R.id.rl_pv_total_middle_next, "field 'rlPvTotalMiddleNext'", RelativeLayout.class);
    view7f0901bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pv_total_middle_date, "field 'tvPvTotalMiddleDate' and method 'onViewClicked'");
    target.tvPvTotalMiddleDate = Utils.castView(view, R.id.tv_pv_total_middle_date, "field 'tvPvTotalMiddleDate'", TextView.class);
    view7f090337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four layouts and charts are stored for the fragment's own use but get no listener, so
    // the binding keeps no copy of them.
    target.rlPvTotalMiddleDate = Utils.findRequiredViewAsType(source, R.id.rl_pv_total_middle_date, "field 'rlPvTotalMiddleDate'", RelativeLayout.class);
    target.rlPvTotalMiddleAll = Utils.findRequiredViewAsType(source, R.id.rl_pv_total_middle_all, "field 'rlPvTotalMiddleAll'", RelativeLayout.class);
    target.lchartPvTotalMiddle01 = Utils.findRequiredViewAsType(source, R.id.lchart_pv_total_middle_01, "field 'lchartPvTotalMiddle01'", LineChart.class);
    target.bchartPvTotalMiddle02 = Utils.findRequiredViewAsType(source, R.id.bchart_pv_total_middle_02, "field 'bchartPvTotalMiddle02'", BarChart.class);
    // These three containers are click targets only. The description string names just the method,
    // and the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.rl_pv_total_count_stations, "method 'onViewClicked'");
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pv_total_count_devices, "method 'onViewClicked'");
    view7f0901b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pv_total_count_alarms, "method 'onViewClicked'");
    view7f0901b6 = view;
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
    // target is copied to a local and the field is cleared before anything else, so any later
    // unbind call finds null and throws IllegalStateException.
    PVTotalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field leaves the fragment holding no view references after unbind.
    target.tvPvTotalReadPower = null;
    target.tvPvTotalUserName = null;
    target.ivPvTotalPercent = null;
    target.tvPvTotalPercent = null;
    target.tvPvTotalCountStations = null;
    target.tvPvTotalCountDevices = null;
    target.tvPvTotalDayGen = null;
    target.tvPvTotalTotalGen = null;
    target.tvPvTotalCap = null;
    target.tvPvTotalCountAlarms = null;
    target.tvPvTotalTab01 = null;
    target.tvPvTotalTab02 = null;
    target.tvPvTotalTab03 = null;
    target.tvPvTotalTab04 = null;
    target.rlPvTotalMiddlePre = null;
    target.rlPvTotalMiddleNext = null;
    target.tvPvTotalMiddleDate = null;
    target.rlPvTotalMiddleDate = null;
    target.rlPvTotalMiddleAll = null;
    target.lchartPvTotalMiddle01 = null;
    target.bchartPvTotalMiddle02 = null;

    // Each anonymous listener captured target, so a view that outlives the binding would otherwise
    // keep the fragment reachable and still call onViewClicked. Removing the listener and dropping
    // the stored view prevents both.
    view7f09033a.setOnClickListener(null);
    view7f09033a = null;
    view7f09033b.setOnClickListener(null);
    view7f09033b = null;
    view7f09033c.setOnClickListener(null);
    view7f09033c = null;
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
    view7f090337.setOnClickListener(null);
    view7f090337 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
  }
}
