/*
 * Binds ten view fields of CommentReplyActivity by id and attaches a click listener to the view
 * with id add; unbind clears both. The one-argument form searches the activity window's decor
 * view. Each required lookup fails with a message naming the field or method if the id is missing
 * or, for typed lookups, if the view type differs.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class CommentReplyActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can detach the listener from the add view.
     */
    private View addButton;
    private CommentReplyActivity target;

    @UiThread
    public CommentReplyActivity_ViewBinding(CommentReplyActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    @UiThread
    public CommentReplyActivity_ViewBinding(CommentReplyActivity target2, View source) {
        this.target = target2;
        target2.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target2.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target2.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target2.res = Utils.findRequiredViewAsType(source, R.id.res, "field 'res'", TextView.class);
        target2.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
        target2.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target2.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target2.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target2.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", RelativeLayout.class);
        target2.replyEdit = Utils.findRequiredViewAsType(source, R.id.reply_edit, "field 'replyEdit'", EditText.class);
        // Looked up as a plain View because only its click is needed. The listener is built with
        // both this binding and the activity.
        View view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
        this.addButton = view;
        view.setOnClickListener(new CommentReplyClickListener(this, target2));
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentReplyActivity target2 = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target2.toolbar = null;
        target2.icon = null;
        target2.name = null;
        target2.res = null;
        target2.score = null;
        target2.content = null;
        target2.time = null;
        target2.recyclerview = null;
        target2.imgs = null;
        target2.replyEdit = null;
        // Removing the listener drops the view's reference to the listener object that was built
        // with the activity.
        this.addButton.setOnClickListener((View.OnClickListener) null);
        this.addButton = null;
    }
}
