/*
 * Connects LoginActivity's annotated fields and click handler to its layout. The constructor looks
 * up each view by id, stores the two input fields and the login button on the activity, and routes
 * clicks on four views to onViewClicked. It keeps its own references to those four clickable views
 * so unbind can remove their listeners, and unbind also clears the activity's fields so the views
 * can be released.
 */
package com.valnovik.device.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btLoginView;

  private View tvLoginRegView;

  private View rlLoginWifiView;

  private View rlLoginBluetoothView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the lookups run over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    target.etLoginPsw = Utils.findRequiredViewAsType(source, R.id.et_login_psw, "field 'etLoginPsw'", EditText.class);
    // The description text is what the lookup reports if the id is missing from the layout, so a
    // layout change fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click source: no activity field is bound for the register link or the two layout
    // rows.
    view = Utils.findRequiredView(source, R.id.tv_login_reg, "method 'onViewClicked'");
    tvLoginRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_wifi, "method 'onViewClicked'");
    rlLoginWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_bluetooth, "method 'onViewClicked'");
    rlLoginBluetoothView = view;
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
    LoginActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginName = null;
    target.etLoginPsw = null;
    target.btLogin = null;

    // Removing each listener drops its reference to the activity, held through the final target
    // captured in the constructor.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvLoginRegView.setOnClickListener(null);
    tvLoginRegView = null;
    rlLoginWifiView.setOnClickListener(null);
    rlLoginWifiView = null;
    rlLoginBluetoothView.setOnClickListener(null);
    rlLoginBluetoothView = null;
  }
}
