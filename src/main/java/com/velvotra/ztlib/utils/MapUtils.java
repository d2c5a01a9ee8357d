/*
 * Reports whether two map apps are installed by looking up their package names in the
 * PackageManager.
 */
package com.velvotra.ztlib.utils;

import android.content.pm.PackageManager;

import com.velvotra.ztlib.global.GlobalApplication;

/**
 * 地图应用是否已安装(导航用)
 */
public class MapUtils {

    public static boolean isBaiduMapInstalled() {
        return isInstalled("com.baidu.BaiduMap");
    }

    public static boolean isGdMapInstalled() {
        return isInstalled("com.autonavi.minimap");
    }

    private static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, which is
            // read as not installed.
            GlobalApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
