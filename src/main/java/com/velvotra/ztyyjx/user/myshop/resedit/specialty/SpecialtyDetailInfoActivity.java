/*
 * Collects a specialty resource's pictures, introduction, video link, VR link and remarks, and
 * submits them for the resource in SpecialtyTabActivity.preInfo under
 * StoreManagementActivity.shopId. initView reads the page-state extra and closes the screen when
 * preInfo is null. It then builds a four-column picture grid and fills the fields from preInfo
 * unless SpecialtyTabActivity.detailSet is set. The pictures list is shared with PictureAdapter
 * and AppUtils.upLoadImages; initRecyclerView and showPictures each end it with an add-image
 * placeholder, which joinPicUrls leaves out. validate copies the current input into fields that
 * submitDetail sends, so validate must run first. An RxBus event with code 10005 closes the
 * screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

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
import com.jude.fitsystemwindowlayout.FitSystemWindowsLinearLayout;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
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

public class SpecialtyDetailInfoActivity extends BaseCompatActivity {

    /**
     * These three fields are written by validate and read by submitDetail.
     */
    private String description;
    private String remarks;
    private String picUrls;
    /**
     * Kept so that onDestroy can dismiss a confirm dialog that is still showing.
     */
    private ConfirmFragmentDialog exitDialog;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.root_view) FitSystemWindowsLinearLayout root_view;
    @BindView(R.id.add) RelativeLayout add;
    @BindView(R.id.add_text) TextView add_text;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.user_store_resedit_detailinfo_jj_edit) EditText user_store_resedit_detailinfo_jj_edit;
    @BindView(R.id.user_store_resedit_video_edit) EditText user_store_resedit_video_edit;
    @BindView(R.id.user_store_resedit_vr_edit) EditText user_store_resedit_vr_edit;
    @BindView(R.id.user_store_resedit_detailinfo_jt_edit) EditText user_store_resedit_detailinfo_jt_edit;
    /**
     * Intent extra key for pageState. A caller that leaves it out gets false, so the button shows
     * "保存".
     */
    public static final String KEY_PAGE_STATE = "key_page_state";
    boolean pageState = true;//为 true 时按钮显示“下一步”，否则显示“保存”

    @BindView(R.id.user_store_resedit_detailinfo_xct_text) TextView tvPicTitle;
    @BindView(R.id.user_store_resedit_detailinfo_jj_text) TextView tvDesTitle;
    @BindView(R.id.user_store_resedit_detailinfo_jt_text)
    TextView tvRemarksTitle;

    PictureAdapter pictureAdapter;

    /**
     * Backing list of the grid. URL pictures have type 1 and the placeholder has type 2.
     */
    ArrayList<Picture> pictures = new ArrayList<>();
    /**
     * Captured by validate without any check, so either one may be an empty string when sent.
     */
    String videoUrl; String vrUrl;

    /**********************************初始化****************************************************/
    @Override
    protected int getLayoutId() { return R.layout.user_activity_specialty_detail_info; }

    @Override
    protected void initView(Bundle savedInstanceState) {
        pageState = getIntent().getBooleanExtra(KEY_PAGE_STATE, false);
        setupToolbar(toolbar, "详细信息");
        // Without the shared resource info there is nothing to show or save.
        if (SpecialtyTabActivity.preInfo == null) {
            finish();
            return;
        }
        // This must run before fillFieldsFromTab, because that method calls notifyDataSetChanged
        // on pictureAdapter, which this step creates.
        initRecyclerView();
        setupAddListener();
        // These two titles belong to the only fields that validate rejects when empty.
        SafeStringUtil.setStrToRed(tvPicTitle, "*");
        SafeStringUtil.setStrToRed(tvDesTitle, "*");
        if(!pageState){
            add_text.setText("保存");
        }else {
            add_text.setText("下一步，设置价格/库存信息");
        }
        // When detailSet is true, no prefill happens: the text fields stay empty and the grid
        // holds only the placeholder.
        if(!SpecialtyTabActivity.detailSet){
            //填充信息
            fillFieldsFromTab();
        }

    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers completed() with the bus. onDestroy unregisters it.
        RxBus.get().register(this);
    }
    @Override protected void onDestroy() {
        // dismissAllowingStateLoss still dismisses the dialog when the activity state has already
        // been saved, where plain dismiss would throw.
        if (exitDialog != null) {
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        // Unregistering stops the bus from calling into an activity that has been destroyed.
        RxBus.get().unRegister(this);
        super.onDestroy();
    }
    /**********************************验证****************************************************/
    final boolean validate() {
        // Every call rereads all inputs. For example, a grid holding only the placeholder joins to
        // "", so the picture warning appears before the introduction is checked.
        picUrls= joinPicUrls(pictures);
        description = user_store_resedit_detailinfo_jj_edit.getText().toString();
        remarks = user_store_resedit_detailinfo_jt_edit.getText().toString();
        videoUrl = user_store_resedit_video_edit.getText().toString();
        vrUrl = user_store_resedit_vr_edit.getText().toString();
        if (picUrls == null || "".equals(picUrls)) {
            ToastUtil.showWarningToast("图片不能为空");
            return false;
        }
        // Only the empty string is rejected here, so text made only of spaces counts as an
        // introduction.
        if (description == null || "".equals(description)) {
            ToastUtil.showWarningToast("简介不能为空");
            return false;
        }
        return true;
    }
    /**********************************事件监听****************************************************/
    private void setupAddListener() {
        // The click goes to VideoUrlConfirmListener, which is built with this activity.
        add.setOnClickListener(new VideoUrlConfirmListener(this));
    }



    private void fillFieldsFromTab() {
        // preInfo.img holds a JSON string array. If it is not available, the grid is refreshed
        // with just the placeholder added by initRecyclerView.
        if(ValidationUtils.isAvailable(SpecialtyTabActivity.preInfo.img)){
            showPictures(toPicList(SpecialtyTabActivity.preInfo.img));
        }else {
            pictureAdapter.notifyDataSetChanged();
        }
        user_store_resedit_detailinfo_jj_edit.setText(SpecialtyTabActivity.preInfo.introduce);
        user_store_resedit_video_edit.setText(SpecialtyTabActivity.preInfo.videoUrl);
        user_store_resedit_vr_edit.setText(SpecialtyTabActivity.preInfo.vrUrl);
        user_store_resedit_detailinfo_jt_edit.setText(SpecialtyTabActivity.preInfo.remarks);
    }


private void initRecyclerView() {
        //初始化图片展示布局
        Picture top = new Picture();
        top.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
        top.setType(2);
        pictures.add(top);
        pictureAdapter = new PictureAdapter(this, pictures);
        recyclerView.setNestedScrollingEnabled(false);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(4, 50, false);
        recyclerView.addItemDecoration(spaceItemDecoration);
        // Four columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(pictureAdapter);
    }

    /***************************** 提交网络请求**************************************/
    final void submitDetail() {
            // Sends the values captured by validate. The id is turned into a string by appending
            // "". SaveDetailCallback, built with this activity, receives the response.
            RequestHelper.getObservable(HttpApiFactory.api().saveResEditPreDetailInfo(picUrls, description, videoUrl, vrUrl, remarks, SpecialtyTabActivity.preInfo.id + "", StoreManagementActivity.shopId), this).subscribe(new SaveDetailCallback(this));
    }

    /***************************** 页面跳转**************************************/
    @Subscribe(code = 10005)
    public void completed() {
        // SpecialtyPriceAndSkuActivity subscribes to the same code, so one event closes both
        // screens.
        finish();
    }



    /***************************** 图片选择**************************************/
    public static final int REQUEST_PICK_IMAGE = 10;

    private void showPictures(ArrayList<Picture> picList) {
        // Clears and refills the same list that was given to PictureAdapter, then notifies it. For
        // example, two URLs give [url1, url2, placeholder].
        pictures.clear();
        if (null != pictures) {
            boolean flag = picList ==null ||picList.size()==0;
            // For an empty list only the placeholder is appended.
            if (!flag) {
                for (int i = 0; i < picList.size(); i++) {
                    // Inserting at pictures.size() appends, which keeps the input order.
                    pictures.add(pictures.size(), picList.get(i));
                }
            }
            Picture noPic = new Picture();
            noPic.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
            noPic.setType(2);
            pictures.add(noPic);
            pictureAdapter.notifyDataSetChanged();
        }
    }


    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            WeakReference<SpecialtyDetailInfoActivity> activity = new WeakReference<SpecialtyDetailInfoActivity>(SpecialtyDetailInfoActivity.this);
            // The shared list and the adapter are passed in so the upload step can update the
            // grid.
            AppUtils.upLoadImages(activity.get(), data, pictures, this, pictureAdapter, "5", "3");
        }
    }

    @Override public void onBackPressedSupport() {
        // Back press never leaves the screen directly: it finishes only after the user confirms in
        // the dialog.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", new ConfirmFragmentDialog.ConfirmListener() {
            @Override public void onSureClick() {
                finish();
            }
        });
        exitDialog.show(getSupportFragmentManager(), "exit");

    }
    // 最后一项是添加图片的占位项，不参与拼接
    private String joinPicUrls(ArrayList<Picture> pictues) {
        String urls = "";
        if (pictues == null || pictues.size() < 1) {
            return urls;
        }
        // Stops before the last item. For example, [a, b, placeholder] gives "a," at i=0 and "b"
        // at i=1 (i == size-2), so the result is "a,b". A list holding only the placeholder gives
        // "".
        for (int i = 0; i < pictues.size() - 1; i++) {
            if (i == pictues.size() - 2) {
                urls += pictues.get(i).getUrl();
            } else {
                urls += pictues.get(i).getUrl() + ",";
            }
        }
        return urls;
    }
    /**
     * Parses a JSON array of strings with fastjson into type-1 Pictures. It does not add the
     * placeholder. An unavailable string or an empty array gives an empty list.
     */
    public static ArrayList<Picture> toPicList(String str) {
        ArrayList<Picture> toPicList = new ArrayList<Picture>();
        ArrayList<String> picUrls = new ArrayList<String>();
        if (ValidationUtils.isAvailable(str)) {
            picUrls = (ArrayList) JSON.parseArray(str, String.class);
            if (picUrls == null || picUrls.size() == 0) {
                return toPicList;
            }
            for (int i = 0; i < picUrls.size(); i++) {
                Picture pic = new Picture();
                pic.setUrl(picUrls.get(i));
                pic.setType(1);
                toPicList.add(pic);
            }
        }
        return toPicList;
    }
}
