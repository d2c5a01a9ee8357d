/*
 * Adapts the comment list for the activity's RecyclerView, delegating the binding of each row to
 * MyCommentAndQaActivity.bindItem together with the page bean it was created with.
 */
package com.velvotra.ztyyjx.user.comment;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.MyCommentListBean;

class CommentAdapter extends BaseRecyclerAdapter<MyCommentListBean.ListBean> {
    final MyCommentAndQaActivity activity;
    
    private MyCommentListBean bean;
    
    /**
     * activity receives the bind calls, while activity1 is what the base adapter is built with;
     * the activity passes itself for both.
     */
    CommentAdapter(MyCommentAndQaActivity activity, Activity activity1, int itemRes, MyCommentListBean bean) {
        super(activity1, itemRes);
        
        this.activity = activity;
        this.bean = bean;
    }
    
    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        activity.bindItem(holder, position, bean);
    }
}
