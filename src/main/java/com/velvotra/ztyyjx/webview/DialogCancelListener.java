/*
 * Closes the navigation chooser dialog when its cancel button is clicked, without starting any
 * navigation.
 */
package com.velvotra.ztyyjx.webview;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener{
        final CommonWebFragment fragment;
        final Dialog dialog;

        DialogCancelListener(CommonWebFragment fragment, Dialog dialog) {
            this.fragment=fragment;
            this.dialog=dialog;
        }

        @Override
        public void onClick(View v) {
            // cancel rather than dismiss, so any cancel listener set on the dialog also runs.
            dialog.cancel();
        }
    }
