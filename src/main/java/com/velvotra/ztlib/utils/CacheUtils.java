/*
 * Measures and clears the app's internal cache directory, plus its external cache directory when
 * external storage is mounted. Sizes are summed recursively and turned into short text by
 * getFormatSize.
 */
package com.velvotra.ztlib.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存: 计算大小、清除(包括Glide的内存和磁盘缓存)
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 在主线程调用(Glide的内存缓存只能在主线程清除)
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
        new ClearCacheTask(context).run();
    }

    /**
     * Empties dir but keeps the directory itself; a null dir or an unreadable listing does
     * nothing.
     */
    private static void deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                }
                // Runs after the recursive call because a directory that still has entries cannot
                // be deleted.
                child.delete();
            }
        }
    }

    private static long getFolderSize(File file) {
        // getExternalCacheDir can return null, which counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 字节数转文字, 如"0K"、"12.5KB"、"3.2MB"
     */
    static String getFormatSize(long size) {
        // Examples: 1023 bytes give "0K", 1536 give "1.5KB" and 5242880 give "5MB".
        double kb = size / 1024d;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return scale(kb) + "KB";
        }
        double gb = mb / 1024;
        return gb < 1 ? scale(mb) + "MB" : scale(gb) + "GB";
    }

    private static String scale(double value) {
        // new BigDecimal(double) takes the exact binary value, rounded half up to two decimals.
        // toPlainString keeps 10.00 as "10" rather than 1E+1.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
