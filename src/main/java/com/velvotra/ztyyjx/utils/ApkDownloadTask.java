/*
 * Downloads one URL into "update.apk" in the external cache directory off the main thread,
 * reporting percent progress to a ProgressDialog. When it finishes, it dismisses the dialog and
 * then either toasts a failure or starts an ACTION_VIEW intent for an Android package.
 * doInBackground returns null on any exception or cancellation, and onPostExecute treats that null
 * as failure.
 */
package com.velvotra.ztyyjx.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.velvotra.ztlib.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载安装包(进度显示在对话框里), 完成后打开系统安装
 */
class ApkDownloadTask extends AsyncTask<String, Integer, File> {

    final Context context;
    final ProgressDialog dialog;

    ApkDownloadTask(Context context, ProgressDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    protected File doInBackground(String... urls) {
        // Every download writes to the same file name, overwriting the previous one.
        File file = new File(context.getExternalCacheDir(), "update.apk");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // getContentLength returns -1 when the server sends no length, and in that case no
            // progress is published.
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                long done = 0;
                // Cancellation is checked after each read, so a cancel stops the loop and leaves a
                // partial file on disk.
                while ((read = in.read(buffer)) != -1 && !isCancelled()) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // done is a long so that done * 100 cannot overflow; 5,000,000 of
                        // 20,000,000 bytes gives 25.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            }
            // A cancelled download yields null instead of the partial file.
            return isCancelled() ? null : file;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        dialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        dialog.dismiss();
        if (file == null) {
            ToastUtil.showErrorToast("下载失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
}
