/*
 * Butter Knife binding for BlueListActivity: it fills the activity's four view fields from the
 * layout, sends taps on the refresh button to onViewClicked, and undoes both in unbind. The quoted
 * field and method names are what Butter Knife reports when a required view is missing.
 */
package com.valnovik.device.ui.bluetooth.act;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class BlueListActivity_ViewBinding implements Unbinder {
    private BlueListActivity target;

    private View refreshClickView;

    @UiThread
    public BlueListActivity_ViewBinding(BlueListActivity target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlueListActivity_ViewBinding(final BlueListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout mismatch fails at bind time.
        target.ibBluetoothDeviceBack = Utils.findRequiredViewAsType(source, R.id.ib_bluetooth_device_back, "field 'ibBluetoothDeviceBack'", ImageButton.class);
        target.recyBluetoothDevices = Utils.findRequiredViewAsType(source, R.id.recy_bluetooth_devices, "field 'recyBluetoothDevices'", RecyclerView.class);
        target.tvBluetoothListTop = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_list_top, "field 'tvBluetoothListTop'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ib_bluetooth_list_refresh, "field 'ibBluetoothListRefresh' and method 'onViewClicked'");
        target.ibBluetoothListRefresh = Utils.castView(view, R.id.ib_bluetooth_list_refresh, "field 'ibBluetoothListRefresh'", ImageButton.class);
        // Kept so that unbind can detach the click listener.
        refreshClickView = view;
        // DebouncingOnClickListener drops further clicks until the main thread's next frame, so a
        // quick double tap starts only one scan.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlueListActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBluetoothDeviceBack = null;
        target.recyBluetoothDevices = null;
        target.tvBluetoothListTop = null;
        target.ibBluetoothListRefresh = null;

        // Removing the listener drops the button's reference to the activity held by the click
        // listener.
        refreshClickView.setOnClickListener(null);
        refreshClickView = null;
    }
}
