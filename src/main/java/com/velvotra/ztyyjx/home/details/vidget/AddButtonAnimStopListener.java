/*
 * Finishes an add-button animation and hands the stop on to the button's own listener.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import com.github.florent37.viewanimator.AnimationListener;

class AddButtonAnimStopListener implements AnimationListener.Stop {
    final AddButton button;

    AddButtonAnimStopListener(AddButton button) {
        this.button = button;
    }

    @Override
    public void onStop() {
        // Set before the redraw so the next draw sees the finished state.
        button.animFinished = true;
        button.invalidate();
        button.setClickable(true);
        button.animListener.onStop();
    }
}
