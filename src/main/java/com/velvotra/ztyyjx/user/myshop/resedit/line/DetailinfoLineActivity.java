/*
 * Screen of a line-resource editor that collects pictures, an introduction, a fee description,
 * video and VR links and remarks, then posts them to the server. initView reads the page-state
 * extra to pick between new mode and editing an existing line. In edit mode it prefills the form
 * from the static FirstPageLineActivity.lineInfo. Pictures live in one list handed to the grid
 * adapter, and this class keeps an upload tile as that list's last element. checkInput copies the
 * form into fields and validates them, and saveDetailInfo posts those fields with
 * FirstPageLineActivity.resId.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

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
import com.velvotra.ztyyjx.user.myshop.adapter.PictureAdapter;
import com.velvotra.ztyyjx.user.myshop.bean.Picture;
import com.velvotra.ztyyjx.utils.AppUtils;

import app.net.RequestHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class DetailinfoLineActivity extends BaseCompatActivity {
    /**
     * Intent extra that selects new mode (true, also the default) or edit mode. start writes it
     * and initView reads it.
     */
    public static final String KEY_PAGE_STATE = "key_page_state";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    PictureAdapter adapter;
    /**
     * Passed to the adapter at creation. showPictures edits it in place and then calls
     * notifyDataSetChanged, and joinUrls treats its final element as the upload tile rather than a
     * picture.
     */
    ArrayList<Picture> pictures = new ArrayList<>();
    @BindView(R.id.user_store_resedit_detailinfo_jj_edit)
    EditText userStoreReseditDetailinfoJjEdit;
    @BindView(R.id.user_store_resedit_detailinfo_fysm_edit)
    EditText userStoreReseditDetailinfoFysmEdit;
    @BindView(R.id.user_store_resedit_video_edit)
    EditText userStoreReseditVideoEdit;
    @BindView(R.id.user_store_resedit_vr_edit)
    EditText userStoreReseditVrEdit;
    @BindView(R.id.user_store_resedit_detailinfo_bz_edit)
    EditText userStoreReseditDetailinfoBzEdit;
    @BindView(R.id.user_store_resedit_detailinfo_xct_text)
    TextView userStoreReseditDetailinfoXctText;
    @BindView(R.id.user_store_resedit_detailinfo_jj_text)
    TextView userStoreReseditDetailinfoJjText;
    @BindView(R.id.user_store_resedit_detailinfo_fysm_text)
    TextView userStoreReseditDetailinfoFysmText;
    /**
     * False only when the launching intent asked for edit mode. It decides the button text and
     * whether the form is prefilled.
     */
    boolean isNewPage = true;

    /**
     * These are filled by checkInput and read by saveDetailInfo, so they hold the values from the
     * last validation, not the live text.
     */
    private String imageUrls;
    private String introduce;
    private String feeDesc;
    private String videoUrl;
    private String vrUrl;
    private String remarks;

    private ConfirmFragmentDialog confirmDialog;
    /**
     * onActivityResult matches this code to hand picked images to the upload helper.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 10;
    public static final String KEY_NEW_RES_ID = "key_new_res_id";

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_line_detailinfo_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isNewPage = getIntent().getBooleanExtra(KEY_PAGE_STATE, true);
        // Pads the toolbar's top by the status bar height so its content sits below the status
        // bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "详细信息");
        SafeStringUtil.setStrToRed(userStoreReseditDetailinfoXctText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditDetailinfoJjText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditDetailinfoFysmText, "*");
        // Must run before fillFromFirstPage, because showPictures there calls the adapter created
        // here.
        initRecyclerView();
        initListeners();
        if (!isNewPage) {
            addText.setText("保存");
            fillFromFirstPage();
        } else {
            addText.setText("下一步,设置价格/库存信息");
        }
    }

    /**
     * Copies every input into the member fields before validating, so saveDetailInfo sends what
     * the latest call captured. Checking stops at the first empty required value and shows a
     * warning toast. Only pictures, introduction and fee description are required, while video, VR
     * and remarks may be empty. With only the upload tile present, joinUrls returns an empty
     * string, and the first check fails.
     */
    final boolean checkInput() {
        imageUrls = joinUrls(pictures);
        introduce = userStoreReseditDetailinfoJjEdit.getText().toString();
        remarks = userStoreReseditDetailinfoBzEdit.getText().toString();
        feeDesc = userStoreReseditDetailinfoFysmEdit.getText().toString();
        videoUrl = userStoreReseditVideoEdit.getText().toString();
        vrUrl = userStoreReseditVrEdit.getText().toString();
        if (imageUrls == null || "".equals(imageUrls)) {
            ToastUtil.showWarningToast("图片不能为空");
            return false;
        }
        if (introduce == null || "".equals(introduce)) {
            ToastUtil.showWarningToast("简介不能为空");
            return false;
        }
        if (feeDesc == null || "".equals(feeDesc)) {
            ToastUtil.showWarningToast("费用说明不能为空");
            return false;
        }
        return true;
    }

    private void initListeners() {
        add.setOnClickListener(new ValidateAndSubmitListener(this));
    }

    /**
     * Reads the static FirstPageLineActivity.lineInfo, which must be non-null; initView calls this
     * only in edit mode. toPicList turns the image field, a JSON array string, into Picture items,
     * and priceDesc fills the fee description box.
     */
    final void fillFromFirstPage() {
        showPictures(toPicList(FirstPageLineActivity.lineInfo.getImg()));
        userStoreReseditDetailinfoJjEdit.setText(FirstPageLineActivity.lineInfo.getIntroduce());
        userStoreReseditVideoEdit.setText(FirstPageLineActivity.lineInfo.getVideoUrl());
        userStoreReseditVrEdit.setText(FirstPageLineActivity.lineInfo.getVrUrl());
        userStoreReseditDetailinfoBzEdit.setText(FirstPageLineActivity.lineInfo.getRemarks());
        userStoreReseditDetailinfoFysmEdit.setText(FirstPageLineActivity.lineInfo.priceDesc);
    }

    private void initRecyclerView() {
        // The list starts with one type-2 item that carries the upload icon and no URL, and this
        // tile stays the last element.
        Picture picture = new Picture();
        picture.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
        picture.setType(2);
        pictures.add(picture);
        adapter = new PictureAdapter(this, pictures);
        recyclerView.setNestedScrollingEnabled(false);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(4, 50, false);
        recyclerView.addItemDecoration(itemDecoration);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    final void saveDetailInfo() {
        // Arguments follow the API method's order: resource id, joined image URLs, introduction,
        // video, VR, remarks, then fee description. The fields must already be filled by
        // checkInput. LineInfoSaveObserver handles the response.
        RequestHelper.getObservable(HttpApiFactory.api().saveResEditLineDetailInfo(FirstPageLineActivity.resId, imageUrls, introduce, videoUrl, vrUrl, remarks, feeDesc), this)
                .subscribe(new LineInfoSaveObserver(this));
    }

    /**
     * Pass true for a new line, or false to edit the one held in FirstPageLineActivity.lineInfo.
     */
    public static void start(Context context, boolean isNewPage) {
        Intent intent = new Intent(context, DetailinfoLineActivity.class);
        intent.putExtra(KEY_PAGE_STATE, isNewPage);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and any request code other than REQUEST_CODE_PICK_IMAGE, are ignored.
        if (resultCode == RESULT_OK) {//选择图片返回
            if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                WeakReference<DetailinfoLineActivity> reference = new WeakReference<>(this);
                AppUtils.upLoadImages(reference.get(), data, pictures, this, adapter, "4", "3");
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back does not leave the screen directly; the activity finishes only when the user
        // confirms the dialog. The dialog is kept in a field so that onDestroy can dismiss it.
        confirmDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> {
            finish();
        });
        confirmDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the state has
        // been saved. The field is then cleared so the dialog is not held after destroy.
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Replaces the list's contents with pictureList plus a trailing upload tile, then refreshes
     * the grid. Null or empty input returns before the clear, so the list keeps its current items.
     * Example: URL pictures A and B give [A, B, tile].
     */
    private void showPictures(ArrayList<Picture> pictureList) {
        if (pictureList == null || pictureList.size() == 0)
            return;
        pictures.clear();
        if (pictures != null) {
            if (pictureList != null && pictureList.size() != 0) {
                for (int i = 0; i < pictureList.size(); i++) {
                    pictures.add(pictures.size(), pictureList.get(i));
                }
                Picture picture = new Picture();
                picture.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
                picture.setType(2);
                pictures.add(picture);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Joins with commas the URLs of every element except the last, which is taken as the upload
     * tile, with no trailing comma. Example: [A, B, tile] has size 3, so i runs over 0 and 1. i =
     * 0 appends "A," and i = 1 equals size - 2 and appends "B", which gives "A,B". A null, empty
     * or tile-only list yields an empty string.
     */
    private String joinUrls(ArrayList<Picture> pictureList) {
        String result = "";
        if (pictureList == null || pictureList.size() < 1)
            return result;
        for (int i = 0; i < pictureList.size() - 1; i++) {
            if (i == pictureList.size() - 2) {
                result += pictureList.get(i).getUrl();
            } else {
                result += pictureList.get(i).getUrl() + ",";
            }
        }
        return result;
    }

    /**
     * Parses a JSON array of strings into type-1 Picture items, one per URL, in order. Null text,
     * empty text or an empty array give an empty list. Malformed JSON is not caught here, so the
     * parser's exception reaches the caller.
     */
    public static ArrayList<Picture> toPicList(String pictureStr) {
        ArrayList<Picture> pictureList = new ArrayList<>();
        ArrayList<String> pathList = new ArrayList<>();
        if (pictureStr == null || "".equals(pictureStr))
            return pictureList;
        pathList = (ArrayList) JSON.parseArray(pictureStr, String.class);
        if (pathList == null || pathList.size() == 0)
            return pictureList;
        for (int i = 0; i < pathList.size(); i++) {
            Picture picture = new Picture();
            picture.setUrl(pathList.get(i));
            picture.setType(1);
            pictureList.add(picture);
        }
        return pictureList;
    }
}
