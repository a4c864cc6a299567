/*
 * Binds RegCodeActivity's three views and its click handler, in the style of ButterKnife's
 * generated bindings. The constructor looks up each id in the source view, throwing if one is
 * missing, casts it and assigns the activity's field; the close icon and the button both forward
 * clicks to onViewClicked through debouncing listeners. unbind nulls the fields and detaches those
 * listeners, and throws if called a second time.
 */
package com.valnovik.device.ui.home.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class RegCodeActivity_ViewBinding implements Unbinder {
  private RegCodeActivity target;

  /**
   * Only the two clickable views are kept, so unbind can detach their listeners.
   */
  private View ivRegCodeCloseView;
  private View btRegCodeOkView;

  @UiThread
  public RegCodeActivity_ViewBinding(RegCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegCodeActivity_ViewBinding(final RegCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_reg_code_close, "field 'ivRegCodeClose' and method 'onViewClicked'");
    target.ivRegCodeClose = Utils.castView(view, R.id.iv_reg_code_close, "field 'ivRegCodeClose'", ImageView.class);
    ivRegCodeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code text view is only read, so it gets no listener.
    target.tvRegCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_reg_code_value, "field 'tvRegCodeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_reg_code_ok, "field 'btRegCodeOk' and method 'onViewClicked'");
    target.btRegCodeOk = Utils.castView(view, R.id.bt_reg_code_ok, "field 'btRegCodeOk'", Button.class);
    btRegCodeOkView = view;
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
    RegCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.ivRegCodeClose = null;
    target.tvRegCodeValue = null;
    target.btRegCodeOk = null;

    ivRegCodeCloseView.setOnClickListener(null);
    ivRegCodeCloseView = null;
    btRegCodeOkView.setOnClickListener(null);
    btRegCodeOkView = null;
  }
}
