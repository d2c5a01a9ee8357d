// Stand-in for BubbleView (com.github.cpiz:BubbleView), which no registry serves: a view drawn as a speech bubble
// whose arrow points to one side.
package com.cpiz.android.bubbleview;

public interface BubbleStyle {
    enum ArrowDirection { None, Left, Up, Right, Down }

    void setArrowDirection(ArrowDirection direction);
}
