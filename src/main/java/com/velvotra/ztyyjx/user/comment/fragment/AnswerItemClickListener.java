/*
 * Opens QuestionAndAskActivity for the resource that an answer belongs to. The resource id, type,
 * cover and title are passed as string extras.
 */
package com.velvotra.ztyyjx.user.comment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvotra.ztlib.base.fragment.BaseSwipFragment;
import com.velvotra.ztlib.bean.MyAnswer;
import com.velvotra.ztyyjx.home.details.activity.QuestionAndAskActivity;

class AnswerItemClickListener implements View.OnClickListener {
   final AnswerAdapter adapter;
   final MyAnswer.ResourceAnswerVo answer;

   AnswerItemClickListener(AnswerAdapter adapter, MyAnswer.ResourceAnswerVo answer) {
      this.adapter = adapter;
      this.answer = answer;
   }

   @Override
   public void onClick(View v) {
      // The context comes from the fragment that the adapter holds.
      Intent intent = new Intent(((BaseSwipFragment) adapter.fragment).context, QuestionAndAskActivity.class);
      Bundle bundle = new Bundle();
      // Id and type are sent as strings under the same keys Afragment declares, so the target
      // activity reads them the same way for both lists.
      bundle.putString(Afragment.EXTRA_RES_ID, String.valueOf(answer.getResourceId()));
      bundle.putString(Afragment.EXTRA_RES_TYPE, String.valueOf(answer.getResourceType()));
      bundle.putString("cover", answer.getResourceCover());
      bundle.putString("title", answer.getResourceName());
      intent.putExtras(bundle);
      adapter.fragment.startActivity(intent);
   }
}
