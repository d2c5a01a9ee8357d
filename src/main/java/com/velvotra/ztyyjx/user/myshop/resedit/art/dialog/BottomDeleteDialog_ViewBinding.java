/*
 * Wires the delete dialog's views and clicks. The constructor looks up the tip text, the delete
 * button and the cancel button, stores them in the dialog's fields and attaches debounced
 * listeners. unbind undoes each step, and calling it twice throws.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class BottomDeleteDialog_ViewBinding implements Unbinder {
    private BottomDeleteDialog dialog;
    private View deleteView;
    private View cancelView;

    @UiThread
    public BottomDeleteDialog_ViewBinding(final BottomDeleteDialog bottomDeleteDialog, View view) {
        this.dialog = bottomDeleteDialog;
        bottomDeleteDialog.tvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // tv_delete is looked up once and used both as the tvDelete field and as the delete click
        // target.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_delete, "field 'tvDelete' and method 'deleteClick'");
        bottomDeleteDialog.tvDelete = Utils.castView(findRequiredView, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        this.deleteView = findRequiredView;
        findRequiredView.setOnClickListener(new DeleteClickListener(this, bottomDeleteDialog));
        // The local variable is reused for the cancel view, which is kept only so its listener can
        // be removed in unbind.
        findRequiredView = Utils.findRequiredView(view, R.id.tv_cancel, "method 'cancelClick'");
        this.cancelView = findRequiredView;
        findRequiredView.setOnClickListener(new CancelClickListener(this, bottomDeleteDialog));
    }

    /**
     * Unbinds in a fixed order: it clears the dialog reference first so a second call throws, then
     * nulls the view fields and removes both click listeners so the views stop pointing back at
     * the dialog.
     */
    @Override
    @CallSuper
    public void unbind() {
        BottomDeleteDialog bottomDeleteDialog = this.dialog;
        if (bottomDeleteDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.dialog = null;
        bottomDeleteDialog.tvTip = null;
        bottomDeleteDialog.tvDelete = null;
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
