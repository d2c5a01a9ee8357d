/*
 * Shows short toasts with the application context from GlobalApplication. All four public methods
 * call the same show, so the warning, ok, error and info kinds look identical.
 */
package com.velvotra.ztlib.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.velvotra.ztlib.global.GlobalApplication;

/**
 * 全局提示: 警告、成功、错误、普通信息; 可在任意线程调用, 在主线程显示
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showWarningToast(String message) {
        show(message);
    }

    public static void showOkToast(String message) {
        show(message);
    }

    public static void showErrorToast(String message) {
        show(message);
    }

    public static void showInfoToast(String message) {
        show(message);
    }

    private static void show(String message) {
        // A null message is shown as empty text. text is final so the posted lambda can capture
        // it.
        final String text = message == null ? "" : message;
        // Toasts are created directly when the caller is already on the main thread. Otherwise
        // they are posted to the main-looper Handler, because showing a toast needs a Looper
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(GlobalApplication.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(GlobalApplication.getContext(), text, Toast.LENGTH_SHORT).show());
        }
    }
}
