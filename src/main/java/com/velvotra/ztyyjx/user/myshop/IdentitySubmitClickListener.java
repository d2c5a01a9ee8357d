/*
 * Handles the submit button: it runs the identity form check and sends the request only when the
 * check passes, so a failed check sends nothing.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class IdentitySubmitClickListener implements View.OnClickListener {
    final IdentityAuthenticationActivity activity;

    IdentitySubmitClickListener(IdentityAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.initSystemBar()) {
            activity.submitAuthentication();
        }

    }
}
