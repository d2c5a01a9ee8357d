/*
 * Builds and immediately shows an AlertDialog asking whether to clear the shopping cart.
 */
package app.home.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 点餐相关的确认对话框
 */
public class DialogHelper {

    /**
     * 清空购物车确认，确定时交给 listener
     */
    public static AlertDialog showClearCar(Context context, DialogInterface.OnClickListener listener) {
        // Cancel has no listener and only dismisses. Only the clear button reaches listener, and
        // the shown dialog is returned to the caller.
        return new AlertDialog.Builder(context)
                .setMessage("确定清空购物车吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("清空", listener)
                .show();
    }
}
