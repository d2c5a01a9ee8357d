/*
 * Forwards a debounced click from a bound shortcut-dialog view to the dialog's shared click
 * handler.
 */
package com.velvotra.ztyyjx.home.details.activity.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailShortcutsCancelClickListener extends DebouncingOnClickListener {
    final DetailShortcutsDialog_ViewBinding binding;
    final DetailShortcutsDialog dialog;

    @Override
    public void doClick(View view) {
        // Every shortcut listener routes here, so the dialog tells the actions apart by the
        // clicked view.
        dialog.dialogClick(view);
    }

    DetailShortcutsCancelClickListener(DetailShortcutsDialog_ViewBinding binding, DetailShortcutsDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }
}
