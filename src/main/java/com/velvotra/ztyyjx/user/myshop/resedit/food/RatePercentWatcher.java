/*
 * Caps the reward percent field at 100 as the user types, and copies the parsed whole number into
 * FoodRuleActivity.awardPercent. Text that is not a number leaves that value unchanged.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvotra.ztlib.utils.ValidationUtils;

class RatePercentWatcher implements TextWatcher {
    final FoodRuleActivity activity;

    RatePercentWatcher(FoodRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String rate = s.toString().trim();

        if (ValidationUtils.isAvailable(rate)) {
            int rate2;
            try {
                rate2 = Integer.parseInt(rate);
            } catch (NumberFormatException e) {
                // A digit string too long for an int, such as 99999999999, is treated as the
                // largest int so that it is clamped below. Any other unparsable text is ignored.
                if (!rate.matches("\\d+")) {
                    return;
                }
                rate2 = Integer.MAX_VALUE;
            }
            if (rate2 > 100) {
                // Rewriting the text fires this watcher again, and the second pass sees 100 and
                // goes through without change. The cursor is then moved to the end of the text.
                activity.edtPercent.setText("100");
                activity.edtPercent.setSelection(activity.edtPercent.getText().toString().length());
                rate2 = 100;
            }

            activity.awardPercent = rate2;
        }

    }
}
