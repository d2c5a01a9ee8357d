/*
 * Static helpers that read app, device and ROM facts from Android system services, Build fields
 * and system properties, plus small UI helpers for the soft keyboard, clipboard, package install
 * and main-thread posting. MAC lookup picks one of three sources by SDK level, and most failure
 * paths fall back to a fixed placeholder address. ROM detection is lazy: the first check call
 * probes getprop keys and caches the result in the static romName and romVersion, which getName,
 * getVersion and every is* ROM test then read. Thread helpers rely on GlobalApplication for the
 * main thread id and Handler, and isDebug reads false until syncIsDebug has run.
 */
package com.velvotra.ztlib.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.velvotra.ztlib.global.GlobalApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

/**
 * App统一管理类
 */

public class AppContext {


    /**
     * Reaches the non-public SystemProperties.get(key, def) through reflection; any failure to
     * find or invoke it returns def. The Class object passed as receiver is ignored because the
     * method is static.
     */
    private static String getSystemProperty(String key, String def) {
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", new Class[]{String.class, String.class});
            String value = (String) method.invoke(spClz, new Object[]{key, def});
            return value;
        } catch (Exception e) {
        }
        return def;
    }

    /**
     * 返回设备Mac 地址
     *
     * @return
     */

    public static String getMac(Context context) {
        String macSerial = null;
        // Below API 23 the WifiManager source is used, API 23 reads the sysfs file, and API 24 and
        // up enumerate interfaces; for example SDK_INT 28 goes to getMacFromNetworkInterface.
        // Depending on the source, the result may be null, empty or the placeholder.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            macSerial = getMacFromWifi(context);
        } else if (android.os.Build.VERSION.SDK_INT >= 23 && android.os.Build.VERSION.SDK_INT < 24) {
            macSerial = getMacFromFile();
        } else {
            macSerial = getMacFromNetworkInterface();
        }
        return macSerial;
    }

    /**
     * 通过网络接口获取Mac地址（可能为空，只返回wlan0的mac）
     *
     * @return
     */

    private static String getMacFromNetworkInterface() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only an interface named wlan0, in any letter case, is considered, and the first
                // such interface decides the result.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    // A wlan0 interface with no hardware address yields an empty string, not the
                    // placeholder.
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon; %02X formats a
                    // negative byte as its unsigned value, so (byte) -1 prints FF.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    // Drops the trailing colon, so a six-byte address gives 17 characters.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no wlan0 interface exists or enumeration throws.
        return "02:00:00:00:00:00";
    }

    /**
     * 通过文件获取Mac 地址
     *
     * @return
     */
    private static String getMacFromFile() {
        BufferedReader br;
        String str2 = null;
        try {
            // Takes the first line of the wlan0 sysfs address file; readLine gives null if the
            // file is empty.
            br = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")));
            str2 = br.readLine();
        } catch (IOException e) {
            e.printStackTrace();
            // Any read error replaces the result with the same placeholder used by the other
            // sources.
            str2 = "02:00:00:00:00:00";
        }
        return str2;
    }


    /**
     * 从Wifi 获取mac地址
     *
     * @param context
     * @return
     */
    private static String getMacFromWifi(Context context) {
        // A null context or missing WifiManager gives the placeholder, while a missing connection
        // info below gives null.
        if (context == null) {
            return "02:00:00:00:00:00";
        }

        WifiManager wifiMan = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiMan == null) {
            return "02:00:00:00:00:00";
        }

        WifiInfo wifi = null;
        try {
            // Exceptions from getConnectionInfo are swallowed and then handled like a null result.
            wifi = wifiMan.getConnectionInfo();
        } catch (Exception ignored) {
        }
        if (wifi == null) {
            return null;
        }

        String mac = wifi.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            // Uppercasing with a fixed English locale keeps the hex letters in the same form as
            // the other sources, whatever the device locale.
            mac = mac.toUpperCase(Locale.ENGLISH);
        }

        return mac;
    }


    /**
     * 复制到剪贴板
     *
     * @param context
     * @param content
     */
    public static void copy2clipboard(Context context, String content) {
        // Replaces the current primary clip with plain text under the label "clip".
        android.content.ClipboardManager cmb = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("clip", content));
    }

    /**
     * 获取当前app的名称
     *
     * @param context
     * @return
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Resolves the label through its resource id; if labelRes is 0, getString throws and
            // the catch makes the method return null.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 获取程序的版本号
     *
     * @param context
     * @return int
     */
    public static int getAppVersionCode(Context context) {
        // -1 marks a failed package lookup, so it can be told apart from a real version code.
        int versionCode = -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }

    /**
     * 获取程序 版本名
     *
     * @param context
     * @return String
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            // A null or empty versionName becomes an empty string, and lookup failures also leave
            // it empty.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 获取Android当前版本的SDK_INT
     *
     * @return
     */
    public static int getBuildLevel() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取Android版本号
     *
     * @return
     */
    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * <默认构造函数>
     */
    public AppContext() {

    }

    /**
     * 获取上下文mAppContext
     *
     * @return
     */
    public static Context getContext() {
        return GlobalApplication.getContext();
    }

    /**
     * 获取当前设置的系统语言
     *
     * @return
     */
    public static String getDeviceDefaultLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取设备的Device
     *
     * @return String
     */
    public static String getDeviceDevice() {
        return Build.DEVICE;
    }

    /**
     * 获取设备的唯一ID本值
     *
     * @return String
     */
    public static String getDeviceId() {
        // Returns the build fingerprint, which identifies the system build, so devices running the
        // same build return the same value.
        return Build.FINGERPRINT;
    }

    /**
     * 获取设备制造商
     *
     * @return String
     */
    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 获取设备的product
     *
     * @return String
     */
    public static String getDeviceProduct() {
        return Build.PRODUCT;
    }

    /**
     * 获取handler
     *
     * @return
     */
    public static Handler getHandler() {
        return GlobalApplication.getHandler();
    }

    /**
     * No permission check happens here, unlike getMeid, so the caller must already hold
     * READ_PHONE_STATE.
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    /**
     * 获取IP地址
     *
     * @param context
     * @return
     */
    public static String getIPAddress(Context context) {
        String ipAddress = null;
        // On Wi-Fi the address comes from WifiInfo; otherwise the first non-loopback IPv4 address
        // over all interfaces is returned, or null if none exists or enumeration fails.
        if (NetworkUtils.isWifi(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            ipAddress = intToIp(wifiInfo.getIpAddress());
        } else {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface networkInterface = en.nextElement();
                    for (Enumeration<InetAddress> enAddress = networkInterface.getInetAddresses(); enAddress.hasMoreElements(); ) {
                        InetAddress inetAddress = enAddress.nextElement();
                        if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                            ipAddress = inetAddress.getHostAddress();
                            return ipAddress;
                        }
                    }
                }
            } catch (SocketException ex) {
                LogUtils.e("WifiPreference IpAddress ," + ex.toString());
            }
        }
        return ipAddress;
    }

    /**
     * 将int类型的IP转为对应的点分十进制的IP
     *
     * @param ipAddress
     * @return
     */
    private static String intToIp(int ipAddress) {
        return (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "." + ((ipAddress >> 16) & 0xFF) + "." + (ipAddress >> 24 & 0xFF);
    }

    /**
     * 获取主线程id
     *
     * @return
     */
    public static int getMainThreadId() {
        // Delegates to GlobalApplication, which must have stored the id before isRunOnUIThread can
        // give a correct answer.
        return GlobalApplication.getMainThreadId();
    }

    /**
     * 获取设备MEID号
     *
     * @param context
     * @return
     */

    public static String getMeid(Context context) {
        String sMeId = "";

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the literal "no permission" is returned instead of calling
        // getDeviceId, and a null id is reported as "UnKnown".
        int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            sMeId = tm.getDeviceId();
            if (sMeId == null) {
                sMeId = "UnKnown";
            }
            return sMeId;
        } else {
            return "no permission";
        }
    }

    /**
     * Reads ro.build.display.id via getSystemProperty with an empty default, which getSystem then
     * searches for a substring.
     */
    public static String getMeizuFlymeOSFlag() {
        return getSystemProperty("ro.build.display.id", "");
    }

    public static String getName() {
        // check("") is called only to fill romName and romVersion; its boolean result is not used.
        if (romName == null) {
            check("");
        }
        return romName;
    }

    /**
     * 获取当前app的包名
     *
     * @param context
     * @return
     */
    public static synchronized String getPackageName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 获取设备品牌
     *
     * @return
     */
    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    /**
     * 获取设备型号
     *
     * @return
     */

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 获取设备蓝牙名称
     *
     * @return
     */
    public static String getPhoneName() {
        BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
        return myDevice.getName();
    }

    /**
     * Runs the getprop command and returns its first output line, or null if the process cannot be
     * started or read; check treats null and empty the same.
     */
    public static String getProp(String propName) {
        String line;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e(LOG_TAG_ROM, "Unable to read prop " + propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * 获取sdcard的目录
     *
     * @return
     */
    public static File getSDPath() {
        // Returns the external storage root only when its state is MEDIA_MOUNTED; any other state
        // gives null.
        String sdcardStatus = Environment.getExternalStorageState();
        if (sdcardStatus.equals(Environment.MEDIA_MOUNTED)) {// 判断sdcard是否存在
            File sdcardDir = Environment.getExternalStorageDirectory();// 获取根目录
            return sdcardDir;
        }
        return null;
    }

    /**
     * 获取当前系统rom 来源，支持miui、Emui和Flyme
     *
     * @return
     */

    public static String getSystem() {

        // Works apart from check: it loads build.prop from the system root directory and returns
        // one of the SYS_* constants, or an empty string when no marker matches or the file cannot
        // be read.
        String SYS = "";

        try {

            Properties prop = new Properties();

            prop.load(new FileInputStream(new File(Environment.getRootDirectory(),
                    "build.prop")));

            // Any one of the three properties yields SYS_MIUI, and this group is tested before the
            // SYS_EMUI keys, so a file holding both is reported as SYS_MIUI.
            if (prop.getProperty(MIUI_VERSION_CODE_PROP, null) != null
                    || prop.getProperty(MIUI_VERSION_NAME_PROP, null) != null
                    || prop.getProperty(MIUI_STORAGE_PROP, null) != null) {

                SYS = SYS_MIUI;

            } else if (prop.getProperty(HW_EMUI_API_LEVEL_PROP, null) != null
                    || prop.getProperty(EMUI_VERSION_PROP, null) != null
                    || prop.getProperty(HW_SYSTEM_VERSION_PROP, null) != null) {
                SYS = SYS_EMUI;

            } else if (AppContext.getMeizuFlymeOSFlag().toLowerCase().contains("flyme")) {
                SYS = SYS_FLYME;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return SYS;

    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static String getVersion() {
        // Like getName, detection runs on first use, and romVersion is then whatever value made
        // the match, or "unknown".
        if (romVersion == null) {
            check("");
        }
        return romVersion;
    }

    /**
     * 将键盘隐藏起来
     */
    public static void hideSoftInput(EditText cardNum) {
        InputMethodManager inputManager = (InputMethodManager) cardNum.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED, which is the
        // flag openSoftInput uses.
        inputManager.hideSoftInputFromWindow(cardNum.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 360手机检查
     * @return
     */
    public static boolean is360() {
        // check caches a single romName, so at most one of the two names can match; "360" can only
        // match through the uppercased-manufacturer fallback in check.
        return check(ROM_QIKU) || check("360");
    }

    public static boolean isDebug() {
        // A null debugFlag reads as false until syncIsDebug sets it.
        return (debugFlag == null) ? false : debugFlag;
    }

    public static boolean isEmui() {
        return check(ROM_EMUI);
    }

    public static boolean isFlyme() {
        return check(ROM_FLYME);
    }

    /**
     * 检查是否miui手机
     *
     * @return
     */
    public static boolean isMiui() {
        return check(ROM_MIUI);
    }

    public static boolean isOppo() {
        return check(ROM_OPPO);
    }

    /**
     * 判断当前线程是否为UI线程
     *
     * @return
     */
    public static boolean isRunOnUIThread() {
        // True when the calling thread's Process.myTid equals the id GlobalApplication stored for
        // the main thread.
        return android.os.Process.myTid() == getMainThreadId();
    }

    public static boolean isSmartisan() {
        return check(ROM_SMARTISAN);
    }

    public static boolean isVivo() {
        return check(ROM_VIVO);
    }

    /**
     * 显示键盘
     */
    public static void openSoftInput(EditText cardNum) {
        InputMethodManager inputManager = (InputMethodManager) cardNum.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        inputManager.showSoftInput(cardNum, InputMethodManager.SHOW_FORCED);
    }

    public static void promptInstall(Context context, Uri url) {
        final String ANDROID_PACKAGE_ARCHIVE = "application/vnd.android.package-archive";
        // Views the Uri with the package-archive MIME type, and FLAG_ACTIVITY_NEW_TASK allows
        // starting it from a context that is not an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(url, ANDROID_PACKAGE_ARCHIVE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 将Runnable交给UThread处理
     *
     * @param runnable
     */
    public static void runOnUIThread(Runnable runnable) {
        // On the main thread the runnable runs immediately and in order with the caller; from
        // other threads it is posted to GlobalApplication's Handler and runs later.
        if (isRunOnUIThread()) {
            // 已经是UI线程则直接运行
            runnable.run();
        } else {
            // 抛到消息队列
            getHandler().post(runnable);
        }
    }

    public static void showSoftInput(Activity context) {
        // Changes the soft input mode of the whole window, not of one field, so the keyboard state
        // applies when that window gains focus.
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public static void syncIsDebug(Context context) {
        if (debugFlag == null) {
            // Computed once from FLAG_DEBUGGABLE of the app's ApplicationInfo; later calls keep
            // the first value even with another context.
            debugFlag = (context.getApplicationInfo() != null && ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0));
        }
    }

    /**
     * 隐藏软件盘
     *
     * @param activity
     */
    public static void hideSoftInput(Activity activity) {
        InputMethodManager outinput = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method is active and a focused view with a window token
        // exists; otherwise it does nothing.
        if (outinput.isActive() && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            outinput.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Return values of getSystem, separate from the ROM_* names used by check.
     */
    public final static String SYS_EMUI = "sys_emui";
    public final static String SYS_MIUI = "sys_miui";
    public final static String SYS_FLYME = "sys_flyme";
    private static final String MIUI_VERSION_CODE_PROP = "ro.miui.ui.version.code";
    private static final String MIUI_VERSION_NAME_PROP = "ro.miui.ui.version.name";
    private static final String MIUI_STORAGE_PROP = "ro.miui.internal.storage";
    private static final String HW_EMUI_API_LEVEL_PROP = "ro.build.hw_emui_api_level";
    private static final String EMUI_VERSION_PROP = "ro.build.version.emui";
    private static final String HW_SYSTEM_VERSION_PROP = "ro.confg.hw_systemversion";
    /**
     * Three states: null until syncIsDebug runs, then true or false for good.
     */
    public static Boolean debugFlag;

    /**
     * The first call probes getprop keys in fixed order and stops at the first non-empty value,
     * which is also stored as romVersion. Later calls only compare against the cached romName, so
     * the argument of the first call never affects detection.
     */
    public static boolean check(String rom) {
        if (romName != null) {
            return romName.equals(rom);
        }

        if (!TextUtils.isEmpty(romVersion = getProp(MIUI_VERSION_NAME_PROP))) {
            romName = ROM_MIUI;
        } else if (!TextUtils.isEmpty(romVersion = getProp(EMUI_VERSION_KEY))) {
            romName = ROM_EMUI;
        } else if (!TextUtils.isEmpty(romVersion = getProp(OPPO_VERSION_KEY))) {
            romName = ROM_OPPO;
        } else if (!TextUtils.isEmpty(romVersion = getProp(VIVO_VERSION_KEY))) {
            romName = ROM_VIVO;
        } else if (!TextUtils.isEmpty(romVersion = getProp(SMARTISAN_VERSION_KEY))) {
            romName = ROM_SMARTISAN;
        } else {
            // Used when no key matched: an uppercased Build.DISPLAY containing ROM_FLYME selects
            // it; otherwise romVersion is "unknown" and romName is the uppercased manufacturer
            // string, which check then compares literally.
            romVersion = Build.DISPLAY;
            if (romVersion.toUpperCase().contains(ROM_FLYME)) {
                romName = ROM_FLYME;
            } else {
                romVersion = "unknown";
                romName = Build.MANUFACTURER.toUpperCase();
            }
        }

        return romName.equals(rom);
    }

    public static final String ROM_MIUI = "MIUI";
    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_FLYME = "FLYME";
    public static final String ROM_QIKU = "QIKU";
    private static final String MIUI_VERSION_NAME_KEY = "ro.miui.ui.version.name";
    private static final String EMUI_VERSION_KEY = "ro.build.version.emui";
    public static final String ROM_OPPO = "OPPO";
    private static final String OPPO_VERSION_KEY = "ro.build.version.opporom";
    public static final String ROM_SMARTISAN = "SMARTISAN";
    private static final String SMARTISAN_VERSION_KEY = "ro.smartisan.version";
    public static final String ROM_VIVO = "VIVO";
    private static final String VIVO_VERSION_KEY = "ro.vivo.os.version";
    /**
     * Filled by check; null means detection has not run yet.
     */
    private static String romName;
    private static String romVersion;
    private static final String LOG_TAG_ROM = "Rom";
}
