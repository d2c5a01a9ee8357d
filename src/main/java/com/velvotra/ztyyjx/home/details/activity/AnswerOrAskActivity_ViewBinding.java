/*
 * Binds AnswerOrAskActivity's annotated view fields and click handlers to views found under a root
 * view, and undoes all of it in unbind. The one-argument constructor uses the window's decor view
 * as that root. Both click listeners receive this binding and the activity, and they route taps to
 * submitClick and topClick. unbind may run only once: a second call finds target null and throws.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

public class AnswerOrAskActivity_ViewBinding implements Unbinder {
    private AnswerOrAskActivity target;
    private View submitButtonView;
    private View topView;

    @UiThread
    public AnswerOrAskActivity_ViewBinding(AnswerOrAskActivity answerOrAskActivity) {
        this(answerOrAskActivity, answerOrAskActivity.getWindow().getDecorView());
    }

    @UiThread
    public AnswerOrAskActivity_ViewBinding(AnswerOrAskActivity answerOrAskActivity, View view) {
        this.target = answerOrAskActivity;
        // findRequiredViewAsType fails with the quoted description if the id is missing or the
        // view has the wrong type.
        answerOrAskActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        answerOrAskActivity.imgCover = Utils.findRequiredViewAsType(view, R.id.img_cover, "field 'imgCover'", ImageView.class);
        answerOrAskActivity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        answerOrAskActivity.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        answerOrAskActivity.tvQuestion = Utils.findRequiredViewAsType(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        answerOrAskActivity.tvAmount = Utils.findRequiredViewAsType(view, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        answerOrAskActivity.edtContent = Utils.findRequiredViewAsType(view, R.id.edt_content, "field 'edtContent'", ClearEditTextView.class);
        // The submit view is looked up once and serves both the btnSubmit field and the click
        // listener. The reference is kept so unbind can detach that listener.
        View submitView = Utils.findRequiredView(view, R.id.btn_submit, "field 'btnSubmit' and method 'submitClick'");
        answerOrAskActivity.btnSubmit = Utils.castView(submitView, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        this.submitButtonView = submitView;
        submitView.setOnClickListener(new AnswerOrAskSubmitClickListener(this, answerOrAskActivity));
        answerOrAskActivity.llQuestion = Utils.findRequiredViewAsType(view, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
        // top_view has no field in the activity. It is kept here only so its listener can be
        // removed later.
        this.topView = Utils.findRequiredView(view, R.id.top_view, "method 'topClick'");
        this.topView.setOnClickListener(new AnswerOrAskTopClickListener(this, answerOrAskActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerOrAskActivity answerOrAskActivity = this.target;
        if (answerOrAskActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind call throws instead of clearing the fields
        // twice.
        this.target = null;
        answerOrAskActivity.toolbar = null;
        answerOrAskActivity.imgCover = null;
        answerOrAskActivity.tvName = null;
        answerOrAskActivity.tvTime = null;
        answerOrAskActivity.tvQuestion = null;
        answerOrAskActivity.tvAmount = null;
        answerOrAskActivity.edtContent = null;
        answerOrAskActivity.btnSubmit = null;
        answerOrAskActivity.llQuestion = null;
        // Listeners are removed so the views stop holding listener objects that reference the
        // activity.
        this.submitButtonView.setOnClickListener(null);
        this.submitButtonView = null;
        this.topView.setOnClickListener(null);
        this.topView = null;
    }
}
