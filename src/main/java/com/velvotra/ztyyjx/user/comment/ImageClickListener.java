/*
 * Opens the full-size photo viewer over the tapped comment image, passing the position and the
 * comment's image URL list captured when the image was bound.
 */
package com.velvotra.ztyyjx.user.comment;

import android.view.View;

import com.velvotra.ztyyjx.home.details.activity.PhotoViewActivity;

import java.util.ArrayList;

class ImageClickListener implements View.OnClickListener {
    final CommentImageAdapter adapter;
    final int position;
    final ArrayList images;
    
    ImageClickListener(CommentImageAdapter adapter, int position, ArrayList images) {
        this.adapter = adapter;
        this.position = position;
        this.images = images;
    }
    
    @Override
    public void onClick(View view) {
        //大图显示
        PhotoViewActivity.start(adapter.activity.getActivity(), position, images, null);
    }
}
