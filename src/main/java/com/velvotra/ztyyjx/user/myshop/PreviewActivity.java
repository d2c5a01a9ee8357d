/*
 * Shows HTML text in a read-only rich editor, under a toolbar titled for preview. Callers open it
 * through start(), which puts the text in the intent. initView() pads the toolbar below the status
 * bar, reads the text back and passes it to setupEditor(). setupEditor() turns off editing,
 * configures the web settings with zoom enabled and a density-based default zoom, then loads the
 * HTML.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebSettings;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.RichEditor;

public class PreviewActivity extends BaseCompatActivity {
    /**
     * This key is shared by start() and initView(); both must use the same key or the text is
     * lost.
     */
    public static final String EXTRA_TEXT = "key_text";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.preview)
    RichEditor preview;
    /**
     * The empty default is overwritten in initView(). If the intent carries no extra,
     * getStringExtra returns null and that null is passed on to setHtml.
     */
    private String text = "";

    /**
     * Every setting is applied before setHtml is called, so the content loads with editing off and
     * with the final zoom and layout options.
     */
    private void setupEditor(String html) {
        preview.setEditorAble(false);
        preview.setEditorFontSize(50);
        preview.setPadding(50, 50, 50, 50);
        WebSettings webSettings = preview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        // Pick the default zoom level from the screen density
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Only the standard density buckets 120, 160, 213, 240 and 320 get explicit levels, and
        // any other value falls to MEDIUM. For example, a 480 dpi screen gets MEDIUM, while a 320
        // dpi screen gets FAR.
        int densityDpi = dm.densityDpi;
        if (densityDpi == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == 320) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 213) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        preview.setHtml(html);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.user_store_preview_layout;
    }

    public static void start(Context context, String text) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra(EXTRA_TEXT, text);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The top padding equals the status bar height, so the toolbar's content sits below the
        // status bar rather than under it.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "预览");
        text = getIntent().getStringExtra(EXTRA_TEXT);
        setupEditor(text);
    }
}
