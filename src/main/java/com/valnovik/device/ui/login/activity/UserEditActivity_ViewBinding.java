/*
 * Connects the layout's views to UserEditActivity's fields and sends clicks on the close icon and
 * the OK button to the activity's onViewClicked. The constructor looks up each view under a root,
 * casts it to the field's widget type and stores it in the activity. It also keeps the two
 * clickable views so their listeners can be removed later. unbind must run once, after binding: it
 * clears the activity's fields and detaches both listeners, and a second call throws.
 */
package com.valnovik.device.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class UserEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, so a null value means the bindings were
   * already cleared.
   */
  private UserEditActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the activity field is cleared.
   */
  private View ivUpdateUserCloseView;

  private View btUpdateUserOkView;

  @UiThread
  public UserEditActivity_ViewBinding(UserEditActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEditActivity_ViewBinding(final UserEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is absent, so a
    // layout without this view stops binding here.
    view = Utils.findRequiredView(source, R.id.iv_update_user_close, "field 'ivUpdateUserClose' and method 'onViewClicked'");
    target.ivUpdateUserClose = Utils.castView(view, R.id.iv_update_user_close, "field 'ivUpdateUserClose'", ImageView.class);
    ivUpdateUserCloseView = view;
    // Both listeners call the same onViewClicked, so the activity has to tell the close icon and
    // the OK button apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Account and name are bound as TextView and the other four as EditText, so each activity
    // field must accept the widget type used here.
    target.etFragmentUpdateAccount = Utils.findRequiredViewAsType(source, R.id.et_fragment_update_account, "field 'etFragmentUpdateAccount'", TextView.class);
    target.etFragmentUpdateName = Utils.findRequiredViewAsType(source, R.id.et_fragment_update_name, "field 'etFragmentUpdateName'", TextView.class);
    target.etFragmentRegPsw1 = Utils.findRequiredViewAsType(source, R.id.et_fragment_reg_psw1, "field 'etFragmentRegPsw1'", EditText.class);
    target.etFragmentUpdateEmail = Utils.findRequiredViewAsType(source, R.id.et_fragment_update_email, "field 'etFragmentUpdateEmail'", EditText.class);
    target.etFragmentUpdateNumber = Utils.findRequiredViewAsType(source, R.id.et_fragment_update_number, "field 'etFragmentUpdateNumber'", EditText.class);
    target.etFragmentUpdateCoder = Utils.findRequiredViewAsType(source, R.id.et_fragment_update_coder, "field 'etFragmentUpdateCoder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_update_user_ok, "field 'btUpdateUserOk' and method 'onViewClicked'");
    target.btUpdateUserOk = Utils.castView(view, R.id.bt_update_user_ok, "field 'btUpdateUserOk'", Button.class);
    btUpdateUserOkView = view;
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
    UserEditActivity target = this.target;
    // Checking and nulling target first makes unbind one-shot: a repeated call throws instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpdateUserClose = null;
    target.etFragmentUpdateAccount = null;
    target.etFragmentUpdateName = null;
    target.etFragmentRegPsw1 = null;
    target.etFragmentUpdateEmail = null;
    target.etFragmentUpdateNumber = null;
    target.etFragmentUpdateCoder = null;
    target.btUpdateUserOk = null;

    // Removing the listeners drops their references to the activity, whose fields are already
    // null.
    ivUpdateUserCloseView.setOnClickListener(null);
    ivUpdateUserCloseView = null;
    btUpdateUserOkView.setOnClickListener(null);
    btUpdateUserOkView = null;
  }
}
