/*
 * Binds QADetailActivity's eight view fields from the layout. It also attaches click listeners to
 * the answer button and the resource-detail row. unbind nulls each field and detaches both
 * listeners so the activity keeps no views after teardown. The two clickable views are stored only
 * so that unbind can reach them.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class QADetailActivity_ViewBinding implements Unbinder {
  private QADetailActivity target;

  private View answerView;

  private View resourceDetailView;

  @UiThread
  public QADetailActivity_ViewBinding(QADetailActivity target) {
    // Looks views up from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QADetailActivity_ViewBinding(final QADetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvTotalAnswer = Utils.findRequiredViewAsType(source, R.id.tv_total_answer, "field 'tvTotalAnswer'", TextView.class);
    target.rvAnswerContent = Utils.findRequiredViewAsType(source, R.id.rv_answer_content, "field 'rvAnswerContent'", RecyclerView.class);
    // noData is bound as a plain View, so the layout may use any view type for it.
    target.noData = Utils.findRequiredView(source, R.id.ll_nodata, "field 'noData'");
    // The clickable views have no field on the activity. The local references are kept only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_answer, "method 'answerClick'");
    answerView = view;
    view.setOnClickListener(new AnswerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_hotel_detail, "method 'askResourceDetail'");
    resourceDetailView = view;
    view.setOnClickListener(new QADetailAskClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    QADetailActivity target = this.target;
    // A null target means the binding was already cleared, so a second call throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgCover = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvQuestion = null;
    target.tvTotalAnswer = null;
    target.rvAnswerContent = null;
    target.noData = null;

    // Besides dropping the references, the listeners are detached so the views can no longer call
    // into the activity.
    answerView.setOnClickListener(null);
    answerView = null;
    resourceDetailView.setOnClickListener(null);
    resourceDetailView = null;
  }
}
