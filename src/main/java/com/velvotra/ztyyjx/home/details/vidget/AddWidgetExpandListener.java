/*
 * Starts the add button's expand animation when an animation ends, but only while the widget's
 * expandOnStop flag is set.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import com.github.florent37.viewanimator.AnimationListener;

class AddWidgetExpandListener implements  AnimationListener.Stop{
    final AddWidget widget;

    AddWidgetExpandListener(AddWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onStop() {
        if(widget.expandOnStop){
            widget.addButton.expendAnim();
        }
    }
}
