/*
 * Shows one store answer passed in the launching intent and posts the user's typed reply to it.
 * start stores the answer under the "answer" extra, and initView reads it back and fills the
 * content and time views. A tap on the add view builds an answerForm from the edit text and the
 * answer's id. sendAnswer sends that form through the API and hands the response to
 * AnswerReplyCallback.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.StoreAnswer;
import com.velvotra.ztlib.bean.answerForm;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.TimeUtils;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

public class AnswerReplyActivity extends BaseCompatActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.content) TextView content;
  @BindView(R.id.time) TextView time;
  @BindView(R.id.reply_edit) EditText replyEdit;
  private StoreAnswer.Answer answer;

  public static void start(Context context, StoreAnswer.Answer answer) {
    Intent intent = new Intent(context, AnswerReplyActivity.class);
    // The key must match the one initView reads with getSerializableExtra; without it, answer
    // stays null and the content and time views are not filled.
    intent.putExtra("answer", answer);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.store_answer_reply_layout;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
    setupToolbar(toolbar, "回答");
    answer = (StoreAnswer.Answer) getIntent().getSerializableExtra("answer");
    if (answer != null){
      content.setText(answer.getContent());
      time.setText(TimeUtils.changeTime(Long.valueOf(answer.getCreateTime())));
    }


  }

@OnClick(R.id.add)
public void onClick(View v){
  switch (v.getId()){
    case R.id.add:{
      answerForm form = new answerForm();
      form.setContent(replyEdit.getText().toString());
      // The answer's id becomes the question id, so the reply is attached to the answer shown on
      // screen.
      form.setQuestionId(answer.getId());
      // The text is sent exactly as typed; nothing here rejects an empty reply.
      sendAnswer(form);
    }break;
  }
}

  private void sendAnswer(answerForm form) {
    RequestHelper.getObservable(HttpApiFactory.api().answer(form), this).subscribe(new AnswerReplyCallback(this));
  }
}
