// Stand-in for ViewAnimator 1.1.0 (com.github.florent37:viewanimator), which no registry serves: callbacks of an
// animation.
package com.github.florent37.viewanimator;

public interface AnimationListener {
    /** called when the whole animation has ended */
    interface Stop {
        void onStop();
    }
}
