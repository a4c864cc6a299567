/*
 * Callbacks for a tap or a long press on a list item, passing the parent, the item view, its data
 * and its position.
 */
package com.valnovik.device.common.rvadapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * 列表项的点击和长按
 */
public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
