/*
 * Download callback that mirrors DownloadService progress onto CustomUpdateDialog's widgets, and
 * skips each UI step while the fragment is being removed. When the download starts, the OK button
 * is swapped for the progress bar. When it finishes, a constraint update gets an install button
 * and any other update is dismissed, and an error also dismisses the dialog.
 */
package com.velvotra.ztyyjx.main.update;

import android.view.View;

import com.vector.update_app.service.DownloadService;

import java.io.File;

class UpdateDownloadListener implements DownloadService.DownloadCallback {
    final CustomUpdateDialog dialog;

    UpdateDownloadListener(CustomUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        if (!this.dialog.isRemoving()) {
            this.dialog.progressBar.setVisibility(View.VISIBLE);
            this.dialog.okButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgress(float progress, long total) {
        if (!this.dialog.isRemoving()) {
            // progress is a fraction scaled to percent; for example, 0.374 becomes 37 out of a
            // maximum of 100.
            this.dialog.progressBar.setProgress(Math.round(progress * 100));
            this.dialog.progressBar.setMax(100);
        }
    }

    @Override
    public void setMax(long total) {

    }

    @Override
    public boolean onFinish(File file) {
        if (!this.dialog.isRemoving()) {
            if (this.dialog.updateInfo.isConstraint()) {
                this.dialog.showInstallButton(file);
            } else {
                // dismissAllowingStateLoss avoids the exception dismiss() throws once the activity
                // state has been saved.
                this.dialog.dismissAllowingStateLoss();
            }
        }
        return true;
    }

    @Override
    public void onError(String msg) {
        if (!this.dialog.isRemoving()) {
            this.dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public boolean onInstallAppAndAppOnForeground(File file) {
        // A forced update keeps the dialog open. The install goes through dialog.activity, and the
        // method returns false when that activity is null.
        if (!this.dialog.updateInfo.isConstraint()) {
            this.dialog.dismiss();
        }
        if (this.dialog.activity != null) {
            this.dialog.installApp(this.dialog.activity, file);
            return true;
        }
        return false;
    }
}
