/*
 * Connects WifiListActivity's annotated fields and click handler to the views of a layout, and
 * undoes that link. The constructor looks up each view by id, stores it in the activity field, and
 * for the four clickable views keeps its own reference and sets a debouncing listener that
 * forwards to onViewClicked. unbind clears the activity fields and those listeners, and may run
 * only once per instance.
 */
package com.valnovik.device.ui.wifi.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class WifiListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind call is detected.
     */
    private WifiListActivity target;

    /**
     * Held apart from the activity's fields so that unbind can still remove their listeners after
     * those fields are nulled.
     */
    private View ibWifiBackView;
    private View setParamsView;
    private View setSsidView;
    private View connectView;

    @UiThread
    public WifiListActivity_ViewBinding(WifiListActivity target) {
        // With no root view given, lookups search the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WifiListActivity_ViewBinding(final WifiListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ib_wifi_back, "field 'ibWifiBack' and method 'onViewClicked'");
        target.ibWifiBack = Utils.castView(view, R.id.ib_wifi_back, "field 'ibWifiBack'", ImageButton.class);
        ibWifiBackView = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These three views take no clicks, so they are only looked up and cast, with no reference
        // kept here.
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.ivWifiListNo = Utils.findRequiredViewAsType(source, R.id.iv_wifi_list_no, "field 'ivWifiListNo'", ImageView.class);
        target.tvWifiListYesTest = Utils.findRequiredViewAsType(source, R.id.tv_wifi_list_yes_test, "field 'tvWifiListYesTest'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wifi_list_set_params, "field 'tvWifiListSetParams' and method 'onViewClicked'");
        target.tvWifiListSetParams = Utils.castView(view, R.id.tv_wifi_list_set_params, "field 'tvWifiListSetParams'", TextView.class);
        setParamsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wifi_list_set_ssid, "field 'tvWifiListSetSsid' and method 'onViewClicked'");
        target.tvWifiListSetSsid = Utils.castView(view, R.id.tv_wifi_list_set_ssid, "field 'tvWifiListSetSsid'", TextView.class);
        setSsidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wifi_list_connect, "field 'tvWifiListConnect' and method 'onViewClicked'");
        target.tvWifiListConnect = Utils.castView(view, R.id.tv_wifi_list_connect, "field 'tvWifiListConnect'", TextView.class);
        connectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WifiListActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibWifiBack = null;
        target.imageView2 = null;
        target.ivWifiListNo = null;
        target.tvWifiListYesTest = null;
        target.tvWifiListSetParams = null;
        target.tvWifiListSetSsid = null;
        target.tvWifiListConnect = null;

        // Removing the listeners drops the views' hold on the activity through the anonymous
        // listener classes.
        ibWifiBackView.setOnClickListener(null);
        ibWifiBackView = null;
        setParamsView.setOnClickListener(null);
        setParamsView = null;
        setSsidView.setOnClickListener(null);
        setSsidView = null;
        connectView.setOnClickListener(null);
        connectView = null;
    }
}
