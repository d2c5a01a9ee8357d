/*
 * Binds the seller article list rows: cover, title, time and read count. A tapped row opens an
 * in-app web page built from the user base URL, the activity's shop and seller ids, and the
 * article id.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Activity;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SellerArticle;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

import java.util.List;

class ArticleListAdapter extends BaseRecyclerAdapter<SellerArticle.ListBean> {
  private final ArticleListActivity activity;
  private final List list;

  ArticleListAdapter(ArticleListActivity activity, Activity act, int resources, List list) {
    super(act, resources);
    this.activity = activity;
    this.list = list;
  }

  @Override
  public void bindViewHold(BaseRecyclerViewHolder holder, int index) {
    // The row reads from the list given to the constructor, not from the adapter's own data, so
    // that list must hold SellerArticle.ListBean items in display order.
    SellerArticle.ListBean item = (SellerArticle.ListBean) list.get(index);
    holder.setImageUrl(R.id.img_cover, item.cover);
    holder.setText(R.id.tv_title, item.title);
    holder.setText(R.id.tv_time, item.createTime);
    // Appending an empty string turns the numeric read count into text for setText.
    holder.setText(R.id.tv_look_count, item.readNum + "");
    holder.itemView.setOnClickListener(p -> {
      // For example shopId 5, sellerId 7 and articleId 9 give the user base URL plus
      // "/shop/article/detail/5/7/9". The ids are read when the row is tapped, not when it is
      // bound.
      String url = AppConfig.getUserUrl() + "/shop/article/detail/"
          + activity.shopId + "/" + activity.sellerId + "/"
          + item.articleId;
      // The cast reaches the context field declared on BaseSwipeBackActivity.
      CommonWebActivity.start(((BaseSwipeBackActivity)activity).context, url);
    });

  }
}
