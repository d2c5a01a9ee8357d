/*
 * Click handler for the install button shown by CustomUpdateDialog.showInstallButton: each tap
 * asks AppUpdateUtils to install the given APK file through the dialog.
 */
package com.velvotra.ztyyjx.main.update;

import android.view.View;

import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;

class InstallClickListener implements View.OnClickListener {
    final CustomUpdateDialog dialog;
    final File file;

    InstallClickListener(CustomUpdateDialog dialog, File file) {
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        AppUpdateUtils.installApp(this.dialog, this.file);
    }
}
