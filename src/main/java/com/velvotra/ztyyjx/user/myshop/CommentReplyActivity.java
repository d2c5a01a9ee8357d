/*
 * Lets the shop reply to one store comment. It shows the comment passed through start in the same
 * way as the detail screen, above an edit box, and the add button sends the typed text. The reply
 * request is built through HttpApiFactory from the comment id and StoreManagementActivity.shopId,
 * then RequestHelper ties the observable to this activity before CommentReplySubmitCallback
 * receives the result. The comment field is filled in initView and read again when the reply is
 * sent.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.StoreComment;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.TimeUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.vidget.SpaceItemDecoration;
import com.velvotra.ztyyjx.user.myshop.adapter.RecommentPicAdapter;

import app.net.RequestHelper;

import java.util.ArrayList;

public class CommentReplyActivity extends BaseCompatActivity {
    private StoreComment.Comment comment;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.imgs)
    RelativeLayout imgs;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.reply_edit)
    EditText replyEdit;
    @BindView(R.id.res)
    TextView res;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Uses the same extra key that initView reads back.
     */
    public static void start(Context context, StoreComment.Comment comment2) {
        Intent intent = new Intent(context, CommentReplyActivity.class);
        intent.putExtra("Comment", comment2);
        context.startActivity(intent);
    }

    /**
     * Returns a fresh list in array order; null or empty input yields an empty list.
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
        return R.layout.store_comment_reply_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(this.toolbar, "回复");
        // Kept in a field because submitReply needs its id later.
        this.comment = (StoreComment.Comment) getIntent().getSerializableExtra("Comment");
        if (this.comment != null) {
            ImageLoadHelper.loadCircleInto(this, this.comment.getHeadImg(), this.icon);
            this.name.setText(this.comment.getNickName());
            this.res.setText(this.comment.getResourceName() + " " + this.comment.getProductName());
            this.score.setText(this.comment.getStar() + " 满意度");
            this.content.setText(this.comment.getContent());
            this.time.setText(TimeUtils.changeTime(Long.valueOf(this.comment.getCreateTime()).longValue()));
            // Only null hides the image area; an empty array shows it with no items.
            if (this.comment.getImgs() != null) {
                this.imgs.setVisibility(View.VISIBLE);
                this.recyclerview.setNestedScrollingEnabled(false);
                this.recyclerview.addItemDecoration(new SpaceItemDecoration(3, 50, false));
                this.recyclerview.setLayoutManager(new GridLayoutManager(this.context, 3));
                this.recyclerview.setAdapter(new RecommentPicAdapter(this, toStringList(this.comment.getImgs())));
                // The early return keeps the GONE below for comments without images.
                return;
            }
            this.imgs.setVisibility(View.GONE);
        }
    }

    /**
     * Reached through the binding class, which attaches a listener to the view with id add.
     */
    @OnClick({R.id.add})
    public void onClick(View view) {
        if (view.getId() == R.id.add) {
            submitReply();
        }
    }

    private void submitReply() {
        // Sends the edit box text as typed, the comment id as a string, an empty string as the
        // third argument, and the shop id read from StoreManagementActivity's static field. The
        // subscriber receives the outcome.
        RequestHelper.getObservable(HttpApiFactory.api().reply(this.replyEdit.getText().toString(), String.valueOf(this.comment.getId()), "", StoreManagementActivity.shopId), this).subscribe(new CommentReplySubmitCallback(this));
    }
}
