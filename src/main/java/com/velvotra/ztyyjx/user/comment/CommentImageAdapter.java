/*
 * Shows the image URLs of one comment in a row, loading the URL at each position into an image
 * view and opening the full-size viewer at that position when the image is tapped.
 */
package com.velvotra.ztyyjx.user.comment;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.MyCommentListBean;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

/**
 * 图片
 */
class CommentImageAdapter extends BaseRecyclerAdapter<String> {
    final MyCommentAndQaActivity activity;
    
    private MyCommentListBean.ListBean bean;
    
    CommentImageAdapter(MyCommentAndQaActivity activity, Activity activity1, int itemRes,
                        MyCommentListBean.ListBean bean) {
        super(activity1, itemRes);
        this.activity = activity;
        this.bean = bean;
    }
    
    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, final int position) {
        // 评价图片
        holder.setImageUrl(R.id.img_comment_item, bean.imgs.get(position));
        // Each bound image gets its own copy of the comment's full URL list, so the viewer can
        // page through every image of that comment, starting at the tapped one.
        final ArrayList images = new ArrayList<>();
        images.addAll(bean.imgs);
        holder.setOnClickListener(R.id.img_comment_item, new ImageClickListener(this, position, images));
    }
    
    
}
