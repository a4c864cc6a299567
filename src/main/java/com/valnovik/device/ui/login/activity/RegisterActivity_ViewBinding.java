/*
 * Connects RegisterActivity's annotated fields and click handler to its layout. The constructor
 * finds each required view by id, assigns the close icon, six inputs and confirm button to the
 * activity, and sends clicks on the close icon and confirm button to onViewClicked. It keeps those
 * two views so unbind can remove their listeners, and unbind nulls every bound field on the
 * activity so no view is reached after the activity is torn down.
 */
package com.valnovik.device.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View ivRegisterUserCloseView;

  private View btRegisterUserOkView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root given, the lookups run over the window's decor view, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The close icon is bound both as a field and as a click source, so one lookup result is cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_register_user_close, "field 'ivRegisterUserClose' and method 'onViewClicked'");
    target.ivRegisterUserClose = Utils.castView(view, R.id.iv_register_user_close, "field 'ivRegisterUserClose'", ImageView.class);
    ivRegisterUserCloseView = view;
    // Clicks go through a debouncing listener, so a rapid second tap on close or confirm is
    // ignored instead of running twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six lookups cast to EditText; if the layout uses another view type for one of these
    // ids, binding fails with the description text.
    target.etFragmentRegAccount = Utils.findRequiredViewAsType(source, R.id.et_fragment_reg_account, "field 'etFragmentRegAccount'", EditText.class);
    target.etFragmentRegName = Utils.findRequiredViewAsType(source, R.id.et_fragment_reg_name, "field 'etFragmentRegName'", EditText.class);
    target.etFragmentRegPsw1 = Utils.findRequiredViewAsType(source, R.id.et_fragment_reg_psw1, "field 'etFragmentRegPsw1'", EditText.class);
    target.etFragmentRegEmail = Utils.findRequiredViewAsType(source, R.id.et_fragment_reg_email, "field 'etFragmentRegEmail'", EditText.class);
    target.etFragmentRegNumber = Utils.findRequiredViewAsType(source, R.id.et_fragment_reg_number, "field 'etFragmentRegNumber'", EditText.class);
    target.etFragmentRegCoder = Utils.findRequiredViewAsType(source, R.id.et_fragment_reg_coder, "field 'etFragmentRegCoder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_register_user_ok, "field 'btRegisterUserOk' and method 'onViewClicked'");
    target.btRegisterUserOk = Utils.castView(view, R.id.bt_register_user_ok, "field 'btRegisterUserOk'", Button.class);
    btRegisterUserOkView = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRegisterUserClose = null;
    target.etFragmentRegAccount = null;
    target.etFragmentRegName = null;
    target.etFragmentRegPsw1 = null;
    target.etFragmentRegEmail = null;
    target.etFragmentRegNumber = null;
    target.etFragmentRegCoder = null;
    target.btRegisterUserOk = null;

    // Removing the listeners drops their reference to the activity, held through the final target
    // captured in the constructor.
    ivRegisterUserCloseView.setOnClickListener(null);
    ivRegisterUserCloseView = null;
    btRegisterUserOkView.setOnClickListener(null);
    btRegisterUserOkView = null;
  }
}
