/*
 * Debounced click handler that passes a view click on to BottomMoreDialog.dialogClick.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.velvotra.ztyyjx.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DialogClickListener extends DebouncingOnClickListener {
    final BottomMoreDialog_ViewBinding binding;
    final BottomMoreDialog dialog;

    DialogClickListener(BottomMoreDialog_ViewBinding binding, BottomMoreDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.dialogClick(view);
    }
}
