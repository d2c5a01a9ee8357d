/*
 * Shows a grid of picture cells in which an item of type 2 is an add button and every other item
 * is a loaded picture with a delete button. Preview, delete and add taps go to listener objects.
 * Preview and delete receive the view holder, so they can work from its position, while add
 * receives the item. The urls list and clearUrls give callers a way to empty the list used for
 * previews.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.bean.Picture;

import java.util.ArrayList;

public class PictureAdapter extends BaseQuickAdapter<Picture, BaseViewHolder> {
    Activity mContext;

    /**
     * The photo urls for the viewer, rebuilt from pictures on each preview tap.
     */
    ArrayList<String> urls = new ArrayList<>();

    ArrayList<Picture> pictures;

    public PictureAdapter(Activity context, @Nullable ArrayList<Picture> data) {
        super(R.layout.user_store_picture_item, data);
        this.mContext = context;
        this.pictures = data;
    }

    public void clearUrls() {
        if (urls != null) {
            urls.clear();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Picture item) {
        ImageView pic = helper.getView(R.id.pic);
        ImageView add = helper.getView(R.id.add);
        ImageView delete = helper.getView(R.id.delete);

        // A type-2 item shows only the add icon. Other items load their url into the picture view
        // and show the delete icon.
        if (item.getType() == 2) {
            add.setVisibility(View.VISIBLE);
            pic.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
        } else {
            add.setVisibility(View.GONE);
            pic.setVisibility(View.VISIBLE);
            ImageLoadHelper.loadInto(mContext, item.getUrl(), pic);
            delete.setVisibility(View.VISIBLE);
        }

        // All three listeners are attached regardless of which icons are visible, and are replaced
        // on each bind.
        pic.setOnClickListener(new PhotoPreviewClickListener(this, helper));

        delete.setOnClickListener(new PictureRemoveClickListener(this, helper));

        add.setOnClickListener(new PictureAddClickListener(this, item));
    }
}
