/*
 * Opens QuestionAndAskActivity for a question's resource, passing id, type, cover and title as
 * extras under Qfragment's keys.
 */
package com.velvotra.ztyyjx.user.comment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvotra.ztlib.bean.MyQuestion;
import com.velvotra.ztyyjx.home.details.activity.QuestionAndAskActivity;

class QuestionItemClickListener implements View.OnClickListener {
   final Qfragment qfragment;
   final MyQuestion.ResourceQuestionVo question;

   QuestionItemClickListener(Qfragment qfragment, MyQuestion.ResourceQuestionVo question) {
      this.qfragment = qfragment;
      this.question = question;
   }

   @Override
   public void onClick(View v) {
      // Rows whose question object was null also get this listener; their clicks do nothing.
      if (question == null) {
         return;
      }
      Intent intent = new Intent(qfragment.context, QuestionAndAskActivity.class);
      Bundle bundle = new Bundle();
      // The extra keys match the answer list, so both lists open the activity the same way.
      bundle.putString(Qfragment.EXTRA_RES_ID, String.valueOf(question.getResourceId()));
      bundle.putString(Qfragment.EXTRA_RES_TYPE, String.valueOf(question.getResourceType()));
      bundle.putString("cover", question.getCover());
      bundle.putString("title", question.getTitle());
      intent.putExtras(bundle);
      qfragment.startActivity(intent);
   }
}
