/*
 * Binds each answer record to a row in the answer list and gives the row a click listener that
 * opens the related resource. Rows are read by position from the list passed in at construction.
 */
package com.velvotra.ztyyjx.user.comment.fragment;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.MyAnswer;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.TimeUtils;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class AnswerAdapter extends BaseRecyclerAdapter<MyAnswer.ResourceAnswerVo> {
   final Afragment fragment;
   /**
    * The first-page list that Afragment passes in; bindViewHold indexes it by position.
    */
   final ArrayList items5;

   AnswerAdapter(Afragment fragment, Activity activity, int layoutId, ArrayList items5) {
      super(activity, layoutId);
      this.fragment = fragment;
      this.items5 = items5;
   }

   @Override
   public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
      MyAnswer.ResourceAnswerVo answer = (MyAnswer.ResourceAnswerVo) this.items5.get(position);
      // A null entry leaves the row's views as they were.
      if (answer != null) {
         holder.setCircleImageUrl(R.id.user_my_answer_icon, answer.getHeadimg());
         holder.setText(R.id.user_my_answer_myname, answer.getNickname());
         holder.setText(R.id.user_my_answer_resname, answer.getResourceName());
         // A missing create time falls back to "0", so Long.valueOf always gets a value to parse
         // before the time helpers format it.
         holder.setText(R.id.user_my_answer_time, DateUtils.getShortTime(TimeUtils.getCurrentTime(Long.valueOf(answer.getCreateTime() != null ? answer.getCreateTime() : "0"))));
         holder.setText(R.id.user_my_answer_text, answer.getContent());
         // The question author is always shown with the anonymous label in this list.
         holder.setText(R.id.name, "匿名:");
         holder.setText(R.id.content, answer.getQuestionContent());
         // A new listener on each bind keeps the click tied to the answer that this holder
         // currently shows.
         holder.setOnClickListener(R.id.rl_answer_layout, new AnswerItemClickListener(this, answer));
      }

   }
}
