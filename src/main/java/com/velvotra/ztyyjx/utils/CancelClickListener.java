/*
 * A click handler that only cancels its dialog, which also fires any cancel listener set on it.
 */
package com.velvotra.ztyyjx.utils;

import android.app.Dialog;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final Dialog dialog;

    CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
