/*
 * Opens the PictureSelector gallery or camera for images from an activity or fragment. Selection
 * is single except in pictureMultiSelected, which caps the count. Also builds a one-file multipart
 * upload through the shared API interface.
 */
package com.velvotra.ztlib.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.velvotra.ztlib.helper.HttpApiFactory;

import java.io.File;

import app.net.ApiResponse;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 选图(相册/拍照)和上传图片; 选择结果回到onActivityResult, 用PictureSelector.obtainMultipleResult读取
 */
public class ImagePicker {

    /**
     * 从相册选一张, 请求码PictureConfig.CHOOSE_REQUEST
     */
    public static void pictureSingleSelected(Activity activity) {
        pictureSingleSelected(activity, PictureConfig.CHOOSE_REQUEST);
    }

    public static void pictureSingleSelected(Fragment fragment) {
        // Started from the fragment rather than its activity, using the default CHOOSE_REQUEST
        // code.
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void pictureSingleSelected(Activity activity, int requestCode) {
        pickImageFromAlbum(activity, requestCode);
    }

    /**
     * 从相册选多张, 最多maxSelectCount张
     */
    public static void pictureMultiSelected(Context context, int requestCode, int maxSelectCount) {
        // context must be an Activity, otherwise the cast throws ClassCastException.
        PictureSelector.create((Activity) context).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE).maxSelectNum(maxSelectCount).forResult(requestCode);
    }

    public static void pickImageFromCamera(Activity activity, int requestCode) {
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).forResult(requestCode);
    }

    public static void pickImageFromAlbum(Activity activity, int requestCode) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE).forResult(requestCode);
    }

    /**
     * 上传一张本地图片, 返回图片地址
     */
    public static Observable<ApiResponse<String>> uploadImage(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return HttpApiFactory.api().uploadOneImage(MultipartBody.Part.createFormData("file", file.getName(), body));
    }
}
