/*
 * Only asks the add button to redraw itself when an animation on it stops.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import com.github.florent37.viewanimator.AnimationListener;

class AddButtonInvalidateListener implements AnimationListener.Stop {
    final AddButton button;

    AddButtonInvalidateListener(AddButton button) {
        this.button = button;
    }

    @Override
    public void onStop() {
        button.invalidate();
    }
}
