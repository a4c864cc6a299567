/*
 * Butter Knife binding for QueyActivity. The constructor looks up each required view in the source
 * view, stores it in the activity's package-visible fields and gives the back button a debounced
 * listener that calls onViewClicked. unbind clears those fields and detaches the listener, after
 * which the binding cannot be used again.
 */
package com.valnovik.device.ui.bluetooth.act;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valnovik.device.R;
import com.valnovik.device.widget.MyViewPager;

/**
 * Binds QueyActivity's views and routes clicks on the back button to onViewClicked.
 */
public class QueyActivity_ViewBinding implements Unbinder {
  private QueyActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the same view.
   */
  private View ibQueryBackView;

  @UiThread
  public QueyActivity_ViewBinding(QueyActivity target) {
    // With no source given, the activity's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueyActivity_ViewBinding(final QueyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.ib_query_back, "field 'ibQueryBack' and method 'onViewClicked'");
    target.ibQueryBack = Utils.castView(view, R.id.ib_query_back, "field 'ibQueryBack'", ImageButton.class);
    ibQueryBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tlQueryRecord = Utils.findRequiredViewAsType(source, R.id.tl_query_record, "field 'tlQueryRecord'", TabLayout.class);
    target.vpQueryRecord = Utils.findRequiredViewAsType(source, R.id.vp_query_record, "field 'vpQueryRecord'", MyViewPager.class);
    target.ibQueryRaiss = Utils.findRequiredViewAsType(source, R.id.ib_query_raiss, "field 'ibQueryRaiss'", TextView.class);
    target.tvQueryDataMode = Utils.findRequiredViewAsType(source, R.id.tv_query_data_mode, "field 'tvQueryDataMode'", TextView.class);
    target.tvQueryDataSn = Utils.findRequiredViewAsType(source, R.id.tv_query_data_sn, "field 'tvQueryDataSn'", TextView.class);
    target.tvQueryDataDsp = Utils.findRequiredViewAsType(source, R.id.tv_query_data_dsp, "field 'tvQueryDataDsp'", TextView.class);
    target.tvQueryDataArm = Utils.findRequiredViewAsType(source, R.id.tv_query_data_arm, "field 'tvQueryDataArm'", TextView.class);
    target.tvQueryDataDsp2 = Utils.findRequiredViewAsType(source, R.id.tv_query_data_dsp2, "field 'tvQueryDataDsp2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueyActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibQueryBack = null;
    target.tlQueryRecord = null;
    target.vpQueryRecord = null;
    target.ibQueryRaiss = null;
    target.tvQueryDataMode = null;
    target.tvQueryDataSn = null;
    target.tvQueryDataDsp = null;
    target.tvQueryDataArm = null;
    target.tvQueryDataDsp2 = null;

    // Removing the listener drops its reference to target, so the view no longer holds the
    // activity after unbind.
    ibQueryBackView.setOnClickListener(null);
    ibQueryBackView = null;
  }
}
