/*
 * Binds StationListActivity's annotated fields to views looked up by id, and routes clicks on the
 * close and search icons to its onViewClicked method. The two-argument constructor does all
 * lookups; unbind reverses them and may run only once.
 */
package com.valnovik.device.ui.home.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class StationListActivity_ViewBinding implements Unbinder {
  private StationListActivity target;

  private View closeView;

  private View searchView;

  @UiThread
  public StationListActivity_ViewBinding(StationListActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationListActivity_ViewBinding(final StationListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the view tree, using the description string in
    // its message.
    view = Utils.findRequiredView(source, R.id.iv_home_station_list_close, "field 'ivHomeStationListClose' and method 'onViewClicked'");
    target.ivHomeStationListClose = Utils.castView(view, R.id.iv_home_station_list_close, "field 'ivHomeStationListClose'", ImageView.class);
    // Kept so unbind can detach this click listener later.
    closeView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_station_list_search, "field 'ivHomeStationListSearch' and method 'onViewClicked'");
    target.ivHomeStationListSearch = Utils.castView(view, R.id.iv_home_station_list_search, "field 'ivHomeStationListSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomeFragBlankChooseStationList = Utils.findRequiredViewAsType(source, R.id.tv_home_frag_blank_choose_station_list, "field 'tvHomeFragBlankChooseStationList'", TextView.class);
    target.etHomeStationListSearch = Utils.findRequiredViewAsType(source, R.id.et_home_station_list_search, "field 'etHomeStationListSearch'", EditText.class);
    target.rvStations = Utils.findRequiredViewAsType(source, R.id.rv_stations, "field 'rvStations'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationListActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeStationListClose = null;
    target.ivHomeStationListSearch = null;
    target.tvHomeFragBlankChooseStationList = null;
    target.etHomeStationListSearch = null;
    target.rvStations = null;

    // Removing the listeners keeps the views from holding the activity through these callbacks
    // after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
