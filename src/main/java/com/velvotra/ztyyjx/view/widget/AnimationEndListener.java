/*
 * Resets the shared animation value to zero when an animation ends, then redraws the seek bar in
 * that resting state.
 */
package com.velvotra.ztyyjx.view.widget;

class AnimationEndListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
    final RangeSeekBar.AnimationState owner;

    AnimationEndListener(RangeSeekBar.AnimationState owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        owner.animValue = 0;
        owner.rangeSeekBar.invalidate();
    }
}
