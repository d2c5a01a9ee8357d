/*
 * Binds store review entries to rows. A row shows the reviewer's identity, the resource and
 * product names, the star score, the text and the time, plus an optional three-column photo grid
 * and an optional store reply. Anonymous reviews replace the avatar and name with a placeholder.
 * Each row wires three listeners, all built from this adapter and the review: one on the reply
 * button, one on the whole row and one on the photo grid.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.StoreComment;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.utils.TimeUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.vidget.SpaceItemDecoration;

import java.util.ArrayList;

public class StoreCommentAdapter extends BaseQuickAdapter<StoreComment.Comment, BaseViewHolder> {

    Activity mContext;

    private ArrayList<StoreComment.Comment> comments;
    /**
     * One decoration instance is shared by every row's photo grid, which is why convert removes it
     * before adding it again.
     */
    SpaceItemDecoration itemDecoration = new SpaceItemDecoration(3, 50, false);

    public StoreCommentAdapter(Activity context, @Nullable ArrayList<StoreComment.Comment> data) {
        super(R.layout.user_store_comment_item, data);
        mContext = context;
        comments = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreComment.Comment item) {

        ImageView iconImageView = (ImageView) helper.getView(R.id.icon);
        TextView nameTextView = (TextView) helper.getView(R.id.name);
        TextView resTextView = (TextView) helper.getView(R.id.res);
        TextView scoreTextView = (TextView) helper.getView(R.id.score);
        TextView contentTextView = (TextView) helper.getView(R.id.content);
        TextView timeTextView = (TextView) helper.getView(R.id.time);
        RecyclerView imgRecyclerView = (RecyclerView) helper.getView(R.id.recyclerview);
        RelativeLayout imgsLayoout = (RelativeLayout) helper.getView(R.id.imgs);
        LinearLayout replyLayout = (LinearLayout) helper.getView(R.id.reply_layout);
        TextView tvReplyTextView = (TextView) helper.getView(R.id.tv_reply);
        TextView replyTextView = (TextView) helper.getView(R.id.reply);

        // An isHide value of 1 marks an anonymous review. Any other value shows the reviewer's
        // avatar, cropped to a circle, and their nickname.
        if (item.getIsHide() == 1) {
            iconImageView.setImageResource(R.mipmap.ic_placeholder_horizontal);
            nameTextView.setText("匿名");
        } else {
            ImageLoadHelper.loadCircleInto(mContext, item.getHeadImg(), iconImageView);
            nameTextView.setText(item.getNickName());
        }
        resTextView.setText(item.getResourceName() + " " + item.getProductName());
        scoreTextView.setText(item.getStar() + " 满意度");
        contentTextView.setText(item.getContent());
        timeTextView.setText(TimeUtils.changeTime(Long.valueOf(item.getCreateTime()).longValue()));
        // A null imgs array hides the grid. A non-null but empty array still shows the grid area,
        // with no images in it.
        if (item.getImgs() != null) {
            imgsLayoout.setVisibility(View.VISIBLE);
            imgRecyclerView.setNestedScrollingEnabled(false);
            // Removing before adding stops a recycled RecyclerView from holding two copies of the
            // same decoration, which would apply its spacing twice.
            imgRecyclerView.removeItemDecoration(itemDecoration);
            imgRecyclerView.addItemDecoration(itemDecoration);
            // A new layout manager and adapter are set on every bind, so the grid reflects this
            // review's photos rather than those of the row it was recycled from.
            imgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            imgRecyclerView.setAdapter(new RecommentPicAdapter(mContext, toStringList(item.getImgs())));
        } else {
            imgsLayoout.setVisibility(View.GONE);
        }
        if (item.getReplyContent() != null) {
            replyLayout.setVisibility(View.VISIBLE);
            tvReplyTextView.setText(item.getReplyContent());
        } else {
            replyLayout.setVisibility(View.GONE);
        }
        replyTextView.setOnClickListener(new CommentReplyClickListener(StoreCommentAdapter.this, item));
        helper.convertView.setOnClickListener(new CommentDetailClickListener(StoreCommentAdapter.this, item));
        imgRecyclerView.setOnClickListener(new CommentDetailAltClickListener(StoreCommentAdapter.this, item));

    }

    /**
     * Copies the photo URLs into a new list in the same order, so three URLs give a three-element
     * list. A null or empty array yields an empty list rather than null.
     */
    private ArrayList<String> toStringList(String[] photos) {
        ArrayList<String> images = new ArrayList<>();
        if (photos != null && photos.length > 0) {
            for (int i = 0; i < photos.length; i++) {
                images.add(photos[i]);
            }
        }
        return images;
    }


}
