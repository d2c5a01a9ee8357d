/*
 * Shows a swipeable intro of four full-screen images and reveals the start button only on the last
 * page. initView first wires the start button to its click listener, then initViewPager builds one
 * ImageView per entry of guideImages. It hands that list to GuidePageAdapter and registers this
 * activity as the page-change listener. onPageSelected compares each new index with
 * guideImages.length, so that array must be filled before any page change is delivered.
 */
package com.velvotra.ztyyjx.main;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseCompatActivity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private TextView startButton;
    private ImageView[] dotImages;
    private List<View> guideViews;
    private int[] guideImages;
    private ImageView startImage;

    /**
     * 初始化ViewPager相关操作
     */
    private void initViewPager() {
        // 初始化控件
        viewPager = findViewById(R.id.guide_vp);
        // 设置要显示的引导页图片资源
        guideImages = new int[]{R.mipmap.ic_guide1, R.mipmap.ic_guide2, R.mipmap.ic_guide3, R.mipmap.ic_guide4};

        // 初始化要显示的views
        guideViews = new ArrayList<>();
        // One LayoutParams instance is shared by every page view, and MATCH_PARENT in both
        // directions makes each image fill the pager.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        for (int mGuideImage : guideImages) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(params);
            // The drawable is set as the background rather than the image source, so it is
            // stretched to the view's bounds instead of keeping its aspect ratio.
            iv.setBackgroundResource(mGuideImage);
            guideViews.add(iv);
        }

        // 设置数据
        viewPager.setAdapter(new GuidePageAdapter(guideViews));
        // 设置监听
        viewPager.setOnPageChangeListener(this);
    }

    /**
     * 引导页准备完成后的处理.
     */
    private void onGuideReady() {

    }

    /**
     * Activity创建后的初始化方法 .
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        startButton = findViewById(R.id.guide_ib_start);
        startButton.setOnClickListener(new GuideEnterClickListener(this));
        // initViewPager must run before any page is selected, because onPageSelected reads
        // guideImages, which this call assigns.
        initViewPager();
        onGuideReady();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {}

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {}

    @Override
    public void onPageSelected(int index) {
        // 如果显示到了最后一个页卡设置可以点击按钮
        if (index == guideImages.length - 1) {
            // With four images the button appears only at index 3. Swiping back to 0, 1 or 2 hides
            // it with GONE, which also removes its layout space.
            startButton.setVisibility(View.VISIBLE);
        } else {
            startButton.setVisibility(View.GONE);
        }
    }
}
