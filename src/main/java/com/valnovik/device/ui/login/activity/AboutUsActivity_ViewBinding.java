/*
 * Finds the about screen's version label in a root view and stores it in the activity's field, and
 * clears it again on unbind. findRequiredViewAsType throws if the layout has no such view or it is
 * not a TextView.
 */
package com.valnovik.device.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovik.device.R;

/**
 * Binds AboutUsActivity's version label. The back button is wired by the activity itself.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // Uses the activity's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    this.target = target;

    target.tvAboutUsVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_us_version, "field 'tvAboutUsVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAboutUsVersion = null;
  }
}
