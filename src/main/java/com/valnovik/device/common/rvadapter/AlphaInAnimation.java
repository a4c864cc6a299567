/*
 * Fades an item view in by animating its alpha from 0 to 1 with one ObjectAnimator; no duration is
 * set here.
 */
package com.valnovik.device.common.rvadapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 渐显动画
 */
public class AlphaInAnimation implements BaseAnimation {
    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
    }
}
