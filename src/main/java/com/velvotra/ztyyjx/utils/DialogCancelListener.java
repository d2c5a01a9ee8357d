/*
 * Cancel hook for the download dialog. Any cancel of that dialog calls cancel(true) on the
 * ApkDownloadTask given at construction.
 */
package com.velvotra.ztyyjx.utils;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final ApkDownloadTask loadTask;

    DialogCancelListener(ApkDownloadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        loadTask.cancel(true);
    }
}
