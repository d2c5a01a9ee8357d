/*
 * Opens the edit-list screen for the activity's resource type and loaded items, with request code
 * 10.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

class MyResListEditClickListener implements View.OnClickListener {
    final MyResListActivity activity;

    MyResListEditClickListener(MyResListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null or empty list makes the click do nothing.
        if (this.activity.resList != null && this.activity.resList.size() > 0) {
            MyResEditListActivity.start(this.activity, this.activity.resType, this.activity.resList, 10);
        }
    }
}
