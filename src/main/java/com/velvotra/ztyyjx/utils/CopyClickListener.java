/*
 * A click handler that copies its text to the system clipboard, shows a long toast confirming the
 * copy, and then cancels the dialog.
 */
package com.velvotra.ztyyjx.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

final class CopyClickListener implements View.OnClickListener {
    final Context context;
    final String text;
    final Dialog dialog;

    CopyClickListener(Context context, String text, Dialog dialog) {
        this.context = context;
        this.text = text;
        this.dialog = dialog;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View v) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
        // The toast is built on context rather than on the dialog, so it still shows after the
        // dialog is cancelled.
        Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
        dialog.cancel();
    }
}
