/*
 * Copies text into all seven weekday fields of the batch-setting activity on every change, so they
 * always show the same value. The before and after callbacks do nothing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.text.Editable;
import android.text.TextWatcher;

class WeekTextWatcher implements TextWatcher {
    private final RoomPriceBatchSettingActivity activity;

    WeekTextWatcher(RoomPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // setText replaces each field's content with the full current string. For example, typing
        // 8 and then 0 leaves all seven fields showing "80".
        activity.week1.setText(s.toString());
        activity.week2.setText(s.toString());
        activity.week3.setText(s.toString());
        activity.week4.setText(s.toString());
        activity.week5.setText(s.toString());
        activity.week6.setText(s.toString());
        activity.week7.setText(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
