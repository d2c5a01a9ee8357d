/*
 * Service connection bound by CustomUpdateDialog.bindDownloadService: once DownloadService
 * connects, its binder is cast to DownloadBinder and handed to startDownload, and a disconnect is
 * ignored.
 */
package com.velvotra.ztyyjx.main.update;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.vector.update_app.service.DownloadService;

class UpdateServiceConnection implements ServiceConnection {
    final CustomUpdateDialog dialog;

    UpdateServiceConnection(CustomUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast relies on the binder coming from DownloadService.
        dialog.startDownload( (DownloadService.DownloadBinder) iBinder);
    }
}
