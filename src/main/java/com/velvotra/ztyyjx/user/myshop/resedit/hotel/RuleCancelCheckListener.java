/*
 * Shows userStoreRuleTqQxTimeRl only while the checked button in radioCancelGroup has the text
 * "是", and hides it for any other choice.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

class RuleCancelCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final RuleHotelActivity activity;

    RuleCancelCheckListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The check reads the button text through getCheckedRadioText instead of the id i, so it
        // depends only on the label.
        if (TextUtils.equals(activity.getCheckedRadioText(activity.radioCancelGroup), "是")) {
            activity.userStoreRuleTqQxTimeRl.setVisibility(View.VISIBLE);
        } else {
            activity.userStoreRuleTqQxTimeRl.setVisibility(View.GONE);
        }
    }
}
