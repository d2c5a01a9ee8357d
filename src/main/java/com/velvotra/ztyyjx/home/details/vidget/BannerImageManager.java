/*
 * Opens a full-screen dialog that pages through image URLs, with a position label at the top and a
 * save action at the bottom. setUrls sets the list and the start page, and create builds the
 * dialog from them. The page listener gets this manager and is called by hand for the start page.
 * saveCurrent picks the URL at currentPosition, downloads it on a new thread through
 * FileDownloader, copies it into the app's external pictures folder and reports the result with a
 * toast on the UI thread. Tapping any image closes the dialog.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.home.util.FileDownloader;

/**
 * 轮播大图: 全屏翻看图片, 显示"当前/总数", 可保存当前图片
 */
public class BannerImageManager {

    private final Activity activity;
    private final FileDownloader downloader;
    /**
     * Starts empty, so create does nothing until setUrls is called.
     */
    List<String> images = new ArrayList<>();
    TextView indicatorText;
    /**
     * Index into images of the page shown; saveCurrent uses it to choose the URL.
     */
    int currentPosition;

    public BannerImageManager(Activity activity, FileDownloader downloader) {
        this.activity = activity;
        this.downloader = downloader;
    }

    public void setUrls(List<String> urls, int position) {
        // The list is stored as passed, not copied, so later changes made by the caller reach the
        // pager.
        images = urls;
        currentPosition = position;
    }

    /**
     * 弹出全屏大图, 从currentPosition开始
     */
    public void create() {
        // An empty list opens no dialog.
        if (images.isEmpty()) return;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new ImagePagerAdapter(dialog));
        root.addView(pager);
        indicatorText = new TextView(activity);
        indicatorText.setTextColor(Color.WHITE);
        indicatorText.setPadding(24, 24, 24, 24);
        // -2 is WRAP_CONTENT for both width and height.
        root.addView(indicatorText, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        TextView save = new TextView(activity);
        save.setText("保存");
        save.setTextColor(Color.WHITE);
        save.setPadding(24, 24, 24, 24);
        save.setOnClickListener(v -> saveCurrent());
        root.addView(save, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        ImagePagerPageListener pageListener = new ImagePagerPageListener(this);
        pager.addOnPageChangeListener(pageListener);
        int start = currentPosition;
        pager.setCurrentItem(start, false);
        // Called directly, so the listener runs once for the starting page before any swipe.
        pageListener.onPageSelected(start);
        dialog.setContentView(root);
        dialog.show();
    }

    private void saveCurrent() {
        // The URL is read on the UI thread at tap time, before the worker starts.
        String url = images.get(currentPosition);
        new Thread(() -> {
            File file = downloader.downLoad(url, activity);
            // getExternalFilesDir returns null when shared storage is unavailable; that case, like
            // a null download, leaves target null.
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // The name is the current time in milliseconds, so saving the same image twice creates
            // two files.
            File target = dir == null || file == null ? null : new File(dir, System.currentTimeMillis() + ".jpg");
            boolean ok = target != null;
            if (ok) {
                try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                } catch (Exception e) {
                    // Any error while opening or copying reports failure.
                    ok = false;
                }
            }
            final boolean saved = ok;
            // The toast is posted to the UI thread because this code runs on the worker thread.
            activity.runOnUiThread(() -> {
                // saved is true only when target is non-null, so the path is always present here.
                if (saved) ToastUtil.showOkToast("图片已保存到" + target.getAbsolutePath());
                else ToastUtil.showErrorToast("图片保存失败");
            });
        }).start();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private final Dialog dialog;

        ImagePagerAdapter(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public int getCount() {
            // The page count follows images directly.
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself, so the view is its own key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Tapping a page closes the whole viewer.
            imageView.setOnClickListener(v -> dialog.dismiss());
            ImageLoadHelper.loadInto(activity, images.get(position), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are removed as the pager discards them, and a revisited page is rebuilt with a
            // fresh image load.
            container.removeView((View) object);
        }
    }
}
