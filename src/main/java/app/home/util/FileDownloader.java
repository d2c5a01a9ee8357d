/*
 * Fetches the file at a URL into a local file, given an activity.
 */
package app.home.util;

import android.app.Activity;

import java.io.File;

public interface FileDownloader {
    File downLoad(String url, Activity context);
}
