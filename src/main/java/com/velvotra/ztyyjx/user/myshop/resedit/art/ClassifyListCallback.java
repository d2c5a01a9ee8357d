/*
 * Receives the classification list for ArtProductionClassifyActivity. It stores the list in the
 * activity and marks the entry whose id matches the current selection. It then has the activity
 * show the list. The loading dialog is dismissed on success and on API error.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.bean.ArtProductionClassifyBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class ClassifyListCallback extends BaseObserver<ArrayList<ArtProductionClassifyBean>>{
    private final ArtProductionClassifyActivity activity;
    ClassifyListCallback(ArtProductionClassifyActivity activity){
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ArrayList<ArtProductionClassifyBean> artProductionClassifyBeans) {
        DialogUtils.dissDialogForLoading();
        activity.classifyList = artProductionClassifyBeans;
        // With no prior selection, no bean is marked and every check box stays hidden.
        if(activity.selectedClassify!=null){
            for(int i=0;i<activity.classifyList.size();i++){
                ArtProductionClassifyBean bean = activity.classifyList.get(i);
                // Matching is by id, not by object, because the selection may come from an earlier
                // screen. If several ids match, each is marked.
                if(bean.id ==activity.selectedClassify.id){
                    bean.selected =true;
                }
            }
        }
        activity.showClassifyList(artProductionClassifyBeans);
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }
}
