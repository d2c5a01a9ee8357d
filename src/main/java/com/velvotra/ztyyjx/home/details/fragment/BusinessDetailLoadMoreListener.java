/*
 * Requests the fragment's next page when the adapter asks for more. The page number is advanced
 * first, and a request goes out only while noMoreData is false.
 */
package com.velvotra.ztyyjx.home.details.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BusinessDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener{
  final BusinessDetailTabFragment fragment;
    BusinessDetailLoadMoreListener(BusinessDetailTabFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onLoadMoreRequested() {
        fragment.pageNumber++;
        if (!fragment.noMoreData) {
            fragment.loadShops(String.valueOf(fragment.pageNumber),String.valueOf(fragment.pageSize));
        }
    }
}
