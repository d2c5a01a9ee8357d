/*
 * Shows the comments returned by getMyCommentList as a paged list with pull-to-refresh and
 * load-more. initView sets up the list and starts a refresh; CommentRefreshListener sets pageIndex
 * and calls requestCommentList, and the result reaches renderList through CommentListCallback.
 * renderList builds a new CommentAdapter for page 1 and appends later pages to it. bindItem fills
 * each row, nesting a CommentImageAdapter for the comment's pictures and attaching click listeners
 * for the resource and the comment detail.
 */
package com.velvotra.ztyyjx.user.comment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.MyCommentListBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import com.velvotra.ztyyjx.utils.ListDividerDecoration;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;
import app.net.RequestHelper;

import java.util.Date;

/*
 * function 我的评价
 */
public class MyCommentAndQaActivity extends BaseSwipeBackActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    
    @BindView(R.id.no_more)
    TextView tvNoMore;
    /**
     * Page number of the current request, starting at 1; CommentRefreshListener and
     * CommentListCallback both read and change it.
     */
    protected int pageIndex = 1;
    /**
     * Replaced on each non-empty page-1 result and appended to by later pages.
     */
    protected BaseRecyclerAdapter<MyCommentListBean.ListBean> adapter;
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "我的评价");
        
        rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvContent.addItemDecoration(new ListDividerDecoration());
        refreshLayout.setHeaderView(new PullRefreshHeader(this));
        refreshLayout.setBottomView(new LoadingView(context));
        
        refreshLayout.setOnRefreshListener(new CommentRefreshListener(this));
        // The listener must be set first, because starting the refresh calls its onRefresh to load
        // page 1.
        refreshLayout.startRefresh();
    }
    
    /**
     * Sends the comment list request for the current pageIndex with a page size of 20; the
     * callback reads pageIndex again when the answer arrives.
     */
    final void requestCommentList() {
        RequestHelper.getObservable(HttpApiFactory.api().getMyCommentList("" + pageIndex, "20"), this)
                .subscribe(new CommentListCallback(this));
    }
    
    void renderList(MyCommentListBean bean) {
        // Page 1 replaces everything: a non-empty list gets a fresh adapter, and an empty one
        // shows the no-data view instead.
        if (pageIndex == 1) {
            if (ValidationUtils.isAvailable(bean.list)) {
                rvContent.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                adapter = new CommentAdapter(this, this, R.layout.home_recycle_item_comment, bean);
                rvContent.setAdapter(adapter);
                adapter.setDatas(bean.list);
                adapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(true);
            } else {
                rvContent.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            
        } else {
            // A later page with items is appended; an empty one means the end was reached, so
            // load-more is switched off until the next refresh turns it back on.
            if (ValidationUtils.isAvailable(bean.list)) {
                adapter.addDatas(bean.list);
                adapter.notifyDataSetChanged();
            } else {// 没有更多数据
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }
    
    
    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_my_comment_and_qa;
    }
    
    
    /**
     * Fills one comment row from bean.list at position: author, star rating, text, optional
     * images, the reviewed resource and the comment time.
     */
    final void bindItem(BaseRecyclerViewHolder holder, int position, final MyCommentListBean bean) {
        MyCommentListBean.ListBean item = bean.list.get(position);
        
        // 用户头像
        holder.setCircleImageUrl(R.id.img_head, item.headImg);
        
        // 用户名称
        holder.setText(R.id.tv_nick_name, item.nickName);
        
        // 评价标题
        holder.setText(R.id.tv_title, item.content);
        
        // 资源评价星级
        SimpleRatingBar ratingBar = (SimpleRatingBar) holder.getView(R.id.rating);
        ratingBar.setRating(item.star);
        
        // 资源评价内容
        holder.setText(R.id.tv_content, item.content);
        
        // 图片集合
        if (ValidationUtils.isAvailable(item.imgs)) {
            RecyclerView rvImage = (RecyclerView) holder.getView(R.id.rv_comment_img);
            rvImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The spacing decoration is added once per image list; a recycled row keeps the one it has.
            if (rvImage.getTag(R.id.rv_comment_img) == null) {
                rvImage.addItemDecoration(new LinearSpacingDecoration(3));
                rvImage.setTag(R.id.rv_comment_img, Boolean.TRUE);
            }
            BaseRecyclerAdapter<String> imgAdapter =
                    new CommentImageAdapter(this, this, R.layout.user_recycle_comment_img, item);
            rvImage.setAdapter(imgAdapter);
            imgAdapter.setDatas(item.imgs);
            imgAdapter.notifyDataSetChanged();
        }
        
        // 资源详情
        holder.setOnClickListener(R.id.ll_resource_layout, new ResourceClickListener(this, item));
        
        /**
         * 评价
         */
        // 条目点击跳转评价界面
        holder.itemView.setOnClickListener(new JudgeClickListener(this, item));
        
        // 资源封面
        holder.setImageUrl(R.id.img_cover, item.resourceCover);
        
        // 资源类型
        holder.setText(R.id.tv_resource_title, "[" + item.resourceName + "]" + item.productName);
        
        // 描述
        holder.setText(R.id.tv_resource_advice, item.del);
        
        // 价格
        holder.setText(R.id.tv_price, "￥" + item.payPrice);
        
        // 评论时间
        Date date = new Date(Long.parseLong(item.createTime));
        holder.setText(R.id.tv_time, DateUtils.date2str(date));
        
    }
}
