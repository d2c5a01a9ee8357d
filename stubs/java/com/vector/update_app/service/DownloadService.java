// Stand-in for UpdateAppUtils 3.5.2 (com.qianwen:update-app), which no registry serves: a bound service that
// downloads the new apk from the bean's URL into its target directory, reporting start, size, progress, the
// finished file or an error to the DownloadCallback on the main thread. Declared in the app's manifest.
package com.vector.update_app.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends Service {
    private final DownloadBinder binder = new DownloadBinder();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static void bindService(Context context, ServiceConnection connection) {
        context.bindService(new Intent(context, DownloadService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DownloadBinder extends Binder {
        private volatile Thread worker;
        private volatile DownloadCallback callback;

        public void start(UpdateAppBean updateApp, DownloadCallback callback) {
            if (worker != null) return;
            this.callback = callback;
            if (updateApp.getTargetPath() == null) {
                File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
                updateApp.setTargetPath(dir.getAbsolutePath());
            }
            File target = AppUpdateUtils.getAppFile(updateApp);
            worker = new Thread(() -> download(updateApp.getApkFileUrl(), target), "update-app-download");
            callback.onStart();
            worker.start();
        }

        /** cancels the running download; the callback gets onError(msg) */
        public void stop(String msg) {
            Thread running = worker;
            if (running == null) return;
            worker = null;
            running.interrupt();
            DownloadCallback cb = callback;
            if (cb != null) cb.onError(msg);
        }

        private void download(String url, File target) {
            File part = new File(target.getPath() + ".part");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() / 100 != 2) throw new Exception("HTTP " + connection.getResponseCode());
                long total = connection.getContentLengthLong();
                post(() -> callback.setMax(total), false);
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (worker != Thread.currentThread()) throw new java.io.InterruptedIOException("stopped");
                        out.write(buffer, 0, n);
                        done += n;
                        float progress = total > 0 ? (float) done / total : 0;
                        post(() -> callback.onProgress(progress, total), false);
                    }
                }
                if (!part.renameTo(target)) throw new Exception("cannot save " + target);
                post(() -> {
                    if (callback.onFinish(target) && inForeground()) callback.onInstallAppAndAppOnForeground(target);
                }, true);
            } catch (Exception e) {
                part.delete();
                post(() -> callback.onError(e.getMessage()), true);
            }
        }

        /** runs r on the main thread unless the download was stopped; the last report ends the download */
        private void post(Runnable r, boolean last) {
            Thread me = Thread.currentThread();
            main.post(() -> {
                if (worker != me) return;
                if (last) worker = null;
                r.run();
            });
        }
    }

    private boolean inForeground() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager.getRunningAppProcesses() == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public interface DownloadCallback {
        void onStart();

        /** progress: the fraction downloaded, 0..1 */
        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** the apk is saved; return true to have it installed now when the app is in the foreground */
        boolean onFinish(File file);

        void onError(String msg);

        /** install the apk (the app is in the foreground); true when handled */
        boolean onInstallAppAndAppOnForeground(File file);
    }
}
