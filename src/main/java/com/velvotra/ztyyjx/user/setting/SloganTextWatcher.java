package com.velvotra.ztyyjx.user.setting;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many characters the signature may still take.
 */
class SloganTextWatcher implements TextWatcher {
    final SettingNickNameActivity activity;

    SloganTextWatcher(SettingNickNameActivity activity) {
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
        activity.tvNumber.setText("还能输入" + (activity.maxLength - s.length()) + "个字");
    }
}
