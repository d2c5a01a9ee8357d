/*
 * Blends two packed ARGB colors channel by channel for color animations, interpolating alpha, red,
 * green and blue linearly by the fraction.
 */
package com.velvotra.ztyyjx.view.widget;

import android.graphics.Color;

import com.nineoldandroids.animation.TypeEvaluator;

class ArgbEvaluator implements TypeEvaluator<Integer> {
    final RangeSeekBar.AnimationState owner;

    ArgbEvaluator(RangeSeekBar.AnimationState owner) {
        this.owner = owner;
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        // Each channel is start + (end - start) * fraction, truncated toward zero; e.g. red 0 to
        // 255 at 0.5 gives 127.
        return Color.argb(
                (int) (Color.alpha(startValue) + (Color.alpha(endValue) - Color.alpha(startValue)) * fraction),
                (int) (Color.red(startValue) + (Color.red(endValue) - Color.red(startValue)) * fraction),
                (int) (Color.green(startValue) + (Color.green(endValue) - Color.green(startValue)) * fraction),
                (int) (Color.blue(startValue) + (Color.blue(endValue) - Color.blue(startValue)) * fraction)
        );
    }
}
