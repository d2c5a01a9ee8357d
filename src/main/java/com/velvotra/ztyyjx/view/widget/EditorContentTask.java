/*
 * Holds text captured at construction and applies it to the editor when run, so the update can be
 * deferred.
 */
package com.velvotra.ztyyjx.view.widget;

class EditorContentTask implements Runnable {

    final RichEditor editor;
    final String text;

    EditorContentTask(RichEditor editor, String text) {
        this.editor = editor;
        this.text = text;
    }

    @Override
    public void run() {
        editor.applyText(text);
    }

}
