/*
 * Runs a search from the search box: it hides the keyboard, ignores empty text, stores the term if
 * it is new, then opens MyResListSearchActivity for the activity's resource type.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

import com.velvotra.ztlib.utils.AppContext;

class SearchClickListener implements View.OnClickListener {
    final SearchResEditActivity activity;

    SearchClickListener(SearchResEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppContext.hideSoftInput(activity.edtSearch);
        String searchText = activity.edtSearch.getText().toString();
        if ("".equals(searchText)) {
            return;
        }
        // Checking first stores each term only once.
        if (!activity.recordExists(searchText)) {
            activity.insertRecord(searchText);
        }
        MyResListSearchActivity.start(activity, activity.resType, searchText);
    }
}
