/*
 * Connects RunningParamsActivity to its layout. It looks up the text views, row layouts and two
 * switches by resource id, stores them in the activity's fields, and sends clicks on the clickable
 * rows to the activity's onViewClicked. Either constructor does all lookups at once, so it must
 * run after the activity's content view is set. Each clickable row is also kept in a private
 * field, so unbind can detach its listener after the activity fields are cleared. unbind may be
 * called only once; it releases each reference taken during construction.
 */
package com.valnovik.device.ui.bluetooth.act;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

public class RunningParamsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null marks the binding as already released and
     * makes a second unbind throw.
     */
    private RunningParamsActivity target;

    /**
     * Only rows 1 to 11 and 13 get click listeners, so only they have a field here. Rows 12 and 14
     * are only looked up and leave no listener to clean up.
     */
    private View rlRunningParams1ClickView;
    private View rlRunningParams2ClickView;
    private View rlRunningParams3ClickView;
    private View rlRunningParams4ClickView;
    private View rlRunningParams5ClickView;
    private View rlRunningParams6ClickView;
    private View rlRunningParams7ClickView;
    private View rlRunningParams8ClickView;
    private View rlRunningParams9ClickView;
    private View rlRunningParams10ClickView;
    private View rlRunningParams11ClickView;
    private View rlRunningParams13ClickView;

    /**
     * Uses the window's decor view as the search root, so the lookups cover the whole activity
     * layout. That root only contains the views once the content view has been set.
     */
    @UiThread
    public RunningParamsActivity_ViewBinding(RunningParamsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. findRequiredView throws, quoting the field description, when an
     * id is missing, and castView throws when the found view is not the requested type. A layout
     * that does not match the activity's fields therefore fails here rather than at the first use
     * of a field.
     */
    @UiThread
    public RunningParamsActivity_ViewBinding(RunningParamsActivity target, View source) {
        this.target = target;

        // Reused by each clickable row: an untyped lookup first, then a typed cast for the
        // activity field, then the listener is attached to the same view.
        View view;
        target.tvRunningParams1 = Utils.findRequiredViewAsType(source, R.id.tv_running_params_1, "field 'tvRunningParams1'", TextView.class);
        // The description names both the field and onViewClicked, so a missing row reports both
        // the field and the handler that depend on it.
        view = Utils.findRequiredView(source, R.id.rl_running_params_1, "field 'rlRunningParams1' and method 'onViewClicked'");
        target.rlRunningParams1 = Utils.castView(view, R.id.rl_running_params_1, "field 'rlRunningParams1'", RelativeLayout.class);
        // Keeps a reference that does not depend on the activity field, so unbind can still reach
        // this view after setting target.rlRunningParams1 to null.
        rlRunningParams1ClickView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has
        // re-enabled clicking. A quick double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable row calls this one handler, so the activity has to tell the rows
                // apart from the view it is passed.
                target.onViewClicked(v);
            }
        });
        // Rows 2 to 11 repeat the three steps of row 1 (look up, cast, attach listener), each with
        // its own ids and click-view field.
        target.tvRunningParams2 = Utils.findRequiredViewAsType(source, R.id.tv_running_params_2, "field 'tvRunningParams2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_running_params_2, "field 'rlRunningParams2' and method 'onViewClicked'");
        target.rlRunningParams2 = Utils.castView(view, R.id.rl_running_params_2, "field 'rlRunningParams2'", RelativeLayout.class);
        rlRunningParams2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRunningParams3 = Utils.findRequiredViewAsType(source, R.id.tv_running_params_3, "field 'tvRunningParams3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_running_params_3, "field 'rlRunningParams3' and method 'onViewClicked'");
        target.rlRunningParams3 = Utils.castView(view, R.id.rl_running_params_3, "field 'rlRunningParams3'", RelativeLayout.class);
        rlRunningParams3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRunningParams4 = Utils.findRequiredViewAsType(source, R.id.tv_running_params_4, "field 'tvRunningParams4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_running_params_4, "field 'rlRunningParams4' and method 'onViewClicked'");
        target.rlRunningParams4 = Utils.castView(view, R.id.rl_running_params_4, "field 'rlRunningParams4'", RelativeLayout.class);
        rlRunningParams4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRunningParams5 = Utils.findRequiredViewAsType(source, R.id.tv_running_params_5, "field 'tvRunningParams5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_running_params_5, "field 'rlRunningParams5' and method 'onViewClicked'");
        target.rlRunningParams5 = Utils.castView(view, R.id.rl_running_params_5, "field 'rlRunningParams5'", RelativeLayout.class);
        rlRunningParams5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRunningParams6 = Utils.findRequiredViewAsType(source, R.id.tv_running_params_6, "field 'tvRunningParams6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_running_params_6, "field 'rlRunningParams6' and method 'onViewClicked'");
        target.rlRunningParams6 = Utils.castView(view, R.id.rl_running_params_6, "field 'rlRunningParams6'", RelativeLayout.class);
        rlRunningParams6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRunningParams7 = Utils.findRequiredViewAsType(source, R.id.tv_running_params_7, "field 'tvRunningParams7'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_running_params_7, "field 'rlRunningParams7' and method 'onViewClicked'");
        target.rlRunningParams7 = Utils.castView(view, R.id.rl_running_params_7, "field 'rlRunningParams7'", RelativeLayout.class);
        rlRunningParams7ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRunningParams8 = Utils.findRequiredViewAsType(source, R.id.tv_running_params_8, "field 'tvRunningParams8'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_running_params_8, "field 'rlRunningParams8' and method 'onViewClicked'");
        target.rlRunningParams8 = Utils.castView(view, R.id.rl_running_params_8, "field 'rlRunningParams8'", RelativeLayout.class);
        rlRunningParams8ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRunningParams9 = Utils.findRequiredViewAsType(source, R.id.tv_running_params_9, "field 'tvRunningParams9'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_running_params_9, "field 'rlRunningParams9' and method 'onViewClicked'");
        target.rlRunningParams9 = Utils.castView(view, R.id.rl_running_params_9, "field 'rlRunningParams9'", RelativeLayout.class);
        rlRunningParams9ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRunningParams10 = Utils.findRequiredViewAsType(source, R.id.tv_running_params_10, "field 'tvRunningParams10'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_running_params_10, "field 'rlRunningParams10' and method 'onViewClicked'");
        target.rlRunningParams10 = Utils.castView(view, R.id.rl_running_params_10, "field 'rlRunningParams10'", RelativeLayout.class);
        rlRunningParams10ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRunningParams11 = Utils.findRequiredViewAsType(source, R.id.tv_running_params_11, "field 'tvRunningParams11'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_running_params_11, "field 'rlRunningParams11' and method 'onViewClicked'");
        target.rlRunningParams11 = Utils.castView(view, R.id.rl_running_params_11, "field 'rlRunningParams11'", RelativeLayout.class);
        rlRunningParams11ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Row 12 pairs a Switch with a plain layout, and this binding attaches no listener to
        // either, so no click-view field is kept for it.
        target.switchRunningParams12 = Utils.findRequiredViewAsType(source, R.id.switch_running_params_12, "field 'switchRunningParams12'", Switch.class);
        target.rlRunningParams12 = Utils.findRequiredViewAsType(source, R.id.rl_running_params_12, "field 'rlRunningParams12'", RelativeLayout.class);
        target.tvRunningParams13 = Utils.findRequiredViewAsType(source, R.id.tv_running_params_13, "field 'tvRunningParams13'", TextView.class);
        // Row 13 goes back to the clickable pattern, which is why rlRunningParams13ClickView
        // exists while there is no field for row 12.
        view = Utils.findRequiredView(source, R.id.rl_running_params_13, "field 'rlRunningParams13' and method 'onViewClicked'");
        target.rlRunningParams13 = Utils.castView(view, R.id.rl_running_params_13, "field 'rlRunningParams13'", RelativeLayout.class);
        rlRunningParams13ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Row 14 follows row 12: a Switch and a layout are bound, with no listener and no
        // click-view field.
        target.switchRunningParams14 = Utils.findRequiredViewAsType(source, R.id.switch_running_params_14, "field 'switchRunningParams14'", Switch.class);
        target.rlRunningParams14 = Utils.findRequiredViewAsType(source, R.id.rl_running_params_14, "field 'rlRunningParams14'", RelativeLayout.class);
    }

    /**
     * CallSuper requires a subclass that overrides unbind to call this version, so these fields
     * are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        RunningParamsActivity target = this.target;
        // A second call finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field writes so that the binding itself stops holding the activity,
        // and any later unbind call fails the check above.
        this.target = null;

        // Sets each view field back to null, so after unbinding the activity no longer reaches the
        // view hierarchy through these fields.
        target.tvRunningParams1 = null;
        target.rlRunningParams1 = null;
        target.tvRunningParams2 = null;
        target.rlRunningParams2 = null;
        target.tvRunningParams3 = null;
        target.rlRunningParams3 = null;
        target.tvRunningParams4 = null;
        target.rlRunningParams4 = null;
        target.tvRunningParams5 = null;
        target.rlRunningParams5 = null;
        target.tvRunningParams6 = null;
        target.rlRunningParams6 = null;
        target.tvRunningParams7 = null;
        target.rlRunningParams7 = null;
        target.tvRunningParams8 = null;
        target.rlRunningParams8 = null;
        target.tvRunningParams9 = null;
        target.rlRunningParams9 = null;
        target.tvRunningParams10 = null;
        target.rlRunningParams10 = null;
        target.tvRunningParams11 = null;
        target.rlRunningParams11 = null;
        target.switchRunningParams12 = null;
        target.rlRunningParams12 = null;
        target.tvRunningParams13 = null;
        target.rlRunningParams13 = null;
        target.switchRunningParams14 = null;
        target.rlRunningParams14 = null;

        // Listeners are removed through the saved click views because the activity fields were set
        // to null above. Each anonymous listener captured target, so a listener left attached
        // would keep the activity reachable from its view.
        rlRunningParams1ClickView.setOnClickListener(null);
        rlRunningParams1ClickView = null;
        rlRunningParams2ClickView.setOnClickListener(null);
        rlRunningParams2ClickView = null;
        rlRunningParams3ClickView.setOnClickListener(null);
        rlRunningParams3ClickView = null;
        rlRunningParams4ClickView.setOnClickListener(null);
        rlRunningParams4ClickView = null;
        rlRunningParams5ClickView.setOnClickListener(null);
        rlRunningParams5ClickView = null;
        rlRunningParams6ClickView.setOnClickListener(null);
        rlRunningParams6ClickView = null;
        rlRunningParams7ClickView.setOnClickListener(null);
        rlRunningParams7ClickView = null;
        rlRunningParams8ClickView.setOnClickListener(null);
        rlRunningParams8ClickView = null;
        rlRunningParams9ClickView.setOnClickListener(null);
        rlRunningParams9ClickView = null;
        rlRunningParams10ClickView.setOnClickListener(null);
        rlRunningParams10ClickView = null;
        rlRunningParams11ClickView.setOnClickListener(null);
        rlRunningParams11ClickView = null;
        // Row 13 is the last clickable row; rows 12 and 14 never had a listener, so they need no
        // removal step.
        rlRunningParams13ClickView.setOnClickListener(null);
        rlRunningParams13ClickView = null;
    }
}
