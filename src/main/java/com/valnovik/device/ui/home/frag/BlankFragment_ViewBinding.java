/*
 * Wires BlankFragment's icon and label. Each is looked up as a required view, cast into its field,
 * and given a click listener that calls onViewClicked with the tapped view. The views are also
 * kept here, so that unbind can detach those listeners as well as clear the fragment's fields.
 */
package com.valnovik.device.ui.home.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class BlankFragment_ViewBinding implements Unbinder {
  private BlankFragment target;

  private View view7f0900e3;

  private View view7f0902bd;

  @UiThread
  public BlankFragment_ViewBinding(final BlankFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_home_frag_blank_station_list, "field 'ivHomeFragBlankStationList' and method 'onViewClicked'");
    target.ivHomeFragBlankStationList = Utils.castView(view, R.id.iv_home_frag_blank_station_list, "field 'ivHomeFragBlankStationList'", ImageView.class);
    view7f0900e3 = view;
    // DebouncingOnClickListener ignores further taps until the main thread runs the re-enable step
    // it posts, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_frag_blank_station_list, "field 'tvHomeFragBlankStationList' and method 'onViewClicked'");
    target.tvHomeFragBlankStationList = Utils.castView(view, R.id.tv_home_frag_blank_station_list, "field 'tvHomeFragBlankStationList'", TextView.class);
    view7f0902bd = view;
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
    BlankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeFragBlankStationList = null;
    target.tvHomeFragBlankStationList = null;

    // Removing the listeners stops later taps from reaching a fragment whose view fields have just
    // been cleared.
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
  }
}
