/*
 * Binds store question entries to rows showing the question text, a formatted creation time and,
 * when there is one, the store's answer. Each row's reply button gets a listener holding this
 * adapter and the entry.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.StoreAnswer;
import com.velvotra.ztlib.utils.TimeUtils;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

public class StoreAnswerAdapter extends BaseQuickAdapter<StoreAnswer.Answer, BaseViewHolder> {

    Activity mContext;

    private ArrayList<StoreAnswer.Answer> answers;

    public StoreAnswerAdapter(Activity context, @Nullable ArrayList<StoreAnswer.Answer> data) {
        super(R.layout.user_store_answer_item, data);
        mContext = context;
        answers = data;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper, StoreAnswer.Answer item) {

        TextView contentTextView = (TextView) helper.getView(R.id.content);
        TextView timeTextView = (TextView) helper.getView(R.id.time);
        TextView tvReplyTextView = (TextView) helper.getView(R.id.tv_reply);
        LinearLayout replyLayout = (LinearLayout) helper.getView(R.id.reply_layout);
        TextView replyTextView = (TextView) helper.getView(R.id.reply);

        contentTextView.setText(item.getContent());
        timeTextView.setText(TimeUtils.changeTime(Long.valueOf(item.getCreateTime()).longValue()));
        // The else branch must set GONE because rows are recycled. Without it, a reused row could
        // still show the previous entry's answer.
        if (item.getAnswerContent() != null) {
            replyLayout.setVisibility(View.VISIBLE);
            tvReplyTextView.setText(item.getAnswerContent());

        } else {
            replyLayout.setVisibility(View.GONE);
        }
        // The reply button is wired on every bind, whether or not an answer already exists.
        replyTextView.setOnClickListener(new AnswerReplyClickListener(StoreAnswerAdapter.this, item));

    }
}
