/*
 * Displays a list of image urls, loading each url into the row's single image view.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

public class RecommentPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity mContext;

    public RecommentPicAdapter(Activity context, @Nullable ArrayList<String> data) {
        super(R.layout.store_comment_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder help, String url) {
        ImageView img = help.getView(R.id.img);
        // The loading helper receives the activity given at construction and the url string as-is.
        ImageLoadHelper.loadInto(mContext, url, img);
    }
}
