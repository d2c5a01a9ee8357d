/*
 * Binds each question row from the list given at construction. A row shows the question text, the
 * creation day as year, month and day, and either the first answer with an answer count or a
 * placeholder. The answer button and the row both put data into the activity's extras bundle and
 * start a screen for result. The answer screen gets the question and its date, and the detail
 * screen gets the question id plus the activity's resource type and id.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.QAListBean;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;
import java.util.Date;

class QuestionAndAskAdapter extends BaseRecyclerAdapter<QAListBean> {
   final QuestionAndAskActivity activity;
   final ArrayList articles;

   QuestionAndAskAdapter(QuestionAndAskActivity activity, Activity context, int layoutId, ArrayList articles) {
      super(context, layoutId);
      this.activity = activity;
      this.articles = articles;
   }

   @Override
   public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
      QAListBean item =(QAListBean)articles.get(position);
      holder.setText(R.id.tv_question, item.qVo.content);
      // createTime must hold epoch milliseconds as digits, or Long.parseLong throws
      // NumberFormatException and the row fails to bind.
      String createTime=  DateUtils.date2str(new Date(Long.parseLong(item.qVo.createTime)), "yyyy-MM-dd");
      String[] split = createTime.split("-");
      // The three dash-separated parts of the formatted date are rejoined with the Chinese year,
      // month and day characters.
      String date = split[0] +"年"+split[1]+"月"+split[2]+"日";
      holder.setText(R.id.tv_time,date);
      holder.setOnClickListener(R.id.go_answer, view -> {
         /**
          * 我要回答
          */
         activity.extras.putParcelable("question", item);
         activity.extras.putString("date",date);
         // The answer screen reports back under request code 10010, while the detail screen below
         // uses 10011.
         activity.startActivityForResult(AnswerOrAskActivity.class, activity.extras, 10010);
      });
      holder.itemView.setOnClickListener(view -> {
         /**
          * 问题详情
          */
         activity.extras.putString("id", (item.qVo.id)+"");
         activity.extras.putString("restype",  activity.resType);
         activity.extras.putString("resid",  activity.resId);
         activity.startActivityForResult(QADetailActivity.class, activity.extras, 10011);
      });

      if (ValidationUtils.isAvailable(item.aVos)){
         // Only the first answer's text is shown, but the count below covers every entry in aVos.
         holder.setText(R.id.tv_answer, item.aVos.get(0).content);
         holder.setVisible(R.id.total_answer,true);
         holder.setText(R.id.total_answer,"查看" + item.aVos.size() + "个答案");
      }else {
         // When ValidationUtils.isAvailable rejects aVos, the count view is hidden.
         holder.setVisible(R.id.total_answer,false);
         holder.setText(R.id.tv_answer,"暂无回答");
      }


   }
}
