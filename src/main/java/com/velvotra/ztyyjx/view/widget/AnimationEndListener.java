package com.velvotra.ztyyjx.view.widget;

class AnimationEndListener extends f.i.a.c_2 {
    final RangeSeekBar.AnimationState owner;

    AnimationEndListener(RangeSeekBar.AnimationState owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(f.i.a.a_2 animation) {
        // Resets to zero at the end so the bar draws its resting state.
        owner.animValue = 0;
        owner.rangeSeekBar.invalidate();
    }
}
