/*
 * Transport detail screen that reuses FoodDetailActivity's form and overrides its hooks. It
 * decides add mode from TransTabActivity.detailSet, fills the form from the shared
 * TransTabActivity.transInfo, and sends the inherited field values through saveTransEditDetail. It
 * also supplies the resource type, the next-step text and its own layout. As in the basic-info
 * screen, the back key asks for confirmation and an RxBus event with code 10007 closes the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.os.Bundle;

import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.resedit.food.FoodDetailActivity;

import app.net.RequestHelper;

/**
 * Des:交通编辑——详情
 */

public class TransDetailActivity extends FoodDetailActivity {

    /**
     * Kept so that onDestroy can dismiss the exit dialog if it is still open.
     */
    private ConfirmFragmentDialog confirmDialog;

    @Subscribe(code = 10007)
    public void completeTrans() {
        finish();
    }

    @Override
    protected boolean isAddMode() {
        // Returns true while TransTabActivity.detailSet is false.
        return !TransTabActivity.detailSet;
    }

    @Override
    protected void loadFoodInfo() {
        // The form is filled from the saved record only while detailSet is false.
        if (!TransTabActivity.detailSet) {
            // With no stored images, the picture adapter is only refreshed and shows whatever it
            // already holds.
            if (ValidationUtils.isAvailable(TransTabActivity.transInfo.img)) {
                showPictures(toPicList(TransTabActivity.transInfo.img));
            } else
                pictureAdapter.notifyDataSetChanged();

            user_store_resedit_detailinfo_jj_edit.setText(TransTabActivity.transInfo.introduce);
            user_store_resedit_video_edit.setText(TransTabActivity.transInfo.videoUrl);
            user_store_resedit_vr_edit.setText(TransTabActivity.transInfo.vrUrl);
            user_store_resedit_detailinfo_jt_edit.setText(TransTabActivity.transInfo.remarks);
        }
    }

    @Override
    protected void saveFoodDetail() {
        // Sends the record id as text together with imgUrls, introduce, videoUrl, vrUrl and
        // remarks inherited from FoodDetailActivity; TransDetailCallback handles the reply.
        RequestHelper.getObservable(HttpApiFactory.api().saveTransEditDetail("" + TransTabActivity.transInfo.id,
                imgUrls, introduce, videoUrl,vrUrl, remarks),this)
                .subscribe(new TransDetailCallback(this));
    }

    @Override
    protected String resourceType() {
        return "6";
    }

    @Override
    protected void setNextStepText() {
        add_text.setText("下一步，设置价格信息");
    }


    /**
     * 退出
     */
    @Override
    public void onBackPressedSupport() {
        // As in TransBaseInfoActivity, only the dialog's confirm action calls finish.
        confirmDialog = ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", () -> finish());
        confirmDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration lets completeTrans receive the code-10007 event, and onDestroy removes
        // it.
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
            confirmDialog = null;
        }
        RxBus.get().unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_trans_detail;
    }

}
