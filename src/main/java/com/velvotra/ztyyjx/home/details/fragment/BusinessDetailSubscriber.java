/*
 * Receives each page of seller shop resources for the fragment, then updates its adapter's
 * load-more state and its paging fields.
 */
package com.velvotra.ztyyjx.home.details.fragment;

import android.util.Log;

import com.velvotra.ztlib.bean.SellerShopRes;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class BusinessDetailSubscriber extends BaseObserver<ArrayList<SellerShopRes>>{
   final BusinessDetailTabFragment fragment;
    BusinessDetailSubscriber(BusinessDetailTabFragment fragment){
        this.fragment=fragment;
    }
    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onApiError(ApiException e) {
        Log.e("TAG", String.valueOf(e.getMessage()), e);
        // A failed page is taken back so the next load-more retries the same number; page 1 is
        // never lowered.
        if (fragment.pageNumber > 1) {
            fragment.pageNumber--;
        }
        fragment.resAdapter.loadMoreFail();
    }

    @Override
    protected void onResult(ArrayList<SellerShopRes> sellerShopResList) {
        Log.e("TAG", "");
        // A null result returns without changing the load-more state.
        if(sellerShopResList == null){
            return;
        }
        // An empty page marks the end of data and stops further requests; a non-empty page is
        // appended and clears noMoreData.
        if (sellerShopResList.size() == 0) {
            fragment.noMoreData = true;
            fragment.resAdapter.loadMoreEnd();
        } else {
            fragment.resAdapter.addData(sellerShopResList);
            fragment.resAdapter.loadMoreComplete();
            fragment.noMoreData = false;
        }
    }
}
