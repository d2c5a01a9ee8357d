/*
 * Row adapter for the question list that passes all binding to Qfragment.bindQuestionItem,
 * together with the list it was built with.
 */
package com.velvotra.ztyyjx.user.comment.fragment;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.MyQuestion;

import java.util.ArrayList;

class QuestionAdapter extends BaseRecyclerAdapter<MyQuestion.ResourceDiscussionVo> {
   final Qfragment qfragment;
   /**
    * The first-page list from showQuestions; binding indexes it by position.
    */
   final ArrayList items6;

   QuestionAdapter(Qfragment qfragment, Activity activity, int layoutId,ArrayList items6) {
      super(activity, layoutId);
      this.qfragment = qfragment;
      this.items6 = items6;
   }

   @Override
   public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
      this.qfragment.bindQuestionItem(holder, position, this.items6);
   }
}
