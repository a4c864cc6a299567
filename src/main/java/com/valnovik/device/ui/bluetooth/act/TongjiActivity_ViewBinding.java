/*
 * Connects TongjiActivity to its layout by looking up eleven text views by id and storing them in
 * the activity's fields, then releases them again in unbind. No click listeners are attached here;
 * the activity wires its back button itself.
 */
package com.valnovik.device.ui.bluetooth.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class TongjiActivity_ViewBinding implements Unbinder {
    private TongjiActivity target;

    @UiThread
    public TongjiActivity_ViewBinding(TongjiActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TongjiActivity_ViewBinding(TongjiActivity target, View source) {
        this.target = target;

        // Each lookup throws, quoting the field description, when the id is absent or the view is
        // not a TextView, so a layout that does not match fails at bind time.
        target.tvBluetoothTongji01 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_tongji01, "field 'tvBluetoothTongji01'", TextView.class);
        target.tvBluetoothTongji02 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_tongji02, "field 'tvBluetoothTongji02'", TextView.class);
        target.tvBluetoothTongji03 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_tongji03, "field 'tvBluetoothTongji03'", TextView.class);
        target.tvBluetoothTongji04 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_tongji04, "field 'tvBluetoothTongji04'", TextView.class);
        target.tvBluetoothTongji05 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_tongji05, "field 'tvBluetoothTongji05'", TextView.class);
        target.tvBluetoothTongji06 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_tongji06, "field 'tvBluetoothTongji06'", TextView.class);
        target.tvBluetoothTongji07 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_tongji07, "field 'tvBluetoothTongji07'", TextView.class);
        target.tvBluetoothTongji08 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_tongji08, "field 'tvBluetoothTongji08'", TextView.class);
        target.tvBluetoothTongji09 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_tongji09, "field 'tvBluetoothTongji09'", TextView.class);
        target.tvBluetoothTongji10 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_tongji10, "field 'tvBluetoothTongji10'", TextView.class);
        // Bound as a TextView; the activity's RSSI poll writes its text into this field.
        target.ibBluetoothTongjiRaiss = Utils.findRequiredViewAsType(source, R.id.ib_bluetooth_tongji_raiss, "field 'ibBluetoothTongjiRaiss'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TongjiActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is set back to null, so the activity no longer reaches these views through
        // its fields.
        target.tvBluetoothTongji01 = null;
        target.tvBluetoothTongji02 = null;
        target.tvBluetoothTongji03 = null;
        target.tvBluetoothTongji04 = null;
        target.tvBluetoothTongji05 = null;
        target.tvBluetoothTongji06 = null;
        target.tvBluetoothTongji07 = null;
        target.tvBluetoothTongji08 = null;
        target.tvBluetoothTongji09 = null;
        target.tvBluetoothTongji10 = null;
        target.ibBluetoothTongjiRaiss = null;
    }
}
