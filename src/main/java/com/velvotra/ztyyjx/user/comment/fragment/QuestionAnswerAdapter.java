/*
 * Binds the answers nested under one question, each as a name label followed by the answer text.
 */
package com.velvotra.ztyyjx.user.comment.fragment;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.MyQuestion;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class QuestionAnswerAdapter extends BaseRecyclerAdapter<MyQuestion.ResourceAnswerVo> {
   final Qfragment qfragment;
   /**
    * The answer list of one discussion entry, read by position.
    */
   final ArrayList items7;

   QuestionAnswerAdapter(Qfragment qfragment, Activity activity, int layoutId, ArrayList arrayList) {
      super(activity, layoutId);
      this.qfragment = qfragment;
      this.items7 = arrayList;
   }

   @Override
   public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
      MyQuestion.ResourceAnswerVo answer = (MyQuestion.ResourceAnswerVo) items7.get(position);

      // "0" shows the nickname; any other value shows the anonymous label
      String isHideName = answer.getIsHideName();
      if(isHideName!=null){
         if("0".equals(isHideName)){
            holder.setText(R.id.name, answer.getNickname()+":");
         }else{
            holder.setText(R.id.name, "匿名:");
         }
      }else{
         // A missing flag counts as not hidden, so the nickname is shown.
         holder.setText(R.id.name, answer.getNickname()+":");
      }

      holder.setText(R.id.content, answer.getContent());
   }
}
