// Stand-in for UpdateAppUtils 3.5.2 (com.qianwen:update-app), which no registry serves: where a downloaded apk is,
// installing it, and remembering the version the user chose to ignore.
package com.vector.update_app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.vector.update_app.UpdateAppBean;

import java.io.File;

public class AppUpdateUtils {
    private static final String PREFS = "update_app_config";
    private static final String KEY_IGNORE = "ignore_version";
    public static final int REQ_CODE_INSTALL_APP = 99;

    /** the apk file of this version in the bean's target directory (null while no directory is known) */
    public static File getAppFile(UpdateAppBean updateApp) {
        if (updateApp.getTargetPath() == null) return null;
        return new File(updateApp.getTargetPath(), "app_" + updateApp.getNewVersion() + ".apk");
    }

    public static boolean appIsDownloaded(UpdateAppBean updateApp) {
        File file = getAppFile(updateApp);
        return file != null && file.isFile() && file.length() > 0;
    }

    /** opens the system installer for the apk (through the app's FileProvider, authority <package>.fileProvider) */
    public static boolean installApp(Fragment fragment, File appFile) {
        if (appFile == null || fragment.getActivity() == null) return false;
        Context context = fragment.getActivity();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        try {
            uri = Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", appFile)
                    : Uri.fromFile(appFile);
        } catch (IllegalArgumentException noProviderPath) {
            return false;
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) return false;
        fragment.startActivityForResult(intent, REQ_CODE_INSTALL_APP);
        return true;
    }

    public static void saveIgnoreVersion(Context context, String newVersion) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_IGNORE, newVersion).apply();
    }

    /** whether the user chose to ignore this version */
    public static boolean isIgnoreVersion(Context context, String newVersion) {
        return newVersion != null
                && newVersion.equals(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_IGNORE, null));
    }
}
