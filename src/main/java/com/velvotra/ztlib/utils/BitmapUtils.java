/*
 * Starts a new, unpooled thread for each save and returns at once. SaveBitmapTask does the file
 * work and reports through the callback.
 */
package com.velvotra.ztlib.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 保存图片到相册目录(后台线程写文件, 完成后回调)
 */
public class BitmapUtils {

    public interface SaveCallback {
        void onSavedSuccess();

        void onSavedFailed();
    }

    /**
     * 把bitmap存为png, 文件名由fileName算出
     */
    public static void saveBitmap(Context context, String fileName, Bitmap bitmap, SaveCallback callback) {
        new Thread(new SaveBitmapTask(fileName, bitmap, callback, context)).start();
    }
}
