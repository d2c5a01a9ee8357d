/*
 * Button handler for an update prompt. It closes the prompt, then opens the download dialog
 * through AppUtils.downloadDialog with the same forceUpdate flag and url.
 */
package com.velvotra.ztyyjx.utils;

import android.content.Context;
import android.content.DialogInterface;

final class DownloadClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final boolean forceUpdate;
    final String url;

    DownloadClickListener(Context context, boolean forceUpdate, String url) {
        this.context = context;
        this.forceUpdate = forceUpdate;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        AppUtils.downloadDialog(context, forceUpdate, url);
    }
}
