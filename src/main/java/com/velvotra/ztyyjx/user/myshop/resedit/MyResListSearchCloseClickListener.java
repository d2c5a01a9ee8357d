/*
 * Click handler that finishes the search-result activity; like the back listener, it only calls
 * finish.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

class MyResListSearchCloseClickListener implements View.OnClickListener {
    final MyResListSearchActivity activity;

    MyResListSearchCloseClickListener(MyResListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
