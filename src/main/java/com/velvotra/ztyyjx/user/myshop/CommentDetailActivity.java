/*
 * Shows one store comment read-only. start sends the StoreComment.Comment as a serializable extra
 * under the key "Comment", and initView copies its order number, names, avatar, star score, text,
 * time and images into the bound views. When the extra is absent, the views keep whatever the
 * layout defines. Image URLs appear in a three-column grid only when the comment carries an image
 * array.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.StoreComment;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.TimeUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.vidget.SpaceItemDecoration;
import com.velvotra.ztyyjx.user.myshop.adapter.RecommentPicAdapter;

import java.util.ArrayList;

public class CommentDetailActivity extends BaseCompatActivity {
    private StoreComment.Comment comment;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.imgs)
    RelativeLayout imgs;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.res)
    TextView res;
    @BindView(R.id.res_type)
    TextView resType;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The key must match the one initView reads back with getSerializableExtra.
     */
    public static void start(Context context, StoreComment.Comment comment2) {
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("Comment", comment2);
        context.startActivity(intent);
    }

    /**
     * Copies the array into a new list in order. Null or an empty array gives an empty list, never
     * null.
     */
    private ArrayList<String> toStringList(String[] imgs2) {
        ArrayList<String> list = new ArrayList<>();
        if (imgs2 == null || imgs2.length <= 0) {
            return list;
        }
        for (int i = 0; i < imgs2.length; i++) {
            list.add(imgs2[i]);
        }
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_comment_detail_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pads the toolbar top by the status bar height so its content sits below the status bar.
        this.toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(this.toolbar, "详情");
        this.comment = (StoreComment.Comment) getIntent().getSerializableExtra("Comment");
        if (this.comment != null) {
            this.orderNum.setText("订单编号:" + this.comment.getOrderNo());
            this.resType.setText(this.comment.getResourceName() + "  " + this.comment.getProductName());
            ImageLoadHelper.loadCircleInto(this, this.comment.getHeadImg(), this.icon);
            this.name.setText(this.comment.getNickName());
            this.res.setText(this.comment.getResourceName() + " " + this.comment.getProductName());
            this.score.setText(this.comment.getStar() + " 满意度");
            this.content.setText(this.comment.getContent());
            this.time.setText(TimeUtils.changeTime(Long.valueOf(this.comment.getCreateTime()).longValue()));
            // Only a null array hides the image block. An empty array still shows it with an empty
            // grid, because toStringList returns an empty list.
            if (this.comment.getImgs() != null) {
                this.imgs.setVisibility(View.VISIBLE);
                // Nested scrolling is turned off so the grid does not scroll on its own inside the
                // page.
                this.recyclerview.setNestedScrollingEnabled(false);
                this.recyclerview.addItemDecoration(new SpaceItemDecoration(3, 50, false));
                this.recyclerview.setLayoutManager(new GridLayoutManager(this.context, 3));
                this.recyclerview.setAdapter(new RecommentPicAdapter(this, toStringList(this.comment.getImgs())));
                // The early return means the GONE below applies only when there are no images.
                return;
            }
            this.imgs.setVisibility(View.GONE);
        }
    }
}
