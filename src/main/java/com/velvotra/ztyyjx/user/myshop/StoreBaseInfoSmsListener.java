/*
 * Click handler for the store info screen's SMS button. It only acts while the button is enabled:
 * it reads the phone text and leaves everything unchanged if isValidPhone rejects it. Otherwise it
 * asks the activity to send the code, then disables the button so repeat clicks do nothing.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class StoreBaseInfoSmsListener implements View.OnClickListener {
  final StoreBaseInfoActivity activity;

  StoreBaseInfoSmsListener(StoreBaseInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.btnSendSms.isEnabled()) {
        String phone = activity.userStoreBaseInfoPhoneEdit.getText().toString();

        if (!activity.isValidPhone(phone)) {
            return;
        }

        activity.sendSmsCode(phone);
        activity.btnSendSms.setEnabled(false);
    }
  }
}
