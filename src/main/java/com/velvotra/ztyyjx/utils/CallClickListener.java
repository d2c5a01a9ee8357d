/*
 * A click handler that closes its dialog and then places a call to the given number directly.
 */
package com.velvotra.ztyyjx.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * call
 * */
final class CallClickListener implements View.OnClickListener {
    final Dialog dialog;
    final String phone;
    final Context context;

    CallClickListener(Dialog dialog, String phone, Context context) {
        this.dialog = dialog;
        this.phone = phone;
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View v) {
        dialog.cancel();
        // ACTION_CALL starts the call without showing the dialer and needs the CALL_PHONE
        // permission; the lint suppression leaves that check to the caller.
        Intent dialIntent = new Intent(Intent.ACTION_CALL);
        dialIntent.setData(Uri.parse("tel:" + phone));
        context.startActivity(dialIntent);
    }
}
