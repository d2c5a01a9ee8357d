/*
 * Shows the dialog_confirm layout as a single-button prompt. Subclasses supply clickCallBack,
 * which runs after the dialog is dismissed when the sure button is tapped.
 */
package com.velvotra.ztlib.widgets;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.velvotra.ztyyjx.R;

/**
 * 用途：单按钮提示框, 点确定后关闭并回调clickCallBack
 */
public abstract class TipDialog extends AlertDialog {

    private final String message;

    protected TipDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        // The shared layout's cancel button is hidden, leaving the sure button as the only button.
        findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            dismiss();
            clickCallBack();
        });
    }

    public abstract void clickCallBack();
}
