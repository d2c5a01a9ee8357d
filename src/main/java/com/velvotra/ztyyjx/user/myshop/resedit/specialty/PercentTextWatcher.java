/*
 * Keeps the percent field of SpecialtyRuleActivity within 0 to 100 as the user types, and copies
 * each accepted value into activity.percent.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvotra.ztlib.utils.ValidationUtils;

class PercentTextWatcher implements TextWatcher {
    final SpecialtyRuleActivity activity;

    PercentTextWatcher(SpecialtyRuleActivity activity) {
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
        String str = s.toString();
        // Text failing ValidationUtils.isAvailable is skipped, so percent keeps its previous
        // value.
        if (ValidationUtils.isAvailable(str)) {
            // Non-numeric text (e.g. "-") is ignored; a value beyond int range is clamped like any other.
            int value;
            try {
                value = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                if (!str.matches("-?\\d+")) {
                    return;
                }
                // Digit strings too long for an int become -1 or 101, so the clamp below maps them
                // to 0 or 100; "99999999999" becomes 101, then 100.
                value = str.startsWith("-") ? -1 : 101;
            }
            if (value > 100) {
                activity.percent = 100;
                // setText runs this watcher again with "100", which is in range, so the recursion
                // ends after one pass.
                activity.edtPercent.setText("100");
            } else if (value < 0) {
                activity.percent = 0;
                activity.edtPercent.setText("0");
            } else {
                activity.percent = value;
            }
            // Moves the cursor to the end so typing continues after the last digit, including
            // after a clamped setText.
            activity.edtPercent.setSelection(activity.edtPercent.getText().toString().length());
        }
    }
}
