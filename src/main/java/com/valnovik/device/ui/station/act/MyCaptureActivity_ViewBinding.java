/*
 * Connects MyCaptureActivity's two view fields and its back-button click to views found under a
 * root view, and undoes that in unbind. The constructor looks up each required view by id. It
 * keeps the back button's view so unbind can detach its listener later. unbind may run at most
 * once per instance.
 */
package com.valnovik.device.ui.station.act;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.valnovik.device.R;

public class MyCaptureActivity_ViewBinding implements Unbinder {
  private MyCaptureActivity target;

  private View ibAddCaptureBackView;

  @UiThread
  public MyCaptureActivity_ViewBinding(MyCaptureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCaptureActivity_ViewBinding(final MyCaptureActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the message names the field and method involved.
    view = Utils.findRequiredView(source, R.id.ib_add_capture_back, "field 'ibAddCaptureBack' and method 'onViewClicked'");
    target.ibAddCaptureBack = Utils.castView(view, R.id.ib_add_capture_back, "field 'ibAddCaptureBack'", ImageButton.class);
    ibAddCaptureBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCaptureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibAddCaptureBack = null;
    target.zxingview = null;

    ibAddCaptureBackView.setOnClickListener(null);
    ibAddCaptureBackView = null;
  }
}
