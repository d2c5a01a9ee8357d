/*
 * Fills AnswerReplyActivity's toolbar, text and edit fields from a source view and puts an
 * AnswerReplyClickListener on the add view; unbind undoes both. The one-argument constructor uses
 * the activity window's decor view as that source.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class AnswerReplyActivity_ViewBinding implements Unbinder {
  private AnswerReplyActivity target;

  private View addView;

  @UiThread
  public AnswerReplyActivity_ViewBinding(AnswerReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerReplyActivity_ViewBinding(AnswerReplyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this required lookup throw, and the quoted
    // description names the field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.replyEdit = Utils.findRequiredViewAsType(source, R.id.reply_edit, "field 'replyEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    // Kept so unbind can take the listener off after the target is released.
    addView = view;
    view.setOnClickListener(new AnswerReplyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.content = null;
    target.time = null;
    target.replyEdit = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
