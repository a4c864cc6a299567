/*
 * Returns an array, so one item can run several animators at once.
 */
package com.valnovik.device.common.rvadapter;

import android.animation.Animator;
import android.view.View;

/**
 * 列表项出现时的动画
 */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
