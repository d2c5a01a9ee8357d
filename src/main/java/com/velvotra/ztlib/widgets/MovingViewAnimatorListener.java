/*
 * When the animation ends, posts a RestartAnimationRunnable to the MovingViewAnimator's handler,
 * so the choice to replay is made later on that handler rather than inside the end callback.
 */
package com.velvotra.ztlib.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class MovingViewAnimatorListener
        extends AnimatorListenerAdapter {
    final MovingViewAnimator animator;

    MovingViewAnimatorListener(MovingViewAnimator paramMovingViewAnimator) {
        this.animator = paramMovingViewAnimator;
    }

    @Override
    public void onAnimationEnd(Animator paramAnimator) {
        this.animator.handler.post(new RestartAnimationRunnable(this));
    }
}
