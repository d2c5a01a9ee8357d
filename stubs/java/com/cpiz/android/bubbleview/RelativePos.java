// Stand-in for BubbleView (com.github.cpiz:BubbleView), which no registry serves: where a bubble is put relative
// to its anchor view, horizontally and vertically.
package com.cpiz.android.bubbleview;

public class RelativePos {
    /** horizontal: centred on the anchor, left of it, right of it */
    public static final int CENTER_HORIZONTAL = 0;
    public static final int TO_LEFT_OF = 1;
    public static final int TO_RIGHT_OF = 2;
    /** vertical: centred on the anchor, above it, below it */
    public static final int CENTER_VERTICAL = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;

    private final int horizontalRelate;
    private final int verticalRelate;

    public RelativePos(int horizontalRelate, int verticalRelate) {
        this.horizontalRelate = horizontalRelate;
        this.verticalRelate = verticalRelate;
    }

    public int getHorizontalRelate() {
        return horizontalRelate;
    }

    public int getVerticalRelate() {
        return verticalRelate;
    }
}
