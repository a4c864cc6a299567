package com.valnovik.device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The footer row IRecyclerView shows after its list. The app shows nothing in it (its load-more
 * callbacks do no loading), so it is an empty container.
 */
public class LoadMoreFooterView extends FrameLayout {

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
