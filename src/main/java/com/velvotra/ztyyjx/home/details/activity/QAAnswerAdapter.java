/*
 * Binds each answer row on the Q&A detail screen: avatar, name, content, a localized date, and
 * like state. Tapping the like area asks the activity to like that answer.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.QAListBean;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;

import java.util.Date;

class QAAnswerAdapter extends BaseRecyclerAdapter<QAListBean.AVosBean> {
  private final QADetailActivity activity;
  private final QAListBean bean;

  QAAnswerAdapter(QADetailActivity activity, Activity act, int resources, QAListBean o) {
    super(act, resources);
    this.activity = activity;
    this.bean = o;
  }

  @Override
  public void bindViewHold(BaseRecyclerViewHolder holder, int index) {
    // Rows come from the aVos list of the QAListBean given at construction, so that list sets the
    // row order.
    QAListBean.AVosBean item = bean.aVos.get(index);
    holder.setCircleImageUrl(R.id.img_head, item.headimg);
    holder.setText(R.id.tv_name, item.nickname);
    holder.setText(R.id.tv_answer_content, item.content);
    // createTime must be a decimal string of epoch milliseconds. Long.parseLong throws
    // NumberFormatException on anything else.
    String data = DateUtils.date2str(new Date(Long.parseLong(item.createTime)), "yyyy-MM-dd");
    String[] dataArray = data.split("-");
    // The "yyyy-MM-dd" text always splits into three parts: year, month and day, joined with the
    // Chinese year, month and day characters.
    holder.setText(R.id.tv_time, dataArray[0] + "年" + dataArray[1] + "月" + dataArray[2] + "日");
    // isLike equal to 1 means liked. Any other value shows the unliked icon, grey colour and the
    // "点赞" label in place of the count.
    holder.setImageResource(R.id.img_like, item.isLike == 1 ? R.mipmap.ic_public_like_pointed : R.mipmap.ic_public_like);
    holder.setText(R.id.tv_like, item.isLike == 1 ? item.likeNum + "" : "点赞");
    holder.setTextColor(R.id.tv_like, ResourceUtils.getColor(item.isLike == 1 ? R.color.color_538FF3 : R.color.color_A6A6A6));
    holder.setOnClickListener(R.id.ll_like, p -> {
      // The answer's own id goes to the activity, which decides how the like is sent.
      activity.likeAnswer(item.id);
    });

  }
}
