/*
 * Builds and shows the app's dialogs: a progress dialog, a one-button confirm dialog, a two-button
 * dialog, and one loading dialog held in a static field. showDialogForLoading creates the loading
 * dialog on demand and reuses it for the same activity. Its dismiss listener and
 * dissDialogForLoading both clear the field, so the next show builds a new one.
 */
package com.velvotra.ztlib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotra.ztlib.helper.Image.ImageLoadHelper;

import com.velvotra.ztyyjx.R;

import java.lang.ref.WeakReference;

public class DialogUtils {

    /**
     * Weak, so holding a DialogUtils doesn't keep the context from being garbage collected.
     */
    private WeakReference<Context> contextRef = null;
    /**
     * At most one loading dialog is tracked for the whole process, shared by callers on every
     * screen.
     */
    private static Dialog loadingDialog;

    public DialogUtils(Context context) {
        super();
        contextRef = new WeakReference<>(context);
    }

    /**
     * Cancelable by the back key only when isCancelable is true; touching outside never cancels
     * it, and the dialog is returned unshown.
     */
    public static Dialog createProgressDialog(Context context, boolean isCancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Loading ...");
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static Dialog createProgressDialog(Context context) {
        return createProgressDialog(context, true);
    }

    public static Dialog showConfirmDialog(Context context, String message, DialogInterface.OnClickListener onPositiveClickListener) {
        // Uses the shared positive-button string from R as the button label.
        return showConfirmDialog(context, message, context.getString(R.string.dialog_positive), onPositiveClickListener);
    }

    /**
     * Builder.show creates and shows the dialog in one step, so the returned dialog is already
     * visible.
     */
    public static Dialog showConfirmDialog(Context context, String message, String positiveButtonText, DialogInterface.OnClickListener onPositiveClickListener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, onPositiveClickListener)
                .show();
    }

    /**
     * The custom layout's buttons only get their labels here. The standard builder buttons carry
     * the actions, and the negative one just closes the dialog.
     */
    public static Dialog showCommonDialog(Context context, String message, String positiveButtonText, String negativeButtonText,
                                          DialogInterface.OnClickListener onPositiveClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_confirm, null);
        builder.setView(view);
        Button btnSure = view.findViewById(R.id.btn_sure);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnSure.setText(positiveButtonText);
        btnCancel.setText(negativeButtonText);
        return builder
                .setMessage(message)
                .setPositiveButton(positiveButtonText, onPositiveClickListener)
                .setNegativeButton(negativeButtonText,null)
                .show();
    }


    public static Dialog showCommonDialog(Context context, String message, DialogInterface.OnClickListener onPositiveClickListener) {
        return showCommonDialog(context, message,
                context.getString(R.string.dialog_positive),
                context.getString(R.string.dialog_negative),
                onPositiveClickListener);
    }

    /**
     * Reuses an existing dialog created for the same activity, in which case the new message is ignored.
     */
    public static void showDialogForLoading(Activity activity, String message) {
        // A dialog created for another activity is dropped. It is dismissed only while showing and
        // while its owner is neither finishing nor destroyed, so no dismiss goes to a window that
        // is going away.
        if (loadingDialog != null && loadingDialog.getOwnerActivity() != activity) {
            Dialog stale = loadingDialog;
            loadingDialog = null;
            Activity owner = stale.getOwnerActivity();
            if (stale.isShowing() && owner != null && !owner.isFinishing() && !owner.isDestroyed()) {
                stale.dismiss();
            }
        }
        // Builds a new dialog: inflates the loading layout, loads the GIF into its image view and
        // sets the message.
        if (loadingDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_avloading, null);//得到加载view
            TextView text_dialog = view.findViewById(R.id.id_tv_loading_dialog_text);//提示文字
            ImageView imageView = view.findViewById(R.id.loading);

            ImageLoadHelper.loadGifInto(activity, R.drawable.ic_common_loading, imageView);
            text_dialog.setText(message);//设置加载信息

            loadingDialog = new Dialog(activity, R.style.loading_dialog_style);//创建自定义样式dialog
            // Recording the owner is what lets the activity check above tell a reused dialog from
            // a stale one.
            loadingDialog.setOwnerActivity(activity);

            loadingDialog.setCancelable(true);
            loadingDialog.setContentView(view, new LinearLayout.LayoutParams(DensityUtils.dp2px(100.0F), DensityUtils.dp2px(100.0F)));
            // Clears the shared reference when this dialog is dismissed, including a cancel by the
            // user, so the next call builds a fresh dialog.
            loadingDialog.setOnDismissListener((tvDialog) -> {
                // The identity check keeps a stale dialog that is dismissed later from clearing a
                // newer one.
                if (loadingDialog == tvDialog) {
                    loadingDialog = null;
                }
            });
        }


        // Shows the new or reused dialog unless the activity is finishing.
        if (loadingDialog != null && activity != null && !activity.isFinishing()) {
            loadingDialog.show();
        }

    }

    /**
     * Dismisses the held dialog and clears the field; with none held it does nothing.
     */
    public static void dissDialogForLoading() {
        if (loadingDialog != null) {
            LogUtils.e("xyz, dissmiss");
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
