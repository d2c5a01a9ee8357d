/*
 * Types keywords into SearchActivity and checks the results, the backend query and the local
 * search history. The history persists across activity instances until it is cleared.
 */
package com.velvotra.ztyyjx.home.list.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Keyword search with the local history. */
public class SearchActivityTest extends BackendTestSupport {

    @Test
    public void keywordShowsResultsAndIsKeptInHistoryUntilCleared() {
        // Both titles contain 湖, so the keyword below should match both.
        HomeListTestData.resource("2", "西湖景区", 80);
        HomeListTestData.resource("1", "湖畔酒店", 300);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        activity.edtSearch.setText("湖");
        RecyclerView results = activity.findViewById(R.id.ch_result);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        assertEquals("湖", backend().last("data/search").param("q"));

        // A new instance reads the saved history, which holds the one keyword searched.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(1, again.labelsView.getChildCount());
        again.findViewById(R.id.btn_clear_cache).performClick();
        assertEquals(0, again.labelsView.getChildCount());
        // The history section stays visible after clearing, even with no labels.
        assertEquals(View.VISIBLE, again.llHistory.getVisibility());
    }

    @Test
    public void noMatchShowsTheEmptyText() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        activity.edtSearch.setText("沙漠");
        waitFor(() -> activity.emptyText.getVisibility() == View.VISIBLE);
        // A keyword with no results is still saved to history.
        assertTrue(activity.hasHistory("沙漠"));
    }
}
