/*
 * Finds the app's distribution channel by trying a static in-memory value, then default
 * SharedPreferences, then the installed APK's zip entries, and returns the first non-empty result.
 * A value found in the APK is saved with the current versionCode. A saved value counts only while
 * that versionCode still matches, so a new build rereads its own APK.
 */
package com.velvotra.ztlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelHelper {

    /**
     * Used both as the preferences key for the channel and as the entry-name prefix searched under
     * META-INF/.
     */
    private static final String CHANNEL_KEY = "cztchannel";
    private static final String CHANNEL_VERSION_KEY = "cztchannel_version";

    /**
     * Kept for the life of the process once non-empty; a default returned by getChannel is never
     * stored here.
     */
    private static String channelCache;

    private static String readChannelFromApk(Context context, String channelPrefix){
        String channel = "";

        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;

        // 注意这里：默认放在meta-inf/里， 所以需要再拼接一下
        String key = "META-INF/" + channelPrefix;

        // Keeps the first APK entry whose name starts with the prefix; an IOException is printed
        // and leaves channel empty.
        ZipFile apkZip= null;
        try {
            apkZip = new ZipFile(sourceDir);

            Enumeration<?> entries = apkZip.entries();
            String entryName;
            while (entries.hasMoreElements()){
                entryName = ((ZipEntry) entries.nextElement()).getName();

                if(entryName.startsWith(key)){
                    channel = entryName;
                    break;
                }
            }
        } catch (IOException e){
            e.printStackTrace();
        } finally {
            if(apkZip != null){
                try {
                    apkZip.close();
                } catch (IOException e){
                    e.printStackTrace();
                }
            }
        }

        // The channel is everything after the first underscore, so an entry named
        // META-INF/cztchannel_a_b yields a_b. A name with no underscore, or no match at all,
        // yields an empty string.
        String[] split = channel.split("_");
        if(split != null  && split.length >= 2){
            return channel.substring(split[0].length() +1);
        }

        return "";
    }

    /**
     * Writes the channel and the current versionCode in one synchronous commit; readSavedChannel
     * needs both keys.
     */
    private static void saveChannel(Context context, String channel){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();

        editor.putString(CHANNEL_KEY, channel);
        editor.putInt(CHANNEL_VERSION_KEY, readVersionCode(context));
        editor.commit();
    }

    public static String getChannel(Context context){
        return getChannel(context, "");
    }

    /**
     * Each tier that comes back empty falls through to the next, so a call that finds nothing
     * anywhere leaves the cache empty and the next call repeats every lookup.
     */
    public static String getChannel(Context context, String defaultChannel){
        // 先尝试从内存读取
        if(!TextUtils.isEmpty(channelCache)){
            return channelCache;
        }
        // 在尝试从SharePreference读取
        channelCache = readSavedChannel(context);
        if(!TextUtils.isEmpty(channelCache)){
            return channelCache;
        }
        // 最后尝试从apk的压缩包里读取
        channelCache = readChannelFromApk(context, CHANNEL_KEY);
        if(!TextUtils.isEmpty(channelCache)){
            saveChannel(context, channelCache);
            return channelCache;
        }

        return defaultChannel;
    }


    private static int readVersionCode(Context context){
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns an empty string unless the current and saved versionCodes are both known and equal.
     */
    private static String readSavedChannel(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        int versionCode = readVersionCode(context);
        if(versionCode == -1){
            return "";
        }

        int previewVersionCode = sp.getInt(CHANNEL_VERSION_KEY, -1);
        if(previewVersionCode == -1){
            return "";
        }

        if(versionCode != previewVersionCode){
            return "";
        }

        return sp.getString(CHANNEL_KEY, "");
    }
}
