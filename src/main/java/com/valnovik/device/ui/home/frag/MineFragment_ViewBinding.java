/*
 * Looks up MineFragment's views in a given root view, stores them in the target's fields and
 * routes clicks on four of them to target.onViewClicked. The constructor must run on the UI thread
 * after the layout is inflated. unbind later clears the same fields and listeners and may run only
 * once. Each click passes through DebouncingOnClickListener, which drops rapid repeat clicks.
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

import com.valnovik.device.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * These four views are held only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View mineAboutView;

  private View mineRegCodeView;

  private View mineLogoutView;

  private View minePersonInfoView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and method in that error; castView likewise fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_mine_about, "field 'rlMineAbout' and method 'onViewClicked'");
    target.rlMineAbout = Utils.castView(view, R.id.rl_mine_about, "field 'rlMineAbout'", RelativeLayout.class);
    mineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_reg_code, "field 'rlMineRegCode' and method 'onViewClicked'");
    target.rlMineRegCode = Utils.castView(view, R.id.rl_mine_reg_code, "field 'rlMineRegCode'", RelativeLayout.class);
    mineRegCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_logout, "field 'tvMineLogout' and method 'onViewClicked'");
    target.tvMineLogout = Utils.castView(view, R.id.tv_mine_logout, "field 'tvMineLogout'", TextView.class);
    mineLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineUsercode = Utils.findRequiredViewAsType(source, R.id.tv_mine_usercode, "field 'tvMineUsercode'", TextView.class);
    target.tvMineAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_mine_about_version, "field 'tvMineAboutVersion'", TextView.class);
    // The person-info row has no field on the target; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.rl_mine_person_info, "method 'onViewClicked'");
    minePersonInfoView = view;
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
    MineFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMineAbout = null;
    target.rlMineRegCode = null;
    target.tvMineLogout = null;
    target.tvMineUsercode = null;
    target.tvMineAboutVersion = null;

    // Listeners are removed as well as fields nulled, since each anonymous listener still holds
    // the fragment it forwards clicks to.
    mineAboutView.setOnClickListener(null);
    mineAboutView = null;
    mineRegCodeView.setOnClickListener(null);
    mineRegCodeView = null;
    mineLogoutView.setOnClickListener(null);
    mineLogoutView = null;
    minePersonInfoView.setOnClickListener(null);
    minePersonInfoView = null;
  }
}
