/*
 * Copies every editor text change into the activity's detailHtml, so the activity always holds the
 * latest editor content as a string; each change is also logged.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztyyjx.view.widget.RichEditor;

class RichEditorTextChangeListener implements RichEditor.OnTextChangeListener {
    final RichEditorActivity activity;

    RichEditorTextChangeListener(RichEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChange(String str) {
        this.activity.detailHtml = str;
        LogUtils.e("text =" + str);
    }
}
