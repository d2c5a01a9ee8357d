/*
 * Writes a Bitmap as a full-quality PNG into the "jiaxiang" folder on external storage, naming it
 * from an MD5 of the source path. It reports success or failure through a
 * BitmapUtils.SaveCallback, then broadcasts a media-scan request for the file. As a Runnable it
 * runs on whatever thread the caller provides.
 */
package com.velvotra.ztlib.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class SaveBitmapTask implements Runnable {
    final String sourcePath;
    final Bitmap bitmap;
    final BitmapUtils.SaveCallback callback;
    final Context context;
    SaveBitmapTask(String sourcePath, Bitmap bitmap, BitmapUtils.SaveCallback callback, Context context) {
        this.sourcePath = sourcePath;
        this.bitmap = bitmap;
        this.callback = callback;
        this.context = context;
    }

    @Override public void run() {
        FileOutputStream fos;
        File folder = new File(Environment.getExternalStorageDirectory(), "jiaxiang");
        if (!folder.exists())
            folder.mkdir();
        String fileName = null;
        fileName = Md5Utils.getMD5("jiaxiang_pic" + sourcePath)+".png";
        // Keeps the name from index 20 on, as CopyFileTask does, so saving again for the same
        // source path targets the same file and overwrites it.
        fileName = fileName.substring(20);
        File dest = new File(folder, fileName);
        try {
            fos = new FileOutputStream(dest);
            bitmap.compress(Bitmap.CompressFormat.PNG,100,fos);
            fos.flush();
            fos.close();

            callback.onSavedSuccess();
        } catch (FileNotFoundException e) {
            callback.onSavedFailed();
            e.printStackTrace();
        } catch (IOException e){
            callback.onSavedFailed();
            e.printStackTrace();
        }
        // The scan broadcast goes out even when the write failed.
        Uri uri=Uri.fromFile(dest);
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
    }

}
