/*
 * Opens the photo viewer for PictureAdapter. On every click it rebuilds the adapter's shared urls
 * list from the current pictures, so photos added or removed since the last click are included.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztyyjx.user.myshop.bean.Picture;
import com.velvotra.ztyyjx.home.details.activity.PhotoViewActivity;

class PhotoPreviewClickListener implements View.OnClickListener {

    final PictureAdapter adapter;

    final BaseViewHolder holder;

    PhotoPreviewClickListener(PictureAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Only photo tiles go to the viewer; the add tile (type 2) never does.
        adapter.clearUrls();
        for (Picture picture : adapter.pictures) {
            if (picture.getType() != 2) {
                adapter.urls.add(picture.getUrl());
            }
        }
        // The viewer's start index is the holder's adapter position within the full picture list.
        PhotoViewActivity.start(adapter.mContext, holder.getAdapterPosition(), adapter.urls, null);
    }
}
