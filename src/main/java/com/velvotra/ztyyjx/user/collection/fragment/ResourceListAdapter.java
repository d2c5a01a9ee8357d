/*
 * Fills one row of the collected-resource list. It shows the resource part of the shared row
 * layout and hides the seller part, then sets the title, rounded cover, address, source label and
 * star rating. Tapping the row opens the resource detail screen.
 */
package com.velvotra.ztyyjx.user.collection.fragment;

import android.app.Activity;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.CollectListResourceBean;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;

import java.util.ArrayList;

class ResourceListAdapter extends BaseRecyclerAdapter<CollectListResourceBean> {

  final ResourceFragment fragment;
  /**
   * Rows are read from this list by position. It is the list the adapter was created with.
   */
  final ArrayList list;

  ResourceListAdapter(ResourceFragment fragment, Activity activity, int recycle_collect_item, ArrayList result) {
    super(activity, recycle_collect_item);
    this.fragment = fragment;
    this.list = result;
  }

  @Override public void bindViewHold(BaseRecyclerViewHolder holder2, int position) {
    holder2.setVisible(R.id.ll_resource_layout, true);
    holder2.setVisible(R.id.ll_shoper, false);
    CollectListResourceBean bean = (CollectListResourceBean) list.get(position);
    holder2.setText(R.id.tv_title, bean.title);
    holder2.setRoundImageUrl(R.id.img_collect, bean.cover);
    holder2.setText(R.id.tv_address, bean.address);
    // The fragment maps the type code to the "from" label.
    fragment.setSourceLabel(holder2, bean.type);
    SimpleRatingBar simpleRatingBar = holder2.getView(R.id.rating);
    simpleRatingBar.setRating(bean.star);

    // The type and the id, turned into a string, are passed to the detail screen.
    holder2.itemView.setOnClickListener(v -> ResourcesDetailActivity.start(fragment.context, bean.type,
        bean.resId + ""));
  }
}
