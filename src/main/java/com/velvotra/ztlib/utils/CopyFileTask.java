/*
 * Copies a source file into a "jiaxiang" folder on external storage, naming the copy from an MD5
 * of the source path. It reports the outcome through a BitmapUtils.SaveCallback, then broadcasts a
 * media-scan request for the destination. As a Runnable it runs on whatever thread the caller
 * uses, and so does the callback.
 */
package com.velvotra.ztlib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class CopyFileTask implements Runnable {
    final String sourcePath;
    final File sourceFile;
    final BitmapUtils.SaveCallback callback;
    final Context context;
    CopyFileTask(String sourcePath, File sourceFile, BitmapUtils.SaveCallback callback, Context context) {
        this.sourcePath = sourcePath;
        this.sourceFile = sourceFile;
        this.callback = callback;
        this.context = context;
    }

    @Override public void run() {
        FileInputStream fis;
        FileOutputStream fos;
        File folder = new File(Environment.getExternalStorageDirectory(), "jiaxiang");
        if (!folder.exists())
            folder.mkdir();
        String fileName = null;
        // Only paths containing ".png" or ".gif" keep their own extension, taken from the last dot
        // onward, so "a/b.gif" gives digest + ".gif". Every other path gets ".png".
        if (sourcePath.contains(".png")||sourcePath.contains(".gif")){
            String ext=sourcePath.substring(sourcePath.lastIndexOf("."));
            fileName = Md5Utils.getMD5("jiaxiang_pic" + sourcePath)+ext;
        } else {
            fileName = Md5Utils.getMD5("jiaxiang_pic" + sourcePath)+".png";
        }
        // Keeps only the characters from index 20 on, so the file name is the digest's tail plus
        // the extension, and the same source path always maps to the same file.
        fileName = fileName.substring(20);
        File dest = new File(folder, fileName);
        try {

            fis = new FileInputStream(sourceFile);
            fos = new FileOutputStream(dest);
            byte[] buf = new byte[1024 * 1024];

            int i;
            // Copies in chunks of up to 1 MiB until read reports no more bytes.
            while ((i = fis.read(buf)) > 0)
                fos.write(buf, 0, i);

            fos.close();
            fis.close();

            callback.onSavedSuccess();
        } catch (FileNotFoundException e) {
            callback.onSavedFailed();
            e.printStackTrace();
        } catch (IOException e){
            callback.onSavedFailed();
            e.printStackTrace();
        }
        // The scan broadcast is sent whether the copy succeeded or failed.
        Uri uri=Uri.fromFile(dest);
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
    }

}
