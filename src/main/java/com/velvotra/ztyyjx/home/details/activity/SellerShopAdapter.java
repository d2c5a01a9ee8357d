/*
 * Recycler adapter for a business's resource list. Each row shows a cover, a title, an optional
 * starting price, and a score with a rating bar. Tapping a row opens that resource's detail screen
 * by type and id.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Activity;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SellerShopRes;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class SellerShopAdapter extends BaseRecyclerAdapter<SellerShopRes> {

  final BusinessDetailResourceListActivity activity3;
  /**
   * Raw list the rows are read from; each entry is cast to SellerShopRes when bound.
   */
  final ArrayList list;

  SellerShopAdapter(BusinessDetailResourceListActivity activity,
      Activity ac, int layout, ArrayList list) {
    super(ac, layout);
    activity3 = activity;
    this.list = list;
  }

  @Override
  public void bindViewHold(BaseRecyclerViewHolder viewHolder, int position) {
    final SellerShopRes info = (SellerShopRes) list.get(position);
    viewHolder.setRoundImageUrl(R.id.img_cover, info.getCover());
    viewHolder.setText(R.id.tv_title, info.getTitle());
    // The && short-circuit parses minPrice only after isAvailable passes; e.g. "58" shows ￥58起,
    // while "0" hides the price view.
    if (ValidationUtils.isAvailable(info.getMinPrice()) && Float.parseFloat(info.getMinPrice()) > 0) {
      viewHolder.setVisible(R.id.tv_price,true);
      viewHolder.setText(R.id.tv_price, "￥"+info.getMinPrice()+"起");
    }else{
      viewHolder.setVisible(R.id.tv_price,false);
    }

    viewHolder.setText(R.id.tv_rating_number, info.getScore());
    SimpleRatingBar mSimpleRatingBar = (SimpleRatingBar) viewHolder.getView(R.id.tab_rating);
    // The score text is parsed to a float for the bar, e.g. "4.5" sets a rating of 4.5.
    mSimpleRatingBar.setRating(Float.parseFloat(info.getScore()));
    //资源item点击
    viewHolder.itemView.setOnClickListener(view -> {
      ResourcesDetailActivity.start(activity3, info.getResourceType(), info.getId());
    });
  }
}
