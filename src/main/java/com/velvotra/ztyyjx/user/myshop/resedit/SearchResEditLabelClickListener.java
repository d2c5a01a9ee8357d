/*
 * When a label is clicked, copies the text of its data into the search box and places the cursor
 * at the end.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.widget.TextView;

import com.velvotra.ztlib.widgets.LabelsView;

class SearchResEditLabelClickListener implements LabelsView.OnLabelClickListener {
    final SearchResEditActivity activity;

    SearchResEditLabelClickListener(SearchResEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        this.activity.edtSearch.setText(data.toString());
        // Setting the selection to the text length puts the caret after the last character, for
        // example at 4 for a four-letter label.
        this.activity.edtSearch.setSelection(data.toString().length());
    }
}
