/*
 * Receives one dictionary list for the room detail screen and routes it by the dictionary type it
 * was created with.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.bean.ResEditRoom;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class DictListSubscriber extends BaseObserver<ArrayList<ResEditRoom.DictVo>> {
  final RoomDetailinfoActivity activity;
  final String dictType;

  DictListSubscriber(RoomDetailinfoActivity activity, String dictType) {
    super();
    this.activity = activity;
    this.dictType = dictType;
  }

  @Override
  protected void onResult(ArrayList<ResEditRoom.DictVo> result) {
    // A null result leaves the activity's lists untouched.
    if (result == null) {
      return;
    }
    // Type "3" feeds the bed type picker: the objects are kept and their names are appended to
    // bedTypeNames, which is not cleared here.
    if (dictType.equals("3")) {
      activity.bedTypeVos = result;
      for (int i = 0; i < result.size(); i++) {
        activity.bedTypeNames.add(result.get(i).getName());
      }
    } else if (dictType.equals("10")) {
      // Type "10" replaces the facility list and then redraws its labels, so the list must be set
      // before refreshFacilityLabels runs.
      activity.facilityVos = result;
      activity.refreshFacilityLabels();
    }
  }

  @Override
  protected void onApiError(ApiException e) {

  }

  @Override
  protected void onDisposable(Disposable d) {
  }
}
