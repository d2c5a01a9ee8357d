/*
 * Drives an image carousel. It turns a list of image URLs into ImageViews for a ViewPager, builds
 * dot indicators, and highlights the dot for the selected page. Callers build the pieces in order:
 * initImageViews and initCircleViews from data, then setAdapter and addOnPageChangeListener.
 * onPageSelected reads both view lists, so both init methods must run first. A two-image list is
 * loaded twice so the pager gets four pages, and the page-to-dot mapping undoes that.
 */
package com.velvotra.ztyyjx.utils;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.common.ui.listener.ViewpagerListener;
import com.bumptech.glide.Glide;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.ViewpagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理Viewpager轮播图片加载管理
 */

public class StringViewPagerManager implements ViewPager.OnPageChangeListener{

    private final Context context;
    public static boolean autoScroll = false;
    public static final int START_POSITION = 0;
    private List<String> data;
    private ViewpagerAdapter adapter;
    private List<ImageView> imageViews;
    private ArrayList<ImageView> circleViews;
    private final ViewPager viewPager;
    private final Handler handler;
    private boolean clickListenerSet;
    /**
     * Kept so that setAdapter can apply a listener that was given before the adapter existed.
     */
    private ViewpagerListener clickListener;

    public StringViewPagerManager(Context context, List<String> data, ViewPager viewPager, Handler handler) {
        this.context = context;
        this.viewPager = viewPager;
        this.handler = handler;
        this.data = data;
    }

    public void addOnPageChangeListener(){
        if (viewPager != null)
            viewPager.addOnPageChangeListener(this);
    }

    public void initCircleViews(ViewGroup indicate_view){
        if (circleViews != null)
            circleViews.clear();
        else
            circleViews = new ArrayList<>();

        if (indicate_view.getChildCount() != 0)
            indicate_view.removeAllViews();

        circleViews = new ArrayList<>();
        ImageView imageView;
        // Dots appear only for more than one image, so a single image or an empty list gets none.
        // The first dot starts highlighted.
        if (data != null && data.size() > 1){
            for (int i = 0; i < data.size(); i++ ){
                imageView = new ImageView(context);
                //默认标志的第一张图片为高亮
                if ( i  == 0)
                    imageView.setBackgroundResource(R.mipmap.circle_select);
                else
                    imageView.setBackgroundResource(R.mipmap.circle_normal);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (ViewPager.LayoutParams.WRAP_CONTENT, ViewPager.LayoutParams.WRAP_CONTENT);
                // Each dot gets a left margin of the dp_6 dimension, which spaces out the row.
                params.setMargins((int) context.getResources().getDimension(R.dimen.dp_6) , 0 ,0 ,0);
                indicate_view.addView(imageView , params);
                circleViews.add(imageView);
            }
        }
    }

    public void initImageViews(final boolean isStart){
        if (imageViews != null)
            imageViews.clear();
        else
            imageViews = new ArrayList<>();

        ImageView imageView;

        if (data != null){
            // With exactly two URLs this pass adds one copy of each and the loop below adds
            // another, giving four views in the order A, B, A, B.
            if (data.size() == 2){
                for (int i = 0; i < data.size(); i++){
                    imageView = new ImageView(context);
                    imageView.setClickable(false);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(context).load(data.get(i))
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new RoundedCornersTransformation(0))).into(imageView);
                    imageViews.add(imageView);
                }
            }
            // This loop runs for every size, so any other list gets one view per URL.
            for (int i = 0; i < data.size(); i++){
                imageView = new ImageView(context);
                imageView.setClickable(false);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(data.get(i))
                        .apply(new com.bumptech.glide.request.RequestOptions().transform(new RoundedCornersTransformation(0))).into(imageView);
                imageViews.add(imageView);
            }
        }
    }

    public void notifyDataChange(){
        // setAdapter must run first, since adapter is null until then.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override /*页面选中时调用的方法*/
    public void onPageSelected(int position) {
        int count = 0;
        int realPos = -1;
        // Example: two URLs give four image views and two dots, so count is 2 and page 3 maps to
        // dot 1. In every other case count is the number of image views.
        if (imageViews.size() == 4 && circleViews.size() != 4) {
            count = imageViews.size() / 2;
            realPos = position % count;
        } else {
            count = imageViews.size();
            realPos = position % count;
        }

        // Every dot is reset to normal before the match is highlighted, so only the dot at realPos
        // ends up selected.
        for (int i = 0; i < circleViews.size(); i++) {
            circleViews.get(i).setBackgroundResource(R.mipmap.circle_normal);
            if (realPos == i)
                circleViews.get(i).setBackgroundResource(R.mipmap.circle_select);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setAdapter(){
        if (viewPager != null){
            // Each call builds a new adapter from the current imageViews list, so initImageViews
            // must run before it.
            adapter = new ViewpagerAdapter(context, imageViews);
            // clickListenerSet records that the listener has been applied to an adapter.
            if (clickListener != null){
                adapter.setViewpagerListener(clickListener);
                clickListenerSet = true;
            }
            viewPager.setAdapter(adapter);
        }
    }

    public void setCurrentItem(int item){
        if (viewPager != null)
            viewPager.setCurrentItem(item);
    }

    public void setData(List data){
        // The old list is cleared only when a different list object is passed, and that cleared
        // list is the one the caller supplied earlier. Passing the same list keeps its items.
        if (this.data != null && this.data != data)
            this.data.clear();
        this.data = data;
    }

    public void setViewPagerClickListener(ViewpagerListener listener){
        this.clickListener = listener;
        // Without an adapter yet, the listener is only stored, and setAdapter applies it later.
        if (adapter != null){
            adapter.setViewpagerListener(listener);
            clickListenerSet = true;
        }
    }
}
