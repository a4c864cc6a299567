/*
 * Reserves room after each item in getItemOffsets and paints the drawable into that room in
 * onDraw; both use size and isLast, so the gap and the line always agree.
 */
package com.valnovik.device.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the items of a list: the drawable is drawn after every item but the last,
 * inset by the given number of pixels at both ends. orientation is LinearLayoutManager's
 * (1 vertical: a line under each row; 0 horizontal: a line right of each column).
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mOrientation;
    private final int mInset;

    public CustomDecoration(Context context, int orientation, int drawableRes, int inset) {
        mDivider = ContextCompat.getDrawable(context, drawableRes);
        mOrientation = orientation;
        mInset = inset;
    }

    private boolean isVertical() {
        return mOrientation == LinearLayoutManager.VERTICAL;
    }

    private int size() {
        int s = isVertical() ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        return Math.max(s, 1);
    }

    private boolean isLast(View child, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int pos = parent.getChildAdapterPosition(child);
        // With no adapter, or for a view with no adapter position, the item is treated as last, so
        // it gets no gap and no line.
        return adapter == null || pos == RecyclerView.NO_POSITION || pos >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Without a drawable (resource not found) no item gets a gap.
        if (mDivider == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (isVertical()) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (isVertical()) {
                // The translation is added so the line follows its row while the row is animated.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                // Example: parent width 1080, no padding, inset 32 gives a line from x 32 to 1048.
                mDivider.setBounds(parent.getPaddingLeft() + mInset, top,
                        parent.getWidth() - parent.getPaddingRight() - mInset, top + size());
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop() + mInset,
                        left + size(), parent.getHeight() - parent.getPaddingBottom() - mInset);
            }
            mDivider.draw(c);
        }
    }
}
