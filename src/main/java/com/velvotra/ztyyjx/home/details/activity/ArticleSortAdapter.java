/*
 * Binds one article row per position of the list given at construction: title, read count,
 * creation date and a star icon chosen by collect status. Tapping the star passes the article id
 * and its collect id to the owning activity's collectArticle. Tapping the row opens the article
 * detail screen for the store's current shop and seller.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Activity;
import android.widget.ImageView;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ArticleSortBean;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import java.util.List;

class ArticleSortAdapter extends BaseRecyclerAdapter<ArticleSortBean.ListBean> {
   final ArticleSortListActivity activity;
   /**
    * Rows are read from this list by position, not from the base adapter's own data.
    */
   final List items;

   ArticleSortAdapter(ArticleSortListActivity activity, Activity context, int layoutId, List items) {
      super(context, layoutId);
      this.activity = activity;
      this.items = items;
   }

   @Override
   public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
      ArticleSortBean.ListBean item = (ArticleSortBean.ListBean)items.get(position);
      holder.setText(R.id.tv_title, item.title);
      // Concatenating with an empty string turns the numeric count into text.
      holder.setText(R.id.tv_scan_count, item.readNum + "");
      holder.setText(R.id.tv_time, item.createDate);
      ((ImageView)holder.getView(R.id.img_collect)).setImageResource(item.collectStatus == 1 ? R.mipmap.ic_wenzhang_star_s : R.mipmap.ic_wenzhang_star);
      holder.setOnClickListener(R.id.img_collect, view -> {
         String collectId = item.collectId + "";
         // An item whose collectId is 0 passes null to collectArticle instead of the string "0".
         if ("0".equals(collectId)) {
            collectId = null;
         }

         activity.collectArticle(item.id + "",collectId);
      });
      holder.itemView.setOnClickListener(view -> {
         // Shop and seller ids come from static fields on StoreManagementActivity, so they must be
         // set before a row is tapped.
         ArticleDetailActivity.start(activity.getActivity(), item.id + "", StoreManagementActivity.shopId, StoreManagementActivity.currentSeller.id + "", "13", null);
      });
   }
}
