/*
 * Stores each frame's animated value in the shared state and redraws the seek bar to show it.
 */
package com.velvotra.ztyyjx.view.widget;

import com.nineoldandroids.animation.ValueAnimator;

class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RangeSeekBar.AnimationState owner;

    AnimationUpdateListener(RangeSeekBar.AnimationState owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Throws ClassCastException unless the animator yields Float values.
        owner.animValue = (Float) animation.getAnimatedValue();
        owner.rangeSeekBar.invalidate();
    }
}
