/*
 * Decides whether a finished MovingViewAnimator plays again. Nothing happens unless it is still
 * running; infinite repetition restarts at once.
 */
package com.velvotra.ztlib.widgets;

class RestartAnimationRunnable
        implements Runnable {
    final MovingViewAnimatorListener owner;

    RestartAnimationRunnable(MovingViewAnimatorListener paramMovingViewAnimatorListener) {
        this.owner = paramMovingViewAnimatorListener;
    }

    @Override
    public void run() {
        if (this.owner.animator.isRunning) {
            if (this.owner.animator.infiniteRepetition) {
                this.owner.animator.mainAnimator.start();
            } else {
                // The count drops before it is checked: 2 becomes 1 and the animation restarts,
                // then at the next end 1 becomes 0 and it stops.
                this.owner.animator.remainingRepetitions--;
                if (this.owner.animator.remainingRepetitions > 0) {
                    this.owner.animator.mainAnimator.start();
                }
            }
        }
    }
}
