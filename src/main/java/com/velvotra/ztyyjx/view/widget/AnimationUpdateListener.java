package com.velvotra.ztyyjx.view.widget;

import f.i.a.L;

class AnimationUpdateListener implements L.b_2 {
    final RangeSeekBar.AnimationState owner;

    AnimationUpdateListener(RangeSeekBar.AnimationState owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(L animation) {
        // The animated value must be a Float, or the cast throws ClassCastException.
        owner.animValue = (Float) animation.getAnimatedValue();
        owner.rangeSeekBar.invalidate();
    }
}
