/*
 * Copies a tapped label's text, taken through toString on its data, into the search field and
 * places the cursor after the last character.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.widget.TextView;

import com.velvotra.ztlib.widgets.LabelsView;

class SearchLabelClickListener
        implements
        LabelsView.OnLabelClickListener {
    final SearchActivity activity;

    SearchLabelClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        activity.edtSearch.setText(data.toString());
        activity.edtSearch.setSelection(data.toString().length());
    }
}
