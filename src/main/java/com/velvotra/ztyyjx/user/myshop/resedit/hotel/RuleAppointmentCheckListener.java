/*
 * Shows userStoreRuleTqYdTimeRl only while the checked button in radioAppointmentGroup has the
 * text "是", and hides it for any other choice.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

class RuleAppointmentCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final RuleHotelActivity activity;

    RuleAppointmentCheckListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The check reads the button text through getCheckedRadioText instead of the id i, so it
        // depends only on the label.
        if (TextUtils.equals(activity.getCheckedRadioText(activity.radioAppointmentGroup), "是")) {
            activity.userStoreRuleTqYdTimeRl.setVisibility(View.VISIBLE);
        } else {
            activity.userStoreRuleTqYdTimeRl.setVisibility(View.GONE);
        }
    }
}
