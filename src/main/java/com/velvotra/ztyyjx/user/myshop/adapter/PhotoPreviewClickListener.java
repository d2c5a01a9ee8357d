package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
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
        // The adapter position is read at tap time, so the viewer opens on the picture's current
        // index even after earlier removals.
        PhotoViewActivity.start(adapter.mContext, holder.getAdapterPosition(), adapter.urls, null);
    }
}
