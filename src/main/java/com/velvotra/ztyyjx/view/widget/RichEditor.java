/*
 * Drives a local editor page inside a WebView by loading javascript: URLs; each formatting method
 * builds one such call and sends it through exec. Calls made before the page finishes loading are
 * queued in pending and replayed in order by onPageFinished. Callback URLs are intercepted in
 * shouldOverrideUrlLoading, their remainder URL-decoded, and the result posted as an
 * EditorContentTask. applyText stores text as mContents and passes it to the listener.
 */
package com.velvotra.ztyyjx.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 富文本编辑器: 页面assets/editor.html里的可编辑区域, 格式命令通过javascript:RE.xxx()交给页面执行;
 * 页面内容变化时跳转 re-callback://<html>, 这里取出html, 回到主线程后交给OnTextChangeListener
 */
public class RichEditor extends WebView {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private static final String SETUP_HTML = "file:///android_asset/editor.html";
    private static final String CALLBACK_SCHEME = "re-callback://";

    /**
     * Set only when the editor page itself has finished loading; until then exec queues commands.
     */
    private boolean isReady;
    /** 页面加载完成前的命令, 加载完成后依次执行 */
    private final List<String> pending = new ArrayList<>();
    private String mContents;
    private OnTextChangeListener mTextChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new EditorWebViewClient());
        loadUrl(SETUP_HTML);
    }

    private class EditorWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // A different URL finishing sets isReady back to false, so later commands queue again.
            isReady = url.equalsIgnoreCase(SETUP_HTML);
            if (isReady) {
                for (String trigger : pending) {
                    load(trigger);
                }
                // Cleared after replay so the commands do not run again on a later load.
                pending.clear();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(CALLBACK_SCHEME)) {
                // Returning true keeps the WebView from navigating to the callback URL.
                post(new EditorContentTask(RichEditor.this, decode(url.substring(CALLBACK_SCHEME.length()))));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /** 页面送来的最新内容 */
    void applyText(String text) {
        // getHtml returns mContents, so it reflects the page's latest edit as well as setHtml.
        mContents = text;
        if (mTextChangeListener != null) {
            mTextChangeListener.onTextChange(text);
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setHtml(String contents) {
        // null is stored and sent as an empty document.
        if (contents == null) {
            contents = "";
        }
        mContents = contents;
        // The HTML is URL-encoded, so only letters, digits, the characters .-*_ and % escapes
        // appear inside the quotes.
        exec("javascript:RE.setHtml('" + encode(contents) + "');");
    }

    public String getHtml() {
        return mContents;
    }

    public void setEditorFontSize(int px) {
        exec("javascript:RE.setBaseFontSize('" + px + "px');");
    }

    /** false: 只读(预览) */
    public void setEditorAble(boolean enabled) {
        exec("javascript:RE.setEditable(" + enabled + ");");
    }

    public void setBold() {
        exec("javascript:RE.exec('bold');");
    }

    public void setItalic() {
        exec("javascript:RE.exec('italic');");
    }

    public void setUnderline() {
        exec("javascript:RE.exec('underline');");
    }

    public void setStrikeThrough() {
        exec("javascript:RE.exec('strikeThrough');");
    }

    public void setHeading(int heading) {
        exec("javascript:RE.exec('formatBlock', '<h" + heading + ">');");
    }

    public void setTextColor(int color) {
        // Alpha is masked off: 0xFF112233 is sent as #112233.
        exec("javascript:RE.exec('foreColor', '" + String.format("#%06X", 0xFFFFFF & color) + "');");
    }

    public void setAlignLeft() {
        exec("javascript:RE.exec('justifyLeft');");
    }

    public void setAlignCenter() {
        exec("javascript:RE.exec('justifyCenter');");
    }

    public void setAlignRight() {
        exec("javascript:RE.exec('justifyRight');");
    }

    public void setBullets() {
        exec("javascript:RE.exec('insertUnorderedList');");
    }

    public void setNumbers() {
        exec("javascript:RE.exec('insertOrderedList');");
    }

    public void insertImage(String url, String alt) {
        // Arguments go through jsString rather than encode, so they arrive as escaped plain text
        // within single quotes.
        exec("javascript:RE.insertImage('" + jsString(url) + "', '" + jsString(alt) + "');");
    }

    public void insertLink(String href, String title) {
        exec("javascript:RE.insertLink('" + jsString(href) + "', '" + jsString(title) + "');");
    }

    /**
     * Single entry point for every command, so queued commands run before any sent after loading.
     */
    private void exec(String trigger) {
        if (isReady) {
            load(trigger);
        } else {
            pending.add(trigger);
        }
    }

    private void load(String trigger) {
        loadUrl(trigger);
    }

    private static String encode(String text) {
        try {
            // URLEncoder writes spaces as '+'; using %20 gives a space even to decoders that do
            // not treat '+' as one.
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset Java must support, so this fallback is not reached in practice.
            return text;
        }
    }

    /** 作为单引号javascript字符串内容 */
    private static String jsString(String text) {
        // Backslash is escaped first so the backslashes added by later replacements are not
        // doubled; % is written as the \x25 escape so no percent sign reaches the URL; U+2028 and
        // U+2029 are escaped because they end a JavaScript string literal. null becomes the text
        // "null".
        return String.valueOf(text).replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\x25")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    private static String decode(String text) {
        try {
            // '+' is protected as %2B first, because URLDecoder would otherwise turn a literal
            // plus into a space.
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
