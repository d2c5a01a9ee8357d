/*
 * Submit handler that runs the activity's validateInput and calls submitRule only when it returns
 * true, so invalid input never reaches submission.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class RuleLineSubmitClickListener implements View.OnClickListener {
    final RuleLineActivity activity;
    /**
     * 构造
     * @param activity
     */
    RuleLineSubmitClickListener(RuleLineActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        boolean validateSuccess = activity.validateInput();
        if (!validateSuccess) {
            return;
        }
        activity.submitRule();

    }
}
