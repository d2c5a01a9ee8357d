/*
 * Binds Commentfragment's view fields to the views under a given layout root and wires click
 * listeners on the three filter tab containers, then undoes all of it in unbind. The constructor
 * runs on the UI thread once the layout exists. Every lookup is required, so a missing id or a
 * wrong view type throws at bind time. unbind may run only once: it nulls the fragment's view
 * fields and detaches the three listeners, and a second call throws.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class Commentfragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value here marks the bindings as already released.
     */
    private Commentfragment commentFragment;

    /**
     * The three tab containers are kept so unbind can remove the listeners set on them.
     */
    private View resClickView;

    private View commentClickView;

    private View typeClickView;

    @UiThread
    public Commentfragment_ViewBinding(final Commentfragment commentFragment, View source) {
        this.commentFragment = commentFragment;

        commentFragment.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        commentFragment.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNoData'", LinearLayout.class);
        commentFragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        commentFragment.tvNoMore = Utils.findRequiredViewAsType(source, R.id.no_more, "field 'tvNoMore'", TextView.class);
        View view;
        // The description names both the field and the click method; butterknife puts it in the
        // exception message when the view is absent.
        view = Utils.findRequiredView(source, R.id.ll_all_res, "field 'llAllRes' and method 'stickClick'");
        // castView checks the found view's type, so the same view serves both as the LinearLayout
        // field and as the click target.
        commentFragment.llAllRes = Utils.castView(view, R.id.ll_all_res, "field 'llAllRes'", LinearLayout.class);
        resClickView = view;
        // Each tab gets its own listener object, created with this binding and the fragment.
        view.setOnClickListener(new CommentStickClickFirst(this, commentFragment));

        commentFragment.tvAllRes = Utils.findRequiredViewAsType(source, R.id.tv_all_res, "field 'tvAllRes'", TextView.class);
        commentFragment.imgAllRes = Utils.findRequiredViewAsType(source, R.id.img_all_res, "field 'imgAllRes'", ImageView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.ll_all_comment, "field 'llAllComment' and method 'stickClick'");
        commentFragment.llAllComment = Utils.castView(view2, R.id.ll_all_comment, "field 'llAllComment'", LinearLayout.class);
        commentClickView = view2;
        view2.setOnClickListener(new CommentStickClickSecond(this, commentFragment));

        commentFragment.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
        commentFragment.imgAllComment = Utils.findRequiredViewAsType(source, R.id.img_all_comment, "field 'imgAllComment'", ImageView.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.ll_all_type, "field 'llAllType' and method 'stickClick'");
        commentFragment.llAllType = Utils.castView(view3, R.id.ll_all_type, "field 'llAllType'", LinearLayout.class);
        typeClickView = view3;
        view3.setOnClickListener(new CommentStickClickThird(this, commentFragment));

        commentFragment.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
        commentFragment.imgAllType = Utils.findRequiredViewAsType(source, R.id.img_all_type, "field 'imgAllType'", ImageView.class);
        commentFragment.stick = Utils.findRequiredViewAsType(source, R.id.stick, "field 'stick'", LinearLayout.class);
        commentFragment.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the view fields can still be nulled
        // through it.
        Commentfragment commentFragment = this.commentFragment;
        if (commentFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.commentFragment = null;

        commentFragment.rvContent = null;
        commentFragment.llNoData = null;
        commentFragment.refreshLayout = null;
        commentFragment.tvNoMore = null;
        commentFragment.llAllRes = null;
        commentFragment.tvAllRes = null;
        commentFragment.imgAllRes = null;
        commentFragment.llAllComment = null;
        commentFragment.tvAllComment = null;
        commentFragment.imgAllComment = null;
        commentFragment.llAllType = null;
        commentFragment.tvAllType = null;
        commentFragment.imgAllType = null;
        commentFragment.stick = null;
        commentFragment.emptyText = null;

        // Listeners are detached so the tab views stop referring to listener objects that were
        // created with the fragment.
        resClickView.setOnClickListener(null);
        resClickView = null;
        commentClickView.setOnClickListener(null);
        commentClickView = null;
        typeClickView.setOnClickListener(null);
        typeClickView = null;
    }
}
