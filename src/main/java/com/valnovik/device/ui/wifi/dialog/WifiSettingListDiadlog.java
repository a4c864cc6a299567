/*
 * Dialog whose content is a layout inflated once in the constructor. onCreate installs that view
 * and getCustomView returns the same instance, so callers can find and set its children before the
 * dialog is first shown.
 */
package com.valnovik.device.ui.wifi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;

import com.valnovik.device.R;

public class WifiSettingListDiadlog extends Dialog {

    private Context mContext;
    private View customView;


    public WifiSettingListDiadlog(Context context) {
        this(context, 0);
    }

    /**
     * Inflates the layout; a theme of 0 is the default dialog theme.
     */
    public WifiSettingListDiadlog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // Inflating with no parent creates the view before onCreate, which only attaches it as the
        // content.
        customView = LayoutInflater.from(mContext).inflate(R.layout.dialog_wifi_setting, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public View findViewById(@IdRes int id) {
      // Only delegates to Dialog; the lookup works on the content view once onCreate has set it.
      return super.findViewById(id);
    }

    public View getCustomView() {
        return customView;
    }
}
