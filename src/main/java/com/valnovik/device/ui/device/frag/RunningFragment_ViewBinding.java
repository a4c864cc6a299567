/*
 * Connects a RunningFragment's view fields and click handling to the views of an inflated layout,
 * and undoes that connection on request. The constructor looks up each required view by resource
 * id under the given root. Where the fragment declares a typed field, it casts the view into it.
 * It attaches 26 click listeners that all forward to the fragment's single onViewClicked(View)
 * method. Each clicked view is also kept in a private field here, so that unbind() can later
 * remove its listener. unbind() clears the fragment fields and those listeners, and it works only
 * once: a second call throws.
 */
package com.valnovik.device.ui.device.frag;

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

/**
 * Implements ButterKnife's Unbinder, so the owner holds this one object and undoes every binding
 * through a single unbind() call.
 */
public class RunningFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); unbind() reads null here to mean the bindings
   * were already cleared.
   */
  private RunningFragment target;

  /**
   * Each of these 26 fields keeps one view that received a click listener, so that unbind() can
   * detach it. For the nine PV views, the six RS/ST/TR/S/T/R views and the back icon, the fragment
   * has no field at all, so this is the only reference to them.
   */
  private View viewTab01;
  private View viewTab02;
  private View viewTab03;
  private View viewTab04;
  private View viewMiddlePre;
  private View viewMiddleNext;
  private View viewMiddleDate;
  private View viewBottomPre;
  private View viewBottomNext;
  private View viewBottomDate;
  private View viewBottomPv1V;
  private View viewBottomPv2V;
  private View viewBottomPv3V;
  private View viewBottomPv1A;
  private View viewBottomPv2A;
  private View viewBottomPv3A;
  private View viewBottomPv1P;
  private View viewBottomPv2P;
  private View viewBottomPv3P;
  private View viewBottomRs;
  private View viewBottomSt;
  private View viewBottomTr;
  private View viewBottomS;
  private View viewBottomT;
  private View viewBottomR;
  private View viewBack;

  /**
   * The source view is the root searched for every id. Utils.findRequiredView throws if an id is
   * absent from that layout, and the quoted description string becomes part of the error message.
   * A layout missing any of these ids therefore fails at bind time rather than later with a null
   * field.
   */
  @UiThread
  public RunningFragment_ViewBinding(final RunningFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is looked up once into it, then stored, cast
    // and given a listener before the next lookup replaces it.
    View view;
    target.tvDeviceDataDayGen = Utils.findRequiredViewAsType(source, R.id.tv_device_data_dayGen, "field 'tvDeviceDataDayGen'", TextView.class);
    target.tvDeviceDataGenGext = Utils.findRequiredViewAsType(source, R.id.tv_device_data_gen_text, "field 'tvDeviceDataGenGext'", TextView.class);
    target.tvDeviceDataTotalGen = Utils.findRequiredViewAsType(source, R.id.tv_device_data_totalGen, "field 'tvDeviceDataTotalGen'", TextView.class);
    // This is a two-step lookup, used for every clickable view that also has a fragment field. The
    // untyped View is needed for the listener and for unbind(), and the typed cast is needed for
    // the fragment field. The description names both the field and the method, so a missing-id
    // error points to both uses.
    view = Utils.findRequiredView(source, R.id.tv_device_data_tab_01, "field 'tvDeviceDataTab01' and method 'onViewClicked'");
    target.tvDeviceDataTab01 = Utils.castView(view, R.id.tv_device_data_tab_01, "field 'tvDeviceDataTab01'", TextView.class);
    viewTab01 = view;
    // ButterKnife's debouncing listener shares one enabled flag across all instances. After a
    // click it ignores further clicks from any debounced view until a posted task re-enables them,
    // so two fast taps on different tabs reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 26 listeners call the same method, so the fragment has to tell the views apart, for
        // example by v.getId(). Adding a clickable view here without handling its id there makes
        // its clicks do nothing.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_data_tab_02, "field 'tvDeviceDataTab02' and method 'onViewClicked'");
    target.tvDeviceDataTab02 = Utils.castView(view, R.id.tv_device_data_tab_02, "field 'tvDeviceDataTab02'", TextView.class);
    viewTab02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_data_tab_03, "field 'tvDeviceDataTab03' and method 'onViewClicked'");
    target.tvDeviceDataTab03 = Utils.castView(view, R.id.tv_device_data_tab_03, "field 'tvDeviceDataTab03'", TextView.class);
    viewTab03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_data_tab_04, "field 'tvDeviceDataTab04' and method 'onViewClicked'");
    target.tvDeviceDataTab04 = Utils.castView(view, R.id.tv_device_data_tab_04, "field 'tvDeviceDataTab04'", TextView.class);
    viewTab04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_middle_pre, "field 'rlDeviceDataMiddlePre' and method 'onViewClicked'");
    target.rlDeviceDataMiddlePre = Utils.castView(view, R.id.rl_device_data_middle_pre, "field 'rlDeviceDataMiddlePre'", RelativeLayout.class);
    viewMiddlePre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_middle_next, "field 'rlDeviceDataMiddleNext' and method 'onViewClicked'");
    target.rlDeviceDataMiddleNext = Utils.castView(view, R.id.rl_device_data_middle_next, "field 'rlDeviceDataMiddleNext'", RelativeLayout.class);
    viewMiddleNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the date TextView is clickable. Its container rl_device_data_middle_date, bound just
    // below, receives no listener.
    view = Utils.findRequiredView(source, R.id.tv_device_data_middle_date, "field 'tvDeviceDataMiddleDate' and method 'onViewClicked'");
    target.tvDeviceDataMiddleDate = Utils.castView(view, R.id.tv_device_data_middle_date, "field 'tvDeviceDataMiddleDate'", TextView.class);
    viewMiddleDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound as typed fields with no click handling. A layout where one of them has
    // a different class makes the cast throw during construction.
    target.rlDeviceDataMiddleDate = Utils.findRequiredViewAsType(source, R.id.rl_device_data_middle_date, "field 'rlDeviceDataMiddleDate'", RelativeLayout.class);
    target.rlDeviceDataMiddleAll = Utils.findRequiredViewAsType(source, R.id.rl_device_data_middle_all, "field 'rlDeviceDataMiddleAll'", RelativeLayout.class);
    target.tvDeviceDataPowerName = Utils.findRequiredViewAsType(source, R.id.tv_device_data_power_name, "field 'tvDeviceDataPowerName'", TextView.class);
    target.tvDeviceDataDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_data_device_id, "field 'tvDeviceDataDeviceId'", TextView.class);
    target.tvDeviceDataHasWarning = Utils.findRequiredViewAsType(source, R.id.tv_device_data_has_warning, "field 'tvDeviceDataHasWarning'", TextView.class);
    target.tvDeviceDataRealPower = Utils.findRequiredViewAsType(source, R.id.tv_device_data_real_power, "field 'tvDeviceDataRealPower'", TextView.class);
    target.tvDeviceDataSetPower = Utils.findRequiredViewAsType(source, R.id.tv_device_data_set_power, "field 'tvDeviceDataSetPower'", TextView.class);
    target.tvDeviceDataDengxiao = Utils.findRequiredViewAsType(source, R.id.tv_device_data_dengxiao, "field 'tvDeviceDataDengxiao'", TextView.class);
    target.rlDeviceDataMiddle = Utils.findRequiredViewAsType(source, R.id.rl_device_data_middle, "field 'rlDeviceDataMiddle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_pre, "field 'rlDeviceDataBottomPre' and method 'onViewClicked'");
    target.rlDeviceDataBottomPre = Utils.castView(view, R.id.rl_device_data_bottom_pre, "field 'rlDeviceDataBottomPre'", RelativeLayout.class);
    viewBottomPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_next, "field 'rlDeviceDataBottomNext' and method 'onViewClicked'");
    target.rlDeviceDataBottomNext = Utils.castView(view, R.id.rl_device_data_bottom_next, "field 'rlDeviceDataBottomNext'", RelativeLayout.class);
    viewBottomNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_data_bottom_date, "field 'tvDeviceDataBottomDate' and method 'onViewClicked'");
    target.tvDeviceDataBottomDate = Utils.castView(view, R.id.tv_device_data_bottom_date, "field 'tvDeviceDataBottomDate'", TextView.class);
    viewBottomDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDeviceDataBottomDate = Utils.findRequiredViewAsType(source, R.id.rl_device_data_bottom_date, "field 'rlDeviceDataBottomDate'", RelativeLayout.class);
    target.rlDeviceDataBottomAll = Utils.findRequiredViewAsType(source, R.id.rl_device_data_bottom_all, "field 'rlDeviceDataBottomAll'", RelativeLayout.class);
    // Two LineCharts and one BarChart from MPAndroidChart are cast by exact class, so each layout
    // id has to declare that chart type.
    target.lchartDeviceDataBottom01 = Utils.findRequiredViewAsType(source, R.id.lchart_device_data_bottom_01, "field 'lchartDeviceDataBottom01'", LineChart.class);
    target.lchartDeviceDataMiddle01 = Utils.findRequiredViewAsType(source, R.id.lchart_device_data_middle_01, "field 'lchartDeviceDataMiddle01'", LineChart.class);
    target.bchartDeviceDataMiddle02 = Utils.findRequiredViewAsType(source, R.id.bchart_device_data_middle_02, "field 'bchartDeviceDataMiddle02'", BarChart.class);
    // The PV views from here on are bound for clicks only. Their description names just the
    // method, because no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_pv1_V, "method 'onViewClicked'");
    viewBottomPv1V = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_pv2_V, "method 'onViewClicked'");
    viewBottomPv2V = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_pv3_V, "method 'onViewClicked'");
    viewBottomPv3V = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_pv1_A, "method 'onViewClicked'");
    viewBottomPv1A = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_pv2_A, "method 'onViewClicked'");
    viewBottomPv2A = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_pv3_A, "method 'onViewClicked'");
    viewBottomPv3A = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_pv1_P, "method 'onViewClicked'");
    viewBottomPv1P = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_pv2_P, "method 'onViewClicked'");
    viewBottomPv2P = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_pv3_P, "method 'onViewClicked'");
    viewBottomPv3P = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six views and the back icon below follow the same click-only pattern, each with its
    // own field kept for unbind().
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_RS, "method 'onViewClicked'");
    viewBottomRs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_ST, "method 'onViewClicked'");
    viewBottomSt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_TR, "method 'onViewClicked'");
    viewBottomTr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_S, "method 'onViewClicked'");
    viewBottomS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_T, "method 'onViewClicked'");
    viewBottomT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_data_bottom_R, "method 'onViewClicked'");
    viewBottomR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_device_data_back, "method 'onViewClicked'");
    viewBack = view;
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
    // The target is copied to a local and the field is cleared before any other work. Because of
    // that, a repeated call finds null and throws instead of clearing an already-cleared fragment.
    RunningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set by the constructor is nulled, so the fragment stops holding views
    // from the released layout. Code in the fragment that reads these fields after unbind() gets
    // null.
    target.tvDeviceDataDayGen = null;
    target.tvDeviceDataGenGext = null;
    target.tvDeviceDataTotalGen = null;
    target.tvDeviceDataTab01 = null;
    target.tvDeviceDataTab02 = null;
    target.tvDeviceDataTab03 = null;
    target.tvDeviceDataTab04 = null;
    target.rlDeviceDataMiddlePre = null;
    target.rlDeviceDataMiddleNext = null;
    target.tvDeviceDataMiddleDate = null;
    target.rlDeviceDataMiddleDate = null;
    target.rlDeviceDataMiddleAll = null;
    target.tvDeviceDataPowerName = null;
    target.tvDeviceDataDeviceId = null;
    target.tvDeviceDataHasWarning = null;
    target.tvDeviceDataRealPower = null;
    target.tvDeviceDataSetPower = null;
    target.tvDeviceDataDengxiao = null;
    target.rlDeviceDataMiddle = null;
    target.rlDeviceDataBottomPre = null;
    target.rlDeviceDataBottomNext = null;
    target.tvDeviceDataBottomDate = null;
    target.rlDeviceDataBottomDate = null;
    target.rlDeviceDataBottomAll = null;
    target.lchartDeviceDataBottom01 = null;
    target.lchartDeviceDataMiddle01 = null;
    target.bchartDeviceDataMiddle02 = null;

    // Each anonymous listener captures target. Removing the listeners before dropping the
    // references breaks the path from a still-live view back to the fragment. Setting a listener
    // to null also leaves those views unclickable.
    viewTab01.setOnClickListener(null);
    viewTab01 = null;
    viewTab02.setOnClickListener(null);
    viewTab02 = null;
    viewTab03.setOnClickListener(null);
    viewTab03 = null;
    viewTab04.setOnClickListener(null);
    viewTab04 = null;
    viewMiddlePre.setOnClickListener(null);
    viewMiddlePre = null;
    viewMiddleNext.setOnClickListener(null);
    viewMiddleNext = null;
    viewMiddleDate.setOnClickListener(null);
    viewMiddleDate = null;
    viewBottomPre.setOnClickListener(null);
    viewBottomPre = null;
    viewBottomNext.setOnClickListener(null);
    viewBottomNext = null;
    viewBottomDate.setOnClickListener(null);
    viewBottomDate = null;
    viewBottomPv1V.setOnClickListener(null);
    viewBottomPv1V = null;
    viewBottomPv2V.setOnClickListener(null);
    viewBottomPv2V = null;
    viewBottomPv3V.setOnClickListener(null);
    viewBottomPv3V = null;
    viewBottomPv1A.setOnClickListener(null);
    viewBottomPv1A = null;
    viewBottomPv2A.setOnClickListener(null);
    viewBottomPv2A = null;
    viewBottomPv3A.setOnClickListener(null);
    viewBottomPv3A = null;
    viewBottomPv1P.setOnClickListener(null);
    viewBottomPv1P = null;
    viewBottomPv2P.setOnClickListener(null);
    viewBottomPv2P = null;
    viewBottomPv3P.setOnClickListener(null);
    viewBottomPv3P = null;
    viewBottomRs.setOnClickListener(null);
    viewBottomRs = null;
    viewBottomSt.setOnClickListener(null);
    viewBottomSt = null;
    viewBottomTr.setOnClickListener(null);
    viewBottomTr = null;
    viewBottomS.setOnClickListener(null);
    viewBottomS = null;
    viewBottomT.setOnClickListener(null);
    viewBottomT = null;
    viewBottomR.setOnClickListener(null);
    viewBottomR = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
