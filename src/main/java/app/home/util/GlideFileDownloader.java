/*
 * Downloads a URL through Glide at the original image size and returns the local file.
 */
package app.home.util;

import android.app.Activity;

import com.bumptech.glide.Glide;

import java.io.File;

public class GlideFileDownloader implements FileDownloader {
    @Override
    public File downLoad(String url, Activity context) {
        File file = null;
        // get() blocks the calling thread until the download ends. Any exception is printed and
        // leaves the result null, so callers must handle a null file.
        try {
            // Integer.MIN_VALUE requests the original image size
            file = Glide.with(context)
                    .load(url)
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
