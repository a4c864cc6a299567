/*
 * Attaches StationInfo02Fragment's single RecyclerView field by looking up its id in the inflated
 * layout and casting it. On unbind it nulls both that field and the stored target. A second unbind
 * finds target null and throws IllegalStateException.
 */
package com.valnovik.device.ui.station.frag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class StationInfo02Fragment_ViewBinding implements Unbinder {
  private StationInfo02Fragment target;

  @UiThread
  public StationInfo02Fragment_ViewBinding(StationInfo02Fragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if rv_collectors is missing or is not a RecyclerView.
    target.rvCollectors = Utils.findRequiredViewAsType(source, R.id.rv_collectors, "field 'rvCollectors'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInfo02Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollectors = null;
  }
}
