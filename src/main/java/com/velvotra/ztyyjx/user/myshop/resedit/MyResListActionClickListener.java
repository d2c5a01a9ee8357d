/*
 * Click handler that forwards every click to the owning list activity's openResEditor, whichever
 * view raised it.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

class MyResListActionClickListener implements View.OnClickListener {
    final MyResListActivity activity;

    MyResListActionClickListener(MyResListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openResEditor();
    }
}
