/*
 * Wires a PVSingleFragment to the views inside a given root view, and sends clicks on eleven of
 * those views to the fragment's one onViewClicked handler. The constructor looks up each view by
 * resource id and stores it in a field of the fragment. For clickable views it also keeps its own
 * reference and attaches a debouncing listener. unbind later undoes all of this: it nulls the
 * fragment's 24 view fields, removes every listener and drops its own references. A second unbind
 * call throws.
 */
package com.valnovik.device.ui.home.frag;

import android.view.View;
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

public class PVSingleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private PVSingleFragment target;

  /**
   * This field and the ten like it below keep each view that received a click listener. unbind
   * needs them to detach the listeners, even for a view that has no matching field on the
   * fragment.
   */
  private View view2131297283;

  private View view2131297284;

  private View view2131297285;

  private View view2131297286;

  private View view2131296959;

  private View view2131297206;

  private View view2131297209;

  private View view2131297296;

  private View view2131296957;

  private View view2131297297;

  private View view2131296610;

  /**
   * Must run on the UI thread, since it reads the view tree and installs listeners. Each lookup
   * fails with an exception if its id is absent from the source layout; the quoted text names the
   * field or method in that message.
   */
  @UiThread
  public PVSingleFragment_ViewBinding(final PVSingleFragment target, View source) {
    this.target = target;

    // Temporary holder reused for every clickable view. The same instance is needed for three
    // things: the typed cast, the saved reference and setOnClickListener.
    View view;
    target.tvStationDetailName = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_name, "field 'tvStationDetailName'", TextView.class);
    target.tvStationDetailPowerNum = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_power_num, "field 'tvStationDetailPowerNum'", TextView.class);
    target.tvStationDetailCap = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_cap, "field 'tvStationDetailCap'", TextView.class);
    target.tvStationDetailCollectorNum = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_collector_num, "field 'tvStationDetailCollectorNum'", TextView.class);
    target.tvStationDetailDayGen = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_dayGen, "field 'tvStationDetailDayGen'", TextView.class);
    target.tvStationDetailTotalGen = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_totalGen, "field 'tvStationDetailTotalGen'", TextView.class);
    // The view is fetched untyped first and then cast. This way the same object can go into the
    // tab field and also carry the listener; plain typed lookups like those above are used only
    // where no click handling is needed.
    view = Utils.findRequiredView(source, R.id.tv_station_detail_tab_01, "field 'tvStationDetailTab01' and method 'onViewClicked'");
    target.tvStationDetailTab01 = Utils.castView(view, R.id.tv_station_detail_tab_01, "field 'tvStationDetailTab01'", TextView.class);
    view2131297283 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls the handler once.
    // Every listener forwards the tapped view. The fragment's onViewClicked must therefore tell
    // the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_detail_tab_02, "field 'tvStationDetailTab02' and method 'onViewClicked'");
    target.tvStationDetailTab02 = Utils.castView(view, R.id.tv_station_detail_tab_02, "field 'tvStationDetailTab02'", TextView.class);
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_detail_tab_03, "field 'tvStationDetailTab03' and method 'onViewClicked'");
    target.tvStationDetailTab03 = Utils.castView(view, R.id.tv_station_detail_tab_03, "field 'tvStationDetailTab03'", TextView.class);
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_detail_tab_04, "field 'tvStationDetailTab04' and method 'onViewClicked'");
    target.tvStationDetailTab04 = Utils.castView(view, R.id.tv_station_detail_tab_04, "field 'tvStationDetailTab04'", TextView.class);
    view2131297286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The previous and next containers and the date container in the middle section each forward
    // clicks to the same handler as the four tabs.
    view = Utils.findRequiredView(source, R.id.rl_station_detail_middle_pre, "field 'rlStationDetailMiddlePre' and method 'onViewClicked'");
    target.rlStationDetailMiddlePre = Utils.castView(view, R.id.rl_station_detail_middle_pre, "field 'rlStationDetailMiddlePre'", RelativeLayout.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_station_detail_middle_next, "field 'rlStationDetailMiddleNext' and method 'onViewClicked'");
    target.rlStationDetailMiddleNext = Utils.castView(view, R.id.rl_station_detail_middle_next, "field 'rlStationDetailMiddleNext'", RelativeLayout.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date text itself gets no listener. Taps are caught by its enclosing container, bound on
    // the next line.
    target.tvStationDetailMiddleDate = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_middle_date, "field 'tvStationDetailMiddleDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_station_detail_middle_date, "field 'rlStationDetailMiddleDate' and method 'onViewClicked'");
    target.rlStationDetailMiddleDate = Utils.castView(view, R.id.rl_station_detail_middle_date, "field 'rlStationDetailMiddleDate'", RelativeLayout.class);
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The line chart and bar chart are bound only as fields. Filling them with data is left to the
    // fragment.
    target.lchartStationDetailMiddle01 = Utils.findRequiredViewAsType(source, R.id.lchart_station_detail_middle_01, "field 'lchartStationDetailMiddle01'", LineChart.class);
    target.bchartStationDetailMiddle02 = Utils.findRequiredViewAsType(source, R.id.bchart_station_detail_middle_02, "field 'bchartStationDetailMiddle02'", BarChart.class);
    target.tvStationDetailDayMoney = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_dayMoney, "field 'tvStationDetailDayMoney'", TextView.class);
    target.tvStationDetailTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_totalMoney, "field 'tvStationDetailTotalMoney'", TextView.class);
    // The bottom section repeats the middle section's pattern: previous, next and date containers
    // that forward clicks, plus a date text with no listener.
    view = Utils.findRequiredView(source, R.id.rl_station_detail_bottom_pre, "field 'rlStationDetailBottomPre' and method 'onViewClicked'");
    target.rlStationDetailBottomPre = Utils.castView(view, R.id.rl_station_detail_bottom_pre, "field 'rlStationDetailBottomPre'", RelativeLayout.class);
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_station_detail_bottom_next, "field 'rlStationDetailBottomNext' and method 'onViewClicked'");
    target.rlStationDetailBottomNext = Utils.castView(view, R.id.rl_station_detail_bottom_next, "field 'rlStationDetailBottomNext'", RelativeLayout.class);
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStationDetailBottomDate = Utils.findRequiredViewAsType(source, R.id.tv_station_detail_bottom_date, "field 'tvStationDetailBottomDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_station_detail_bottom_date, "field 'rlStationDetailBottomDate' and method 'onViewClicked'");
    target.rlStationDetailBottomDate = Utils.castView(view, R.id.rl_station_detail_bottom_date, "field 'rlStationDetailBottomDate'", RelativeLayout.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bchartStationDetailBottom = Utils.findRequiredViewAsType(source, R.id.bchart_station_detail_bottom, "field 'bchartStationDetailBottom'", BarChart.class);
    // This container is bound only as a field, with no click handling.
    target.rlStationDetailMiddleAll = Utils.findRequiredViewAsType(source, R.id.rl_station_detail_middle_all, "field 'rlStationDetailMiddleAll'", RelativeLayout.class);
    // This view is wired only for clicks; no fragment field receives it. The private reference
    // saved next is therefore the only handle unbind has for removing its listener.
    view = Utils.findRequiredView(source, R.id.cv_station_detail_info, "method 'onViewClicked'");
    view2131296610 = view;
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
    PVSingleFragment target = this.target;
    // A second call, or a call after clearing, fails here. The fragment fields are then never
    // touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields are reset. If a later step throws,
    // this object still counts as unbound.
    this.target = null;

    // Dropping these references lets the fragment outlive its views without holding onto the old
    // layout.
    target.tvStationDetailName = null;
    target.tvStationDetailPowerNum = null;
    target.tvStationDetailCap = null;
    target.tvStationDetailCollectorNum = null;
    target.tvStationDetailDayGen = null;
    target.tvStationDetailTotalGen = null;
    target.tvStationDetailTab01 = null;
    target.tvStationDetailTab02 = null;
    target.tvStationDetailTab03 = null;
    target.tvStationDetailTab04 = null;
    target.rlStationDetailMiddlePre = null;
    target.rlStationDetailMiddleNext = null;
    target.tvStationDetailMiddleDate = null;
    target.rlStationDetailMiddleDate = null;
    target.lchartStationDetailMiddle01 = null;
    target.bchartStationDetailMiddle02 = null;
    target.tvStationDetailDayMoney = null;
    target.tvStationDetailTotalMoney = null;
    target.rlStationDetailBottomPre = null;
    target.rlStationDetailBottomNext = null;
    target.tvStationDetailBottomDate = null;
    target.rlStationDetailBottomDate = null;
    target.bchartStationDetailBottom = null;
    target.rlStationDetailMiddleAll = null;

    // Each listener is an anonymous class that captures the fragment. Removing it breaks the link
    // from the view back to the fragment; nulling the saved reference then releases the view from
    // this object. All eleven clickable views are handled the same way.
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131297286.setOnClickListener(null);
    view2131297286 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
  }
}
