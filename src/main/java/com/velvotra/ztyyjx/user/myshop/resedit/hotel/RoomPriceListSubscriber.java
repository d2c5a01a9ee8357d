/*
 * Applies one page of room prices to the price list screen. The activity's isLoading flag tells a
 * load-more request apart from a refresh. A refresh replaces the list, a load-more appends to it,
 * and each reply finishes the matching indicator of the refresh layout. The empty text appears
 * only when there is nothing to list.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesMgrHotelRoomPrice;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class RoomPriceListSubscriber extends BaseObserver<ResourcesMgrHotelRoomPrice> {
  final RoomPriceListViewActivity activity;

  RoomPriceListSubscriber(RoomPriceListViewActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException e) {
    // On error the refresh or load-more indicator is finished and the list stays visible so the
    // user can pull again; the empty view is shown only when no items are loaded.
    if (activity.isLoading) {
      activity.userStoreRefreshLayout.finishLoadmore();
      // Steps the page counter back by one, so a later load-more asks for the same page again.
      activity.page--;
    } else {
      activity.userStoreRefreshLayout.finishRefreshing();
    }
    if (activity.priceList.isEmpty()) {
      activity.emptyText.setVisibility(View.VISIBLE);
    }
    activity.userStoreRefreshLayout.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onResult(ResourcesMgrHotelRoomPrice result) {
    if (result != null) {
      // hasNextPage is stored before the items are handled, even when the page is empty.
      activity.hasNextPage = result.isHasNextPage();
      ArrayList<ResourcesMgrHotelRoomPrice.RoomPrice> items = result.getList();
      activity.emptyText.setVisibility(View.GONE);
      activity.userStoreRefreshLayout.setVisibility(View.VISIBLE);
      if (activity.isLoading) {
        // When a load-more returns nothing, the items already shown stay and a warning toast
        // appears.
        if (items != null && items.size() != 0) {
          activity.priceList.addAll(items);
        } else {
          ToastUtil.showWarningToast("没有更多数据");
        }
        activity.userStoreRefreshLayout.finishLoadmore();
      } else {
        if (items != null && items.size() != 0) {
          // A non-empty refresh clears first, so the list holds exactly the new items.
          activity.priceList.clear();
          activity.priceList.addAll(items);
        } else {
          // An empty refresh hides the list and shows the empty text, but priceList keeps whatever
          // it held before.
          activity.emptyText.setVisibility(View.VISIBLE);
          activity.userStoreRefreshLayout.setVisibility(View.GONE);
        }
        activity.userStoreRefreshLayout.finishRefreshing();
      }
      // The adapter is notified once, after either path has changed priceList.
      activity.adapter.notifyDataSetChanged();
    } else {
      activity.emptyText.setVisibility(View.VISIBLE);
      activity.userStoreRefreshLayout.setVisibility(View.GONE);
    }

  }

  @Override
  protected void onDisposable(Disposable d) {
  }
}
