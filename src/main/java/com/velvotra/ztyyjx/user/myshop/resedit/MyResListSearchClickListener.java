/*
 * Click handler on the resource list screen that opens the search screen, passing along the list
 * activity's current resource type.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

class MyResListSearchClickListener implements View.OnClickListener {
    final MyResListActivity activity;

    MyResListSearchClickListener(MyResListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchResEditActivity.start(this.activity, this.activity.resType);
    }
}
