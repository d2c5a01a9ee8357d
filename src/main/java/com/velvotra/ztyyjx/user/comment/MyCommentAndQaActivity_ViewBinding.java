/*
 * Connects the view fields of MyCommentAndQaActivity to the views with the matching ids, and
 * clears them again. The one-argument constructor searches the decor view of the activity's
 * window, while the two-argument one looks under any given root. A lookup fails if a required view
 * is missing or has the wrong type. unbind nulls every field and may run only once.
 */
package com.velvotra.ztyyjx.user.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class MyCommentAndQaActivity_ViewBinding implements Unbinder {
    private MyCommentAndQaActivity target;
    
    @UiThread
    public MyCommentAndQaActivity_ViewBinding(MyCommentAndQaActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public MyCommentAndQaActivity_ViewBinding(MyCommentAndQaActivity target, View source) {
        this.target = target;
        
        // The string names the field for the error raised when the view cannot be found.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'",
                RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNoData'",
                LinearLayout.class);
        target.refreshLayout =
                Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                        TwinklingRefreshLayout.class);
        target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.no_more, "field 'tvNoMore'", TextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        MyCommentAndQaActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.toolbar = null;
        target.rvContent = null;
        target.llNoData = null;
        target.refreshLayout = null;
        target.tvNoMore = null;
    }
}
