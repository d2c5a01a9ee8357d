/*
 * Reuses the resource list screen for followed sellers, with its own request, observer and
 * adapter. Its showResources only handles page 1 and never enables load-more, so only the first
 * page is shown. submitCollection sends a follow change, and CollectionResultObserver reloads the
 * list when the reply arrives.
 */
package com.velvotra.ztyyjx.user.collection.fragment;

import android.view.View;

import app.net.RequestHelper;

import com.velvotra.ztlib.bean.CollectListResourceBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

public class SellerFragment extends ResourceFragment {

  @Override protected void loadData() {
    RequestHelper.getObservable(HttpApiFactory.api().getCollectShoperList(page + "", "20"), this)
        .subscribe(new SellerListObserver(this));
  }

  @Override
  protected void showResources(ArrayList<CollectListResourceBean> result) {
    if (page == 1) {
      if (ValidationUtils.isAvailable(result)) {
        rvContent.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        adapter = new SellerListAdapter(this, activity, R.layout.user_recycle_collect_item, result);
        rvContent.setAdapter(adapter);
        adapter.setDatas(result);
        adapter.notifyDataSetChanged();
      } else {
        llNoData.setVisibility(View.VISIBLE);
        rvContent.setVisibility(View.GONE);
      }
    }
  }

  /**
   * All three arguments go to the API exactly as they are given.
   */
  final void submitCollection(String collectionId, String status, String sellerId) {
    RequestHelper.getObservable(
        HttpApiFactory.api().homeResDetailCollotion(collectionId, status, sellerId), this)
        .subscribe(new CollectionResultObserver(this));
  }
}
