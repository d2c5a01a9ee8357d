/*
 * Edits a scenic spot's detail info: a grid of pictures plus introduction, video URL, VR URL and
 * remarks text fields. initView reads the page mode from the intent and builds the picture grid
 * ending in a '+' tile. When pageState is false, it also fills the form from
 * FirstPageSpotActivity's static spotInfo. Saving takes two steps: isInputValid copies the form
 * into fields and checks that pictures and an introduction are present, then saveDetail posts
 * those fields with either the intent's resource id or FirstPageSpotActivity.resId. Picked images
 * come back through onActivityResult and are passed to AppUtils together with the displayed
 * picture list and adapter.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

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
 * 景点的详细信息页面
 */
public class DetailinfoSpotActivity extends BaseCompatActivity {

    /**
     * Launches the screen; pageState and resId travel as extras under keyPageState and keyNewResId
     * and are read back in initView.
     */
    public static void start(Context context, boolean pageState, String resId) {
        Intent intent = new Intent(context, DetailinfoSpotActivity.class);
        intent.putExtra(keyPageState, pageState);
        intent.putExtra(keyNewResId, resId);
        context.startActivity(intent);
    }

    /**
     * Must run before saveDetail, because it refreshes imageUrls, introduce, remarks, videoUrl and
     * vrUrl from the picture list and text fields, and saveDetail sends whatever those fields last
     * held. Returns false after a warning toast when no picture URL was joined or the introduction
     * is empty; video, VR and remarks may stay empty.
     */
    final boolean isInputValid() {
        // 拼接 imageUrls
        imageUrls = joinPictureUrls(pictures);

        introduce = userStoreReseditDetailinfoJjEdit.getText().toString();
        remarks = userStoreReseditDetailinfoJtEdit.getText().toString();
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

        return true;
    }

    private void initListeners() {
        add.setOnClickListener(new DetailinfoSpotSaveClickListener(this));
    }

    /**
     * Requires FirstPageSpotActivity.spotInfo to have been set by ResEditSpotInfoObserver. Its img
     * value is a JSON string array that toPicList turns into type-1 pictures.
     */
    final void loadFromFirstPage() {
        ArrayList<Picture> temp = toPicList(FirstPageSpotActivity.spotInfo.getImg());
        updatePictures(temp);
        userStoreReseditDetailinfoJjEdit.setText(FirstPageSpotActivity.spotInfo.getIntroduce());
        userStoreReseditVideoEdit.setText(FirstPageSpotActivity.spotInfo.getVideoUrl());
        userStoreReseditVrEdit.setText(FirstPageSpotActivity.spotInfo.getVrUrl());
        userStoreReseditDetailinfoJtEdit.setText(FirstPageSpotActivity.spotInfo.getRemarks());
    }


    /**
     * The list starts with a single type-2 entry, the '+' tile, so joinPictureUrls can treat the
     * last entry as a placeholder and skip it.
     */
    private void initRecyclerView() {
        //在创建最后一个加号图片
        Picture picture = new Picture();
        picture.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
        picture.setType(2);
        pictures.add(picture);

        pictureAdapter = new PictureAdapter(this, pictures);
        recyclerView.setNestedScrollingEnabled(false);
        SpaceItemDecoration decoration = new SpaceItemDecoration(4, 50, false);
        recyclerView.addItemDecoration(decoration);
        GridLayoutManager mgr = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(mgr);

        recyclerView.setAdapter(pictureAdapter);
    }

    /**
     * Sends newResId when pageState is true and FirstPageSpotActivity.resId otherwise, together
     * with StoreManagementActivity.shopId; DetailinfoSaveCallback receives the result.
     */
    final void saveDetail() {
        RequestHelper.getObservable(HttpApiFactory.api().saveResEditSpotDetailInfo(
                imageUrls, introduce, videoUrl, vrUrl, remarks, pageState ? newResId : FirstPageSpotActivity.resId,
                StoreManagementActivity.shopId), this)
                .subscribe(new DetailinfoSaveCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_spot_detailinfo_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // pageState defaults to true when the extra is missing, so a launch without it takes the
        // next-step path rather than the prefilled one.
        pageState = this.getIntent().getBooleanExtra(keyPageState, true);
        newResId = this.getIntent().getStringExtra(keyNewResId);

        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "详细信息");

        // The two labels marked with '*' here stand beside the picture grid and the introduction
        // field, the two inputs isInputValid insists on.
        SafeStringUtil.setStrToRed(userStoreReseditDetailinfoXctText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditDetailinfoJjText, "*");

        initRecyclerView();
        initListeners();

        // With pageState false the button reads "Save" and the form is prefilled from the first
        // page; otherwise it reads "Next, set tickets" and the grid holds only the '+' tile.
        if (!pageState) {
            addText.setText("保存");
            loadFromFirstPage();
        } else {
            addText.setText("下一步,设置门票");
        }

    }

    /**
     * Request code that onActivityResult accepts as an image-picker result.
     */
    public static final int REQUEST_IMAGE = 10;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for REQUEST_IMAGE are uploaded; other request codes or a
        // cancelled pick leave the grid as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE) {
            WeakReference<Activity> activityWeak = new WeakReference<>(this);
            AppUtils.upLoadImages(activityWeak.get(), data, pictures, this, pictureAdapter, "2", "3");
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back does not close the screen directly. It asks "Editing in progress, exit?" and
        // finishes only when the dialog's action runs.
        confirmDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> finish());
        confirmDialog.show(getSupportFragmentManager(), "exit");
    }


    @Override
    protected void onDestroy() {
        // Dismisses a still-open exit dialog with state loss allowed, since the activity state may
        // already be saved by now, and drops the reference.
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Replaces the list contents with temp followed by a fresh '+' tile, then refreshes the
     * adapter. A null or empty temp returns early and leaves the existing list, including its
     * tile, untouched.
     */
    private void updatePictures(ArrayList<Picture> temp) {
        if (temp == null || temp.size() == 0) {
            return;
        }
        pictures.clear();
        if (pictures != null) {
            if (temp != null && temp.size() != 0) {
                for (int i = 0; i < temp.size(); i++) {
                    pictures.add(pictures.size(), temp.get(i));
                }
                // 补加一个+
                Picture picture = new Picture();
                picture.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
                picture.setType(2);
                pictures.add(picture);
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Joins the URLs of every entry except the last one, the '+' tile, using commas with no
     * trailing comma. For [a, b, +], i=0 adds "a," and i=1 (size-2) adds "b", giving "a,b". A list
     * holding only the tile gives "", which isInputValid rejects.
     */
    private String joinPictureUrls(ArrayList<Picture> pictures) {
        String result = "";
        if (pictures == null || pictures.size() < 1)
            return result;
        for (int i = 0; i < pictures.size() - 1; i++) {
            if (i == pictures.size() - 2) {
                result += pictures.get(i).getUrl();
            } else
                result += pictures.get(i).getUrl() + ",";
        }
        return result;
    }

    /**
     * Parses urls as a JSON array of strings and wraps each one as a type-1 picture. Null, empty
     * or empty-array input yields an empty list, so the result is never null.
     */
    public static ArrayList<Picture> toPicList(String urls) {
        ArrayList<Picture> pictureList = new ArrayList<>();
        ArrayList<String> temp = new ArrayList<>();
        if (urls == null || "".equals(urls)) {
            return pictureList;
        }
        temp = (ArrayList<String>) JSON.parseArray(urls, String.class);
        if (temp == null || temp.size() == 0) {
            return pictureList;
        }
        for (int i = 0; i < temp.size(); i++) {
            Picture p = new Picture();
            p.setUrl(temp.get(i));
            p.setType(1);
            pictureList.add(p);
        }
        return pictureList;
    }


    /**
     * Extra keys shared by start and initView.
     */
    public static final String keyPageState = "key_page_state";
    public static final String keyNewResId = "key_new_res_id";
    PictureAdapter pictureAdapter;
    /**
     * Backing list of the grid, shared with pictureAdapter and AppUtils. Entries from toPicList
     * are type 1, and the '+' tile is type 2.
     */
    ArrayList<Picture> pictures = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.user_store_resedit_detailinfo_jj_edit)
    EditText userStoreReseditDetailinfoJjEdit;
    @BindView(R.id.user_store_resedit_video_edit)
    EditText userStoreReseditVideoEdit;
    @BindView(R.id.user_store_resedit_vr_edit)
    EditText userStoreReseditVrEdit;
    @BindView(R.id.user_store_resedit_detailinfo_jt_edit)
    EditText userStoreReseditDetailinfoJtEdit;
    @BindView(R.id.user_store_resedit_detailinfo_xct_text)
    TextView userStoreReseditDetailinfoXctText;
    @BindView(R.id.user_store_resedit_detailinfo_jj_text)
    TextView userStoreReseditDetailinfoJjText;
    @BindView(R.id.user_store_resedit_detailinfo_jt_text)
    TextView userStoreReseditDetailinfoJtText;

    // 返回时的弹窗提示
    private ConfirmFragmentDialog confirmDialog;

    /**
     * Page mode from the intent. It selects the button text, whether the form is prefilled, and
     * which resource id saveDetail sends.
     */
    boolean pageState = true;
    String newResId = "";

    /**
     * Snapshot of the form taken by isInputValid and sent by saveDetail.
     */
    private String imageUrls;
    private String introduce;
    private String videoUrl;
    private String vrUrl;
    private String remarks;

}
