/*
 * Confirms the rich editor's insert-link dialog. It reads the link text and address and warns if
 * either is blank; otherwise it inserts the link into the editor and unselects the add-link
 * button.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.DialogInterface;
import android.widget.EditText;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;

class InsertLinkDialogListener implements DialogInterface.OnClickListener {
    final RichEditorActivity activity;
    final EditText addressEdit;
    final EditText contentEdit;

    InsertLinkDialogListener(RichEditorActivity activity, EditText addressEdit, EditText contentEdit) {
        this.activity = activity;
        this.addressEdit = addressEdit;
        this.contentEdit = contentEdit;
    }

    @Override public void onClick(DialogInterface dialogInterface, int i) {
        String address = addressEdit.getText().toString();
        String text = contentEdit.getText().toString();
        // Text is checked before address, so with both blank only the content warning shows. That
        // branch falls through to cancel(), while a blank address returns before it.
        if (!ValidationUtils.isAvailable(text)) {
            ToastUtil.showWarningToast("请输入链接内容");
        } else if (!ValidationUtils.isAvailable(address)) {
            ToastUtil.showWarningToast("请输入链接地址");
            return;
        } else {
            if (!address.contains("http://") && !address.contains("https://")) {
                address = "http://" + address;
            }
            activity.mEditor.insertLink(address, text);
            activity.btnAddLink.setSelected(false);
        }
        dialogInterface.cancel();
    }
}
