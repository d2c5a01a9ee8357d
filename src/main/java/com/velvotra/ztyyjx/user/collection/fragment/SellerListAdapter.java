/*
 * Fills one row of the followed-seller list. It shows the seller part of the row and hides the
 * resource part, then sets the title, cover, follow button and tag text. The button sends a
 * collection request through the fragment, and a tap on the row opens the shop page.
 */
package com.velvotra.ztyyjx.user.collection.fragment;

import android.app.Activity;
import android.widget.Button;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.CollectListResourceBean;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class SellerListAdapter extends BaseRecyclerAdapter<CollectListResourceBean> {

  final SellerFragment fragment;
  final ArrayList list;

  SellerListAdapter(SellerFragment fragment, Activity activity, int recycle_collect_item, ArrayList result) {
    super(activity, recycle_collect_item);
    this.fragment = fragment;
    this.list = result;
  }

  @Override public void bindViewHold(BaseRecyclerViewHolder holder2, int position) {
    holder2.setVisible(R.id.ll_resource_layout, false);
    holder2.setVisible(R.id.ll_shoper, true);
    CollectListResourceBean bean = (CollectListResourceBean) list.get(position);
    holder2.setText(R.id.tv_title, bean.title);
    holder2.setImageUrl(R.id.img_collect, bean.cover);
    Button button = holder2.getView(R.id.btn_focus);
    // The button is selected only when collectStatus is "1".
    button.setSelected("1".equals(bean.collectStatus));

    String tag = "";
    // Each tag is followed by a space. For example, ["A","B"] becomes "A B ".
    for (String s : bean.resources) {
      tag += s + " ";
    }

    holder2.setText(R.id.tv_tags, tag);
    holder2.setText(R.id.btn_focus, "1".equals(bean.collectStatus) ? "取消" : "关注");
    // The status argument sent with this request is always "0".
    holder2.setOnClickListener(R.id.btn_focus, v -> fragment.submitCollection(bean.collectionId + "", "0",
        bean.sellerId + ""));
    holder2.itemView.setOnClickListener(new ShopClickListener(this,bean));
  }
}
