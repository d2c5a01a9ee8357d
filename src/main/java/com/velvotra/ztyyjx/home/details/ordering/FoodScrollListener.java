/*
 * Keeps the food list and its sticky category header in step while the list scrolls.
 * ListContainer.scrollToFoodPosition sets scrollPending when it jumps to a food below the visible
 * range. The next scroll callback then finishes the job by bringing that food to the top.
 * Otherwise, each callback reads the category of the row at the top of the list and shows it in
 * the header and the type list. It then moves the header up as the next row under it comes near.
 */
package com.velvotra.ztyyjx.home.details.ordering;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class FoodScrollListener extends RecyclerView.OnScrollListener {
    final ListContainer container;

    FoodScrollListener(ListContainer container) {
        this.container = container;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (container.scrollPending) {
            container.scrollPending = false;
            // n is the target's index among the attached child views; for example, target 12 with
            // first visible 7 gives child 5, and scrolling by that child's top aligns it with the
            // top of the list.
            int n = container.selectedTypeIndex
                    - container.foodLayoutManager.findFirstVisibleItemPosition();
            if (0 <= n && n < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(n).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // Samples the row under the header's horizontal middle, 5px below the top of the list;
            // that row's content description holds the category name.
            View topChild = recyclerView.findChildViewUnder(container.stickyHeader.getMeasuredWidth() / 2, 5);
            if (topChild != null && topChild.getContentDescription() != null) {
                container.headerText.setText(String.valueOf(topChild.getContentDescription()));
                container.typeAdapter.setType(String.valueOf(topChild.getContentDescription()));
            }
            View stickyInfoView = recyclerView.findChildViewUnder(container.stickyHeader.getMeasuredWidth() / 2,
                    container.stickyHeader.getMeasuredHeight() + 1);
            if (stickyInfoView != null && stickyInfoView.getTag() != null) {
                int tempTag = (int) stickyInfoView.getTag();
                // Example: a header 40px high and a sampled row whose top is at 25px give dealtY
                // -15, which slides the header up 15px; a top of 0 or less resets it to 0.
                int dealtY = stickyInfoView.getTop() - container.stickyHeader.getMeasuredHeight();
                // Only tag values 2 and 3 move the header; rows with other tags leave its offset
                // as it was.
                if (tempTag == 2) {
                    if (stickyInfoView.getTop() > 0) {
                        container.stickyHeader.setTranslationY(dealtY);
                    } else {
                        container.stickyHeader.setTranslationY(0);
                    }
                } else if (tempTag == 3) {
                    container.stickyHeader.setTranslationY(0);
                }
            }
        }
    }
}
