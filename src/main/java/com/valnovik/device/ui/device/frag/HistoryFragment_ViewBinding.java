/*
 * Connects HistoryFragment to its layout: it looks up the nine views by id, stores them in the
 * fragment's fields, and sends clicks on the two date arrows and the date text to onViewClicked.
 * It keeps its own references to those three clickable views so that unbind can detach their
 * listeners. unbind then clears the fragment's view fields and may be called only once.
 */
package com.valnovik.device.ui.device.frag;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

/**
 * Holds the bound fragment and the three views that have click listeners, from construction until
 * unbind.
 */
public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  private View ibDeviceHistoryDateLeftView;
  private View tvDeviceHistoryDateView;
  private View ibDeviceHistoryRightView;

  @UiThread
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_device_history_date_left, "field 'ibDeviceHistoryDateLeft' and method 'onViewClicked'");
    target.ibDeviceHistoryDateLeft = Utils.castView(view, R.id.ib_device_history_date_left, "field 'ibDeviceHistoryDateLeft'", ImageButton.class);
    ibDeviceHistoryDateLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_history_date, "field 'tvDeviceHistoryDate' and method 'onViewClicked'");
    target.tvDeviceHistoryDate = Utils.castView(view, R.id.tv_device_history_date, "field 'tvDeviceHistoryDate'", TextView.class);
    tvDeviceHistoryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_device_history_right, "field 'ibDeviceHistoryRight' and method 'onViewClicked'");
    target.ibDeviceHistoryRight = Utils.castView(view, R.id.ib_device_history_right, "field 'ibDeviceHistoryRight'", ImageButton.class);
    ibDeviceHistoryRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views only display data or take SeekBar input, so they are looked up and cast
    // without click handlers.
    target.tvDeviceHistoryRightTime = Utils.findRequiredViewAsType(source, R.id.tv_device_history_right_time, "field 'tvDeviceHistoryRightTime'", TextView.class);
    target.sbDeviceHistoryBar = Utils.findRequiredViewAsType(source, R.id.sb_device_history_bar, "field 'sbDeviceHistoryBar'", SeekBar.class);
    target.tvDeviceHistoryBarshow = Utils.findRequiredViewAsType(source, R.id.tv_device_history_barshow, "field 'tvDeviceHistoryBarshow'", TextView.class);
    target.tvDeviceHistoryTimedeline = Utils.findRequiredViewAsType(source, R.id.tv_device_history_timedeline, "field 'tvDeviceHistoryTimedeline'", TextView.class);
    target.tvDeviceHistoryDeviceid = Utils.findRequiredViewAsType(source, R.id.tv_device_history_deviceid, "field 'tvDeviceHistoryDeviceid'", TextView.class);
    target.rvDeviceHistoryDatas = Utils.findRequiredViewAsType(source, R.id.rv_device_history_datas, "field 'rvDeviceHistoryDatas'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view fields so the fragment holds no views after unbinding; code that runs later
    // in the fragment must not touch these fields.
    target.ibDeviceHistoryDateLeft = null;
    target.tvDeviceHistoryDate = null;
    target.ibDeviceHistoryRight = null;
    target.tvDeviceHistoryRightTime = null;
    target.sbDeviceHistoryBar = null;
    target.tvDeviceHistoryBarshow = null;
    target.tvDeviceHistoryTimedeline = null;
    target.tvDeviceHistoryDeviceid = null;
    target.rvDeviceHistoryDatas = null;

    // Removes the click listeners, because they capture target and would otherwise keep calling
    // into the fragment.
    ibDeviceHistoryDateLeftView.setOnClickListener(null);
    ibDeviceHistoryDateLeftView = null;
    tvDeviceHistoryDateView.setOnClickListener(null);
    tvDeviceHistoryDateView = null;
    ibDeviceHistoryRightView.setOnClickListener(null);
    ibDeviceHistoryRightView = null;
  }
}
