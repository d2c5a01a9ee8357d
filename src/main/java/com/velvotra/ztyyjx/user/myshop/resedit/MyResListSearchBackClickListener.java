/*
 * Click handler that finishes the owning search-result activity, closing the screen whichever view
 * was clicked.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

class MyResListSearchBackClickListener implements View.OnClickListener {
    final MyResListSearchActivity activity;

    MyResListSearchBackClickListener(MyResListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
