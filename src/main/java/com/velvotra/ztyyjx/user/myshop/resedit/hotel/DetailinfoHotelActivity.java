/*
 * Edits a hotel listing's pictures, introduction, video link, VR link and remarks, then sends them
 * all in one save request. The intent extras set the mode. A new listing saves under the passed
 * id, and its button leads on to room types. An existing listing is prefilled from the static
 * hotel info in FirstPageHotelActivity and saves under that activity's static resource id. The
 * picture grid and the saved URL string share one list, which setupRecyclerView and setPictures
 * end with an upload placeholder. validateInput copies the form into fields that saveDetail then
 * sends, so it must run first.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.vidget.SpaceItemDecoration;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.adapter.PictureAdapter;
import com.velvotra.ztyyjx.user.myshop.bean.Picture;
import com.velvotra.ztyyjx.utils.AppUtils;

import app.net.RequestHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 酒店房源详细信息编辑页面
 **/
public class DetailinfoHotelActivity extends BaseCompatActivity {

    /**
     * 添加按钮
     */
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.add_text)
    TextView addText;
    /**
     * 图片相关
     */
    PictureAdapter adapter;
    /**
     * Shown by the adapter. joinPictureUrls treats the last entry as the placeholder and leaves it
     * out of the saved string.
     */
    ArrayList<Picture> pictures=new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * EditText
     */
    @BindView(R.id.user_store_resedit_detailinfo_jj_edit)
    EditText userStoreReseditDetailinfoJjEdit;
    @BindView(R.id.user_store_resedit_video_edit)
    EditText userStoreReseditVideoEdit;
    @BindView(R.id.user_store_resedit_vr_edit)
    EditText userStoreReseditVrEdit;
    @BindView(R.id.user_store_resedit_detailinfo_jt_edit)
    EditText userStoreReseditDetailinfoJtEdit;

    /**
     * Kept so that onDestroy can dismiss the exit dialog if it is still showing.
     */
    private ConfirmFragmentDialog confirmDialog;

    public static final String KEY_PAGE_STATE = "key_page_state";
    public static final String KEY_NEW_RES_ID = "key_new_res_id";

    @BindView(R.id.user_store_resedit_detailinfo_xct_text)
    TextView userStoreReseditDetailinfoXctText;
    @BindView(R.id.user_store_resedit_detailinfo_jj_text)
    TextView userStoreReseditDetailinfoJjText;
    @BindView(R.id.user_store_resedit_detailinfo_jt_text)
    TextView userStoreReseditDetailinfoJtText;

    private int unusedCount=0;
    public static final  int REQUEST_CODE_PICK_IMAGE = 10;
    private int unusedIndex=0;

    /**
     * 是否创建新的房源
     */
    boolean isNewRes = true;

    /**
     * Id that saveDetail uses in new-listing mode; it is null when the intent carries no such
     * extra.
     */
    String newResId = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra defaults to new-listing mode.
        isNewRes = getIntent().getBooleanExtra(KEY_PAGE_STATE, true);
        newResId = getIntent().getStringExtra(KEY_NEW_RES_ID);

        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbar.setPadding(0,StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()),0,0);
        setupToolbar(toolbar, "详细信息");
        SafeStringUtil.setStrToRed(userStoreReseditDetailinfoXctText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditDetailinfoJjText, "*");
        setupRecyclerView();
        bindListeners();

        // Edit mode fills the form before the user sees it; new mode starts blank, with only the
        // placeholder tile.
        if (!isNewRes) {
            addText.setText("保存");
            fillFromFirstPage();
        } else {
            addText.setText("下一步,设置房型");
        }
    }

    /**
     * 绑定listener到view上
     */
    private void bindListeners(){
        add.setOnClickListener(new SaveClickListener(this));
    }

    /**
     * 用FirstPageHotelActivity中的酒店信息填充页面
     */
    final void fillFromFirstPage() {
        // Reads the static hotel info that HotelInfoCallback stores, so that info must be loaded
        // before edit mode opens. Missing or empty image JSON leaves the grid with only the
        // placeholder, since setPictures ignores an empty list.
        setPictures(toPicList(FirstPageHotelActivity.hotelInfo.getImg()));
        userStoreReseditDetailinfoJjEdit.setText(FirstPageHotelActivity.hotelInfo.getIntroduce());
        userStoreReseditVideoEdit.setText(FirstPageHotelActivity.hotelInfo.getVideoUrl());
        userStoreReseditVrEdit.setText(FirstPageHotelActivity.hotelInfo.getVrUrl());
        userStoreReseditDetailinfoJtEdit.setText(FirstPageHotelActivity.hotelInfo.getRemarks());
    }

    /**
     * setup recyclerview
     */
    private void setupRecyclerView(){
        // Type 2 with an icon marks the upload tile; real images are type 1 with a URL, as
        // toPicList builds them.
        Picture picture = new Picture();
        picture.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
        picture.setType(2);
        pictures.add(picture);
        adapter = new PictureAdapter(this, pictures);
        recyclerView.setNestedScrollingEnabled(false);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(4, 50, false);
        recyclerView.addItemDecoration(spaceItemDecoration);
        // Four columns per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Form snapshot taken by validateInput and sent by saveDetail; these stay null until
     * validateInput runs.
     */
    private String picUrls;
    private String introduce;
    private String videoUrl;
    private String vrUrl;
    private String remarks;

    /**
     * 验证input是否正常
     */
    final boolean validateInput() {
        this.picUrls = joinPictureUrls(pictures);
        this.introduce = userStoreReseditDetailinfoJjEdit.getText().toString();
        this.remarks = userStoreReseditDetailinfoJtEdit.getText().toString();
        this.videoUrl = userStoreReseditVideoEdit.getText().toString();
        this.vrUrl = userStoreReseditVrEdit.getText().toString();

        // A list holding only the placeholder joins to an empty string, so at least one real
        // picture is required. Checks stop at the first failure, so only one warning shows.
        if (this.picUrls == null || "".equals(this.picUrls)) {
            ToastUtil.showWarningToast("图片不能为空");
            return false;
        }

        // The introduction is the other required field; video, VR and remarks may be empty. Text
        // of only spaces passes, because nothing trims it.
        if (this.introduce == null || "".equals(this.introduce)) {
            ToastUtil.showWarningToast("简介不能为空");
            return false;
        }

        return true;
    }

    /**
     * 保存信息
     */
    final void saveDetail() {
        // Sends the values captured by validateInput, not the current form text, so edits made
        // after validation are not sent. In new mode the passed id is used; in edit mode
        // FirstPageHotelActivity.resId is used instead. SaveHotelCallback handles the response.
        RequestHelper.getObservable(HttpApiFactory.api().saveResEditHotelDetailInfo(picUrls,
                introduce,
                videoUrl,
                vrUrl,
                remarks,
                isNewRes ? newResId : FirstPageHotelActivity.resId,
                StoreManagementActivity.shopId),
                this)
                .subscribe(new SaveHotelCallback(this));
    }

    /**
     * 跳转到当前页面
     */
    public static void start(Context context, boolean isNew, String newResId) {
        // Both extras are read back in initView.
        Intent intent = new Intent(context, DetailinfoHotelActivity.class);
        intent.putExtra(KEY_PAGE_STATE, isNew);
        intent.putExtra(KEY_NEW_RES_ID, newResId);
        context.startActivity(intent);
    }

    /**
     * @param picStr fastJson字符串
     * @return 解析得到的图片列表
     */
    public static ArrayList<Picture> toPicList(String picStr){
        // Null, empty or empty-array input gives an empty list. Example: ["a","b"] gives two type
        // 1 pictures with URLs a and b; no placeholder is added here.
        ArrayList<Picture> pictures = new ArrayList<>();
        ArrayList<String> picStrs = new ArrayList<>();
        if(picStr == null || "".equals(picStr)){
            return pictures;
        }
        picStrs = (ArrayList<String>) JSON.parseArray(picStr, String.class);
        if(picStrs == null || picStrs.size() == 0){
            return pictures;
        }
        for(int i = 0; i < picStrs.size(); i++){
            Picture picture = new Picture();
            picture.setUrl(picStrs.get(i));
            picture.setType(1);
            pictures.add(picture);
        }
        return pictures;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_hotel_detailinfo_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick made with code 10 is handled. The upload helper gets the result
        // together with the shared list and the adapter.
        if(resultCode == RESULT_OK&&requestCode==REQUEST_CODE_PICK_IMAGE){
            AppUtils.upLoadImages(new WeakReference<Activity>(this).get(), data,
                    pictures,this,adapter,"1","3");
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Pressing back only shows a confirmation; the page finishes only when the dialog's
        // confirm action runs.
        confirmDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> finish());
        confirmDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        // Dismissing with state loss allowed avoids an exception when the activity's state has
        // already been saved.
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 填充图片列表
     */
    private void setPictures(ArrayList<Picture> imageUrls) {
        // An empty list returns early and keeps the current contents, placeholder included.
        if (imageUrls == null || imageUrls.size() == 0) {
            return;
        }
        pictures.clear();
        if (pictures != null) {
            if (imageUrls != null && imageUrls.size() != 0) {
                for (int i = 0; i < imageUrls.size(); i++) {
                    // Inserting at the current size appends, so the images keep their input order.
                    pictures.add(pictures.size(), imageUrls.get(i));
                }
                // The placeholder goes after the images so that it stays the last tile, which
                // joinPictureUrls relies on.
                Picture picture = new Picture();
                picture.setIcon(com.velvotra.ztyyjx.R.mipmap.ic_shangjia_uploadimage_n);
                picture.setType(2);
                pictures.add(picture);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 解析list裡面的url串起來
     */
    private String joinPictureUrls(ArrayList<Picture> picList) {
        // Example: [a, b, placeholder] joins to "a,b", while [placeholder] alone gives "", which
        // validateInput rejects.
        String url = "";
        if (picList == null || picList.size() < 1) {
            return url;
        }
        // The loop stops before the last entry, and the entry at size minus 2 gets no trailing
        // comma.
        for (int i = 0; i < picList.size() - 1; i++) {
            if (i == picList.size() - 2) {
                url = url + picList.get(i).getUrl();
            } else {
                url = url + picList.get(i).getUrl() + ",";
            }

        }
        return url;
    }
}
