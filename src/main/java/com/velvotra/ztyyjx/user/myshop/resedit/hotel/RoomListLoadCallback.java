/*
 * Applies the room list returned by the server to RoomListActivity. A null or empty list shows the
 * empty text and hides the refresh layout. A non-empty list brings the layout back, stops its
 * refresh animation, and replaces roomList's contents before notifying the adapter.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztlib.bean.ResEditRoom;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class RoomListLoadCallback extends BaseObserver<ArrayList<ResEditRoom>> {
    private final RoomListActivity activity;

    RoomListLoadCallback(RoomListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ArrayList<ResEditRoom> result) {
        if (result != null) {
            if (result.size() == 0) {
                activity.emptyText.setVisibility(View.VISIBLE);
                activity.userStoreRefreshLayout.setVisibility(View.GONE);
            } else {
                activity.emptyText.setVisibility(View.GONE);
                activity.userStoreRefreshLayout.setVisibility(View.VISIBLE);
                // finishRefreshing runs only on the non-empty branch; a null or empty result hides
                // the layout without calling it.
                activity.userStoreRefreshLayout.finishRefreshing();


                // Clearing before addAll replaces the list instead of appending to it, so repeated
                // refreshes never duplicate rooms; two rooms loaded twice still leave two entries.
                activity.roomList.clear();
                activity.roomList.addAll(result);
                activity.adapter.notifyDataSetChanged();

            }
        } else {
            activity.emptyText.setVisibility(View.VISIBLE);
            activity.userStoreRefreshLayout.setVisibility(View.GONE);

        }
    }

    /**
     * On an API error the refresh indicator is finished and the error message is shown.
     */
    @Override
    protected void onApiError(ApiException ex) {
        activity.userStoreRefreshLayout.finishRefreshing();
        ToastUtil.showErrorToast(ex.getMsg());
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
