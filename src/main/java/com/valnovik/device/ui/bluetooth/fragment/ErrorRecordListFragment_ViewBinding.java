/*
 * Finds the record list and its refresh layout by id in the inflated layout and stores them in the
 * fragment. It fails with the quoted field name if either view is missing or of the wrong type,
 * and unbind nulls both again. No listeners are attached here.
 */
package com.valnovik.device.ui.bluetooth.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.valnovik.device.R;

public class ErrorRecordListFragment_ViewBinding implements Unbinder {
  private ErrorRecordListFragment target;

  @UiThread
  public ErrorRecordListFragment_ViewBinding(ErrorRecordListFragment target, View source) {
    this.target = target;

    target.recyBluetoothQueryError = Utils.findRequiredViewAsType(source, R.id.recy_bluetooth_query_error, "field 'recyBluetoothQueryError'", RecyclerView.class);
    target.refreshListError = Utils.findRequiredViewAsType(source, R.id.refresh_list_error, "field 'refreshListError'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorRecordListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyBluetoothQueryError = null;
    target.refreshListError = null;
  }
}
