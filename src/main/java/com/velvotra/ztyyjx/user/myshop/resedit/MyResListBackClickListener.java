/*
 * Click handler that closes the owning resource list activity by calling finish, whatever view was
 * clicked.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

class MyResListBackClickListener implements View.OnClickListener {
    final MyResListActivity activity;

    MyResListBackClickListener(MyResListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
