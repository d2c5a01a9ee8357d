/*
 * Pages through photo URLs in a ViewPager. Each page is a new zoomable PhotoView that loads its
 * URL and is added to the container, and a tap on it reaches a listener holding the adapter. The
 * page view itself serves as the page key.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.photoview.PhotoView;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;

import java.util.List;

public class PreviewPhotoAdater extends PagerAdapter {
    public static final String TAG = PreviewPhotoAdater.class.getSimpleName();
    private List<String> photoUrls;
    AppCompatActivity activity;
    public PreviewPhotoAdater(List<String> photoUrls,AppCompatActivity activity){
        this.photoUrls=photoUrls;
        this.activity=activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned, since that view is the key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null URL list gives zero pages instead of failing.
        return photoUrls != null ? photoUrls.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container1, int position) {
        // Views are not reused, so each page creation builds and loads a new PhotoView.
        String url = photoUrls.get(position);
        PhotoView photoView = new PhotoView(activity);
        ImageLoadHelper.loadInto(activity,url,photoView);
        container1.addView(photoView);

        photoView.setOnClickListener(new PreviewBackListener(this));

        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because the key returned is the view itself.
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager recreate every page when
        // notifyDataSetChanged is called, so a changed URL list is always redrawn.
        return POSITION_NONE;
    }
}
