/*
 * Binds the eleven view fields of CommentDetailActivity by id from a root view and nulls them on
 * unbind. The one-argument constructor uses the activity window's decor view as that root. Each
 * lookup fails with an error naming the field if its id is absent or the view has another type, so
 * the layout must contain all eleven ids with matching types.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class CommentDetailActivity_ViewBinding implements Unbinder {
    private CommentDetailActivity target;

    @UiThread
    public CommentDetailActivity_ViewBinding(CommentDetailActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    @UiThread
    public CommentDetailActivity_ViewBinding(CommentDetailActivity target2, View source) {
        // target is kept so unbind can reach the activity, and it also serves as the flag that
        // unbind checks.
        this.target = target2;
        target2.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target2.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
        target2.resType = Utils.findRequiredViewAsType(source, R.id.res_type, "field 'resType'", TextView.class);
        target2.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target2.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target2.res = Utils.findRequiredViewAsType(source, R.id.res, "field 'res'", TextView.class);
        target2.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
        target2.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target2.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target2.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target2.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDetailActivity target2 = this.target;
        // A cleared binding has a null target, so a second unbind throws rather than touching an
        // activity it no longer tracks.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping target first ends the binding's reference to the activity; each bound field is
        // then set to null.
        this.target = null;
        target2.toolbar = null;
        target2.orderNum = null;
        target2.resType = null;
        target2.icon = null;
        target2.name = null;
        target2.res = null;
        target2.score = null;
        target2.content = null;
        target2.time = null;
        target2.recyclerview = null;
        target2.imgs = null;
    }
}
