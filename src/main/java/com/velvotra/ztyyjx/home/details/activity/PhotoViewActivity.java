/*
 * Full-screen image preview. start() packs a list of image URLs and a starting index into the
 * Intent. initView reads them back into a ViewPager and an "n/total" counter. The save button
 * loads the current page's image through Glide and hands it to SaveImageTarget to write to
 * storage. onPageSelected keeps currentPosition in step, so saving uses the page on screen.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.adapter.PhotoViewPager;
import com.velvotra.ztyyjx.home.details.adapter.PreviewPhotoAdater;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存图片
 */

public class PhotoViewActivity extends BaseSwipeBackActivity {
    public static final String TAG = "PhotoViewActivity";
    @BindView(R.id.viewpager)
    PhotoViewPager viewPager;
    @BindView(R.id.tv_indicator)
    TextView tvImageCount;
    @BindView(R.id.tv_save)
    TextView tvSaveImage;

    /**
     * These extra keys must match the ones read in initView. If a source imageView is given and
     * the device runs Lollipop or later, a shared-element transition named "details" animates from
     * that view; otherwise the activity opens without animation.
     */
    public static void start(Activity activity, int currentPosition, ArrayList<String> photoUrls, View imageView) {

        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putExtra("currentPosition", currentPosition);
        intent.putStringArrayListExtra("prePhotos", photoUrls);

        if (imageView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, imageView, "details").toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    private PreviewPhotoAdater adapter;

    /**
     * Index of the page on screen. It starts at the intent's value (0 if absent) and changes on
     * each page selection.
     */
    int currentPosition;
    List<String> photoUrls;


    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_common_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("currentPosition", 0);
        photoUrls = intent.getStringArrayListExtra("prePhotos");
        adapter = new PreviewPhotoAdater(photoUrls, this);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition, false);
        // The counter is one-based, so index 2 of 5 images shows "3/5". photoUrls must be non-null
        // here, so start() must always be given a list.
        tvImageCount.setText((currentPosition + 1) + "/" + photoUrls.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                tvImageCount.setText((position + 1) + "/" + photoUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_save)
    public void saveClick() {

        // Glide decodes the URL at currentPosition as a Bitmap and then calls
        // SaveImageTarget.onResourceReady; the saving happens there.
        Glide.with(context)
                .asBitmap()
                .load(photoUrls.get(currentPosition))
                .into(new SaveImageTarget(this));
    }




}
