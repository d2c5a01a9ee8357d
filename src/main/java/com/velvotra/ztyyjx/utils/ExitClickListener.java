/*
 * A dialog button handler. When exitApp is false it cancels the dialog; when true it ends the
 * whole process with System.exit(0) without closing the dialog first.
 */
package com.velvotra.ztyyjx.utils;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    final boolean exitApp;

    ExitClickListener(boolean exitApp) {
        this.exitApp = exitApp;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!exitApp) {
            dialog.cancel();
        } else {
            System.exit(0);
        }
    }
}
