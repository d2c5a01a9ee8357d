/*
 * Submit-button handler that calls the activity's saveLine only when checkInput returns true;
 * otherwise the click does nothing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class BaseInfoLineSubmitClickListener implements View.OnClickListener {
    final BaseInfoLineActivity activity;
    /**
     * 构造
     * @param activity
     */
    BaseInfoLineSubmitClickListener(BaseInfoLineActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.checkInput()) {
            //submit result
            activity.saveLine();
        }
    }
}
