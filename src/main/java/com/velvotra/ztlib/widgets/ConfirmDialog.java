/*
 * Shows an AlertDialog with a message and two buttons, then tells a subclass which button was
 * pressed. The constructors only store the texts. onCreate inflates dialog_confirm, sizes the
 * window, applies each text that ValidationUtils.isAvailable accepts, and makes the dialog itself
 * the click listener for both buttons. onClick then calls clickCallBack and dismisses the dialog.
 */
package com.velvotra.ztlib.widgets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.utils.ValidationUtils;

import com.velvotra.ztyyjx.R;

/**
 * 用途：确认框
 */
public abstract class ConfirmDialog extends AlertDialog implements View.OnClickListener {

    private String message;
    private String sureText;
    private String cancelText;
    private TextView messageView;
    private TextView sureButton;
    private TextView cancelButton;
    private Context context;


    protected ConfirmDialog(Activity context, String message) {
        super(context);

        this.message = message;
    }

    protected ConfirmDialog(Activity context, String message, String sureText) {
        super(context);

        this.message = message;
        this.sureText = sureText;
    }

    protected ConfirmDialog(Activity context, String message, String sureText, String cancelText) {
        super(context);

        this.message = message;
        this.sureText = sureText;
        this.cancelText = cancelText;

    }

    @Override
    public void onClick(View v) {
        // Any view other than btn_sure counts as cancel, and the callback runs before dismiss in
        // both branches.
        if (v.getId() == R.id.btn_sure) {
            clickCallBack(true);
            dismiss();
        } else {
            clickCallBack(false);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        setDialogSize();
        messageView = findViewById(R.id.tv_message);
        sureButton = findViewById(R.id.btn_sure);
        cancelButton = findViewById(R.id.btn_cancel);
        // A text that isAvailable rejects leaves the layout's default text in place; the same
        // holds for the two button labels below.
        if (ValidationUtils.isAvailable(message)) {
            messageView.setText(message);
        }
        if (ValidationUtils.isAvailable(sureText)) {
            sureButton.setText(sureText);
        }
        if (ValidationUtils.isAvailable(cancelText)) {
            cancelButton.setText(cancelText);
        }
        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Receives true for the sure button and false for any other click.
     */
    public abstract void clickCallBack(boolean flag);

    /**
     * Sets the window width to 80% of the default display width, truncated to an int, so a
     * 1080-pixel display gives 864. It returns this so calls can be chained.
     */
    public ConfirmDialog setDialogSize() {
        int defaultWindowWidth = ((WindowManager) GlobalApplication.getContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();//获取屏幕宽度，计算80%
        android.view.WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = defaultWindowWidth;
        params.width = (int) (defaultWindowWidth * 0.8);//设置试图的宽
        this.getWindow().setAttributes(params);
        return this;
    }
}
