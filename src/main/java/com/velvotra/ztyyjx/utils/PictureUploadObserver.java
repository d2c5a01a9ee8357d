/*
 * Handles the result of one image upload. On success it builds a Picture with the returned URL,
 * inserts it before a trailing type-2 tile if the list ends with one (otherwise appends it), and
 * refreshes the whole adapter. An API error is shown as a toast with its message. The list and
 * adapter are shared with the screen that started the upload.
 */
package com.velvotra.ztyyjx.utils;

import android.support.v7.widget.RecyclerView;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.bean.Picture;

import java.util.ArrayList;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

/**
 * 一张图片上传成功后, 把它加在"+"格(type 2)之前
 */
class PictureUploadObserver extends BaseObserver<String> {

    final ArrayList<Picture> pictures;
    final RecyclerView.Adapter<?> adapter;

    PictureUploadObserver(ArrayList<Picture> pictures, RecyclerView.Adapter<?> adapter) {
        this.pictures = pictures;
        this.adapter = adapter;
    }

    @Override
    protected void onResult(String url) {
        Picture picture = new Picture();
        picture.setUrl(url);
        // With [a, b, plus] and plus of type 2, the new picture goes to index 2, giving [a, b,
        // new, plus]. An empty list just receives the picture.
        int last = pictures.size() - 1;
        if (last >= 0 && pictures.get(last).getType() == 2) {
            pictures.add(last, picture);
        } else {
            pictures.add(picture);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onApiError(ApiException e) {
        ToastUtil.showErrorToast(e.getMsg());
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
