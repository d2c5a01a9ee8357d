package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;

/**
 * Snaps the hotel strip one card at a time and keeps the position of the card it last snapped to.
 */
class ItemSnapHelper extends LinearSnapHelper {

    private int currentItemPos;

    /**
     * Lets the owner sync the position after a jump that involved no fling.
     */
    void setCurrentItemPos(int position) {
        currentItemPos = position;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (target == RecyclerView.NO_POSITION) {
            // When the fling gives no target, stay on the last snapped card.
            return currentItemPos;
        }
        // A fling moves at most one card from the current one.
        int step = Integer.signum(target - currentItemPos);
        // For example, current 2 and target 5 give 3. The result is clamped to 0..itemCount-1, and
        // an empty list gives -1, which clamps to 0.
        currentItemPos = Math.max(0, Math.min(layoutManager.getItemCount() - 1, currentItemPos + step));
        return currentItemPos;
    }
}
