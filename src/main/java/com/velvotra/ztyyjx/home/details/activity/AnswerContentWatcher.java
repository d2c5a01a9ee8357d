/*
 * Keeps the answer form's submit button and remaining-character hint in step with the content box
 * after each edit. It reads the activity's content field rather than the passed Editable, and
 * compares trimmed lengths.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvotra.ztlib.utils.ValidationUtils;

class AnswerContentWatcher implements TextWatcher {
    final AnswerOrAskActivity activity;

    AnswerContentWatcher(AnswerOrAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming keeps leading and trailing spaces out of both the length check and the count.
        String ss = activity.edtContent.getText().toString().trim();
        // The button enables only from five trimmed characters up; for example "abcd" stays
        // disabled.
        if (ValidationUtils.isAvailable(ss) && ss.length() > 4) {
            activity.btnSubmit.setEnabled(true);
        } else {
            activity.btnSubmit.setEnabled(false);
        }

        // The hint counts down from 50; for example, 12 trimmed characters gives 38.
        int countTip = 50 - ss.length();
        activity.tvAmount.setText("还能输入" + countTip + "字");
    }
}
