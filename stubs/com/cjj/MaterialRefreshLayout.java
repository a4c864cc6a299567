// Stand-in for the MaterialRefreshLayout library, which no registry here serves: only the members this app calls.
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A FrameLayout around one scrolling child. Dragging down while the child is at its top moves the
 * child down; released far enough, it calls onRefresh. With load-more on, dragging up while the
 * child is at its bottom does the same for onRefreshLoadMore. A new refresh (or load) starts only
 * after finishRefresh (or finishRefreshLoadMore).
 */
public class MaterialRefreshLayout extends FrameLayout {

    private static final int NONE = 0, DOWN = 1, UP = -1;

    private final int touchSlop;
    private final float triggerDistance;
    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private int dragging = NONE;

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 48 * getResources().getDisplayMetrics().density;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
    }

    private View target() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }

    /** Starts a drag when the finger has moved past the slop towards an edge the child has reached. */
    private void checkDragStart(float y) {
        View target = target();
        float dy = y - downY;
        if (dragging != NONE || target == null || listener == null) {
            return;
        }
        if (dy > touchSlop && !refreshing && !target.canScrollVertically(-1)) {
            dragging = DOWN;
        } else if (dy < -touchSlop && loadMore && !loadingMore && !target.canScrollVertically(1)) {
            dragging = UP;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev.getY());
                break;
            default:
                break;
        }
        return dragging != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        View target = target();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev.getY());
                if (dragging != NONE && target != null) {
                    float dy = (ev.getY() - downY) / 2;
                    target.setTranslationY(dragging == DOWN ? Math.max(0, dy) : Math.min(0, dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int drag = dragging;
                dragging = NONE;
                if (target == null || drag == NONE) {
                    return true;
                }
                boolean far = Math.abs(target.getTranslationY()) >= triggerDistance;
                target.setTranslationY(0);
                if (far && ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
                    if (drag == DOWN) {
                        refreshing = true;
                        listener.onRefresh(this);
                    } else {
                        loadingMore = true;
                        listener.onRefreshLoadMore(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
