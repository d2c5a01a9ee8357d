/*
 * Edits a food item's details: a grid of images plus introduction, video URL, VR URL and remarks.
 * The grid is backed by pictures, whose final element is an add tile of type 2, while loaded
 * images are type 1. validateInput copies the inputs into the string fields and rejects an empty
 * image list or introduction. saveFoodDetail sends whatever validateInput last collected, so
 * validateInput must run before it. When FoodTabActivity.detailSet is false, the fields are
 * prefilled from FoodTabActivity.foodInfo. RxBus event 10006 closes the screen, and back asks for
 * confirmation first.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.Activity;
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
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.SafeStringUtil;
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

public class FoodDetailActivity extends BaseCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.add_text)
    public TextView add_text;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    protected PictureAdapter pictureAdapter;

    /**
     * Filled only by validateInput and read by saveFoodDetail; they hold stale or null values
     * until validateInput runs.
     */
    protected String introduce,videoUrl,vrUrl,remarks,imgUrls;

    @BindView(R.id.user_store_resedit_detailinfo_jj_edit)
    protected EditText user_store_resedit_detailinfo_jj_edit;
    @BindView(R.id.user_store_resedit_video_edit)
    protected EditText user_store_resedit_video_edit;
    @BindView(R.id.user_store_resedit_vr_edit)
    protected EditText user_store_resedit_vr_edit;
    @BindView(R.id.user_store_resedit_detailinfo_jt_edit)
    protected EditText user_store_resedit_detailinfo_jt_edit;
    @BindView(R.id.user_store_resedit_detailinfo_xct_text)
    TextView tvPicTitle;
    @BindView(R.id.user_store_resedit_detailinfo_jj_text)
    TextView tvDesTitle;
    @BindView(R.id.user_store_resedit_detailinfo_jt_text)
    TextView tvRemarksTitle;

    /**
     * Shared with pictureAdapter and with AppUtils.upLoadImages, which adds uploaded images to it.
     * setupPictureGrid and showPictures each end it with the add tile.
     */
    ArrayList<Picture> pictures = new ArrayList<>();

    //最后一项为添加图片按钮，不参与拼接
    private String joinPicUrls(ArrayList<Picture> pics) {
        // The loop stops before the last element and omits the comma after index size-2. For
        // example, [a, b, tile] runs i = 0 and 1 and gives "a,b". A list holding only the tile
        // runs zero times and gives "".
        String urls = "";
        // Null or empty input gives an empty string.
        if (pics == null || pics.size() < 1) {
            return urls;
        }
        for (int i = 0; i < pics.size() - 1; i++) {
            if (i == pics.size() - 2) {
                urls += pics.get(i).getUrl();
            } else {
                urls += pics.get(i).getUrl() + ",";
            }
        }
        return urls;
    }

    /**
     * Returns false at the first failed check, so when both are missing only the image warning
     * shows. Video URL, VR URL and remarks may be empty.
     */
    final boolean validateInput() {
        imgUrls = joinPicUrls(pictures);
        introduce = user_store_resedit_detailinfo_jj_edit.getText().toString();
        remarks = user_store_resedit_detailinfo_jt_edit.getText().toString();
        videoUrl = user_store_resedit_video_edit.getText().toString();
        vrUrl = user_store_resedit_vr_edit.getText().toString();

        // joinPicUrls never returns null, so in practice this catches a grid holding only the add
        // tile.
        if (imgUrls == null || "".equals(imgUrls)) {
            com.velvotra.ztlib.utils.ToastUtil.showWarningToast("图片不能为空");
            return false;
        }

        // No trimming is done, so an introduction of only spaces passes.
        if (introduce == null || "".equals(introduce)) {
            com.velvotra.ztlib.utils.ToastUtil.showWarningToast("简介不能为空");
            return false;
        }
        return true;
    }

    private void setupAddClick() {
        //添加按钮的点击事件
        add.setOnClickListener(new SubmitClickListener(this));
    }

    private void setupPictureGrid() {
        // The add tile goes in before the adapter is created, so the grid starts with just that
        // tile.
        Picture add = new Picture();
        add.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
        add.setType(2);
        pictures.add(add);

        pictureAdapter = new PictureAdapter(this, pictures);
        recyclerView.setNestedScrollingEnabled(false);
        // The decoration is built for 4 columns to match the grid's span count below.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(4,50,false);
        recyclerView.addItemDecoration(spaceItemDecoration);
        GridLayoutManager layoutManager = new GridLayoutManager(this,4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(pictureAdapter);
    }

    /**
     * Parses a JSON array of URL strings into pictures of type 1, with no add tile appended. For
     * example, ["u1","u2"] gives two pictures. Input that ValidationUtils reports as unavailable
     * gives an empty list.
     */
    public static ArrayList<Picture> toPicList(String urls) {
        ArrayList<Picture> pics = new ArrayList<>();
        ArrayList<String> url = new ArrayList<String>();
        if(ValidationUtils.isAvailable(urls)) {
            url = (ArrayList<String>) JSON.parseArray(urls,String.class);
            if(url != null && url.size() != 0){
                for (int i = 0; i < url.size(); i++) {
                    Picture picture = new Picture();
                    picture.setUrl(url.get(i));
                    picture.setType(1);
                    pics.add(picture);
                }
            }
        }
        return pics;
    }

    /**
     * Add mode means FoodTabActivity.detailSet is false.
     */
    protected boolean isAddMode() {
        return !FoodTabActivity.detailSet;
    }

    @Subscribe(code = 10006)
    public void foodCompleted() {
        //更新完菜品信息，退出编辑界面
        finish();
    }

    protected void loadFoodInfo() {
        // Prefills only when detailSet is false, the same condition as isAddMode.
        if(!FoodTabActivity.detailSet){
            if(ValidationUtils.isAvailable(FoodTabActivity.foodInfo.img)){
                // With no stored images, the adapter is just refreshed so the lone add tile shows.
                showPictures(toPicList(FoodTabActivity.foodInfo.img));
            }else{
                pictureAdapter.notifyDataSetChanged();
            }
            user_store_resedit_detailinfo_jj_edit.setText(FoodTabActivity.foodInfo.introduce);
            user_store_resedit_video_edit.setText(FoodTabActivity.foodInfo.videoUrl);
            user_store_resedit_vr_edit.setText(FoodTabActivity.foodInfo.vrUrl);
            user_store_resedit_detailinfo_jt_edit.setText(FoodTabActivity.foodInfo.remarks);
        }
    }

    /**
     * The true default is replaced in initView, where a missing extra yields false.
     */
    public boolean isStepMode = true;

    protected void saveFoodDetail() {
        // Sends the fields collected by validateInput, along with the food id as a string and the
        // shop id.
        RequestHelper.getObservable(HttpApiFactory.api().saveResEditFoodDetailInfo(
                imgUrls, introduce, videoUrl, vrUrl, remarks,
                "" + FoodTabActivity.foodInfo.id, StoreManagementActivity.shopId),this)
                .subscribe(new FoodDetailSaveCallback(this));
    }

    /**
     * Intent extra key that turns on step mode, read in initView.
     */
    public static final String KEY_PAGE_STATE = "key_page_state";
    //加号点击 request code
    public static final int REQUEST_PICK_IMAGE = 10;
    /**
     * Kept so onDestroy can dismiss a dialog still on screen.
     */
    private ConfirmFragmentDialog exitDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_food_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without this extra the screen is not in step mode and the button reads "保存".
        isStepMode = getIntent().getBooleanExtra(KEY_PAGE_STATE, false);
        setupToolbar(toolbar, "详细信息");
        setupPictureGrid();
        setupAddClick();

        // Red asterisks mark the two fields validateInput requires, images and introduction.
        SafeStringUtil.setStrToRed(tvPicTitle,"*");
        SafeStringUtil.setStrToRed(tvDesTitle,"*");

        if (!isStepMode) {
            //非第一次设置菜式信息，按钮显示为保存
            add_text.setText("保存");
        } else {
            setNextStepText();
        }
        // Prefill happens only in add mode; otherwise the inputs start empty.
        if (isAddMode()) {
            loadFoodInfo();
        }
    }

    /**
     * Overridable hook for the step-mode button label.
     */
    protected void setNextStepText(){
        add_text.setText("下一步，设置菜式");
    }

    //点击加号选取图片，上传
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_PICK_IMAGE trigger an upload; other codes and cancelled picks
        // are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {
            WeakReference<Activity> activityWeakReference = new WeakReference<>(this);
            // Uploaded images are added to pictures and shown through pictureAdapter, tagged with
            // this screen's resource type.
            AppUtils.upLoadImages(activityWeakReference.get(), data, pictures, this, pictureAdapter, resourceType(), "3");
        }
    }

    /**
     * Overridable resource type passed to the upload.
     */
    protected String resourceType() {
        return "3";
    }

    @Override
    public void onBackPressedSupport() {
        // Every back press shows the dialog instead of leaving; only confirming calls finish.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", ()-> finish());
        exitDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        //关闭退出确认框
        if(exitDialog != null){
            // Allowing state loss avoids an exception when the dialog is dismissed after the
            // activity's state is saved.
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        // Done before super.onDestroy, so no 10006 event reaches a destroyed screen.
        RxBus.get().unRegister(this);
        super.onDestroy();
    }

    protected void showPictures(ArrayList<Picture> pics) {
        // Clearing removes the add tile as well; it is put back last, so an empty pics leaves only the tile.
        pictures.clear();
        if (pictures != null) {
            if (pics == null || pics.size() == 0) {
            } else {
                for (int i = 0; i < pics.size(); i++) {
                    // Inserting at the current size appends. For example, pics [p1, p2] gives [p1,
                    // p2, tile] once the tile is added below.
                    pictures.add(pictures.size(), pics.get(i));
                }
            }
            Picture add = new Picture();
            add.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
            add.setType(2);
            pictures.add(add);
            // The adapter shares this list, so a refresh is enough to show the new contents.
            pictureAdapter.notifyDataSetChanged();
        }
    }
}
