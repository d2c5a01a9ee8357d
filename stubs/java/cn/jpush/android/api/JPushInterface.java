// Stand-in for the JPush Android client (cn.jiguang.sdk:jpush), which no registry serves (plain: there is no push
// service in the app, so nothing is ever pushed). It keeps the alias the app registers for the signed-in user, and
// names the broadcast and extras a push message is delivered to the app's receiver with.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRAS = "cn.jpush.android.EXTRA";
    private static final String PREFS = "jpush_stand_in";

    public static void init(Context context) {
    }

    /** registers alias for this device (sequence identifies the request) */
    public static void setAlias(Context context, int sequence, String alias) {
        // Kept only on the device; the real JPush client registers the alias with its server.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("alias").apply();
    }
}
