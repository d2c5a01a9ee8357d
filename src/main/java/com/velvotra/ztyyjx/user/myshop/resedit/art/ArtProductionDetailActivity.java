/*
 * Lets the user edit the details of the art production held in
 * ArtProductionTabActivity.currentProduction: promo pictures, size, artist, introduction, remarks,
 * video and VR links, and a list of collector names. initView builds the picture grid and the
 * collector tiles. Then, unless isDetailIncomplete is set, loadDetail copies the stored values
 * into the widgets. Saving runs checkInput first, which reads every widget back into the string
 * fields, and only on success runs submit, which sends those fields to updateArtProductionDetail.
 * Picture uploads and the artist choice come back through onActivityResult, and an RxBus event
 * with code 100015 closes the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ArtProductionBean;
import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.vidget.SpaceItemDecoration;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.adapter.PictureAdapter;
import com.velvotra.ztyyjx.user.myshop.bean.Picture;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.AddFoodDialog;
import com.velvotra.ztyyjx.utils.AppUtils;

import app.net.RequestHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import org.apmem.tools.layouts.FlowLayout;

public class ArtProductionDetailActivity extends BaseCompatActivity {

    @BindView(R.id.ll_artist_select_layout)
    View artistSelectLayout;
    @BindView(R.id.user_store_resedit_detailinfo_jj_edit)
    EditText edtIntroduce;
    @BindView(R.id.user_store_resedit_detailinfo_jt_edit)
    EditText edtRemarks;
    /**
     * Shown in the grid by pictureAdapter; initPictureGrid and setPictures put an upload tile of
     * type 2 at the end, after the real pictures of type 1.
     */
    ArrayList<Picture> pictures = new ArrayList<>();
    @BindView(R.id.edt_size)
    ClearEditTextView edtSize;
    @BindView(R.id.user_store_resedit_video_edit)
    EditText edtVideoUrl;
    @BindView(R.id.user_store_resedit_vr_edit)
    EditText edtVrUrl;

    private PictureAdapter pictureAdapter;

    @BindView(R.id.tv_artist)
    TextView tvArtist;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_artist_title)
    TextView tvArtistTitle;

    @BindView(R.id.tv_size_title)
    TextView tvSizeTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.user_store_resedit_detailinfo_xct_text)
    TextView tvPicTitle;

    @BindView(R.id.user_store_resedit_detailinfo_jj_text)
    TextView tvIntroduceTitle;

    @BindView(R.id.user_store_resedit_detailinfo_jt_text)
    TextView tvRemarksTitle;

    private ArtistBean artist;

    /**
     * Snapshot fields: loadDetail fills them from the stored production, checkInput refills them
     * from the widgets, and submit sends them as they stand.
     */
    private String dimensions;
    private String artistName;
    private String collectors;
    private String introduce;
    private String remarks;
    private String videoUrl;
    private String vrUrl;

    private String picUrls;

    /**
     * Collector names, one tile each in flowLayout; they are joined with commas into collectors
     * when saving.
     */
    private ArrayList<String> foodLabels = new ArrayList<>();

    /**
     * Inflated once in initView and re-added after the collector tiles on every refresh, so they
     * always end the flow.
     */
    private LinearLayout addLayout;
    private LinearLayout deleteLayout;

    /**
     * Rebuilt in step with foodLabels by refreshFoodLabels; deleteButtons is what the delete and
     * cancel tiles toggle.
     */
    private ArrayList<TextView> labelViews = new ArrayList<>();
    private ArrayList<ImageView> deleteButtons = new ArrayList<>();

    /**
     * Read from the intent extra "first"; it only changes the label of the save button.
     */
    boolean firstStep = false;

    /**
     * Copies every input into the fields and returns false after a warning toast at the first
     * missing required value. Required values, in this order, are the pictures, the size, the
     * artist (unless lableId is 105) and the introduction; remarks and the video and VR links may
     * stay empty.
     */
    private boolean checkInput() {
        dimensions = edtSize.getText().toString().trim();
        collectors = "";

        // Each name is followed by a comma, so ["A","B"] gives "A,B,"; submit cuts off the final
        // comma.
        for (String item : foodLabels) {
            collectors = collectors + item + ",";

        }

        remarks = edtRemarks.getText().toString().trim();
        introduce = edtIntroduce.getText().toString().trim();
        videoUrl = edtVideoUrl.getText().toString().trim();
        vrUrl = edtVrUrl.getText().toString().trim();

        artistName = tvArtist.getText().toString();


        // Yields "" when the list holds only the upload tile, which makes the first check fail.
        picUrls = joinPictureUrls(pictures);

        if (!ValidationUtils.isAvailable(picUrls)) {
            ToastUtil.showWarningToast("请选择宣传图");
            return false;
        }

        if (!ValidationUtils.isAvailable(dimensions)) {
            ToastUtil.showWarningToast("请输入作品的尺寸信息");
            return false;
        }

        // For a production whose lableId is 105 the artist is optional; initView also leaves the
        // red asterisk off its title in that case.
        if (ArtProductionTabActivity.currentProduction.lableId != 105) {
            if (!ValidationUtils.isAvailable(artistName)) {
                ToastUtil.showWarningToast("请选择艺术家");
                return false;
            }
        }

        if (!ValidationUtils.isAvailable(introduce)) {
            ToastUtil.showWarningToast("请输入简介信息");
            return false;
        }


        return true;
    }

    private void initPictureGrid() {
        Picture uploadItem = new Picture();
        uploadItem.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
        uploadItem.setType(2);
        pictures.add(uploadItem);
        pictureAdapter = new PictureAdapter(this, pictures);
        recyclerView.setNestedScrollingEnabled(false);
        int spanCount = 4; // 4 columns
        int spacing = 50;
        boolean includeEdge = false;
        SpaceItemDecoration decoration = new SpaceItemDecoration(spanCount, spacing, includeEdge);
        recyclerView.addItemDecoration(decoration);
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(pictureAdapter);

    }


    /**
     * Rebuilds the whole flow from foodLabels, so every tile and captured index matches the list
     * after each add or delete. With no labels, only the add and delete tiles are shown.
     */
    private void refreshFoodLabels() {
        if (!ValidationUtils.isAvailable(foodLabels)) {
            flowLayout.removeAllViews();
            flowLayout.addView(addLayout);
            flowLayout.addView(deleteLayout);
            return;
        }

        flowLayout.removeAllViews();
        labelViews.clear();
        deleteButtons.clear();
        for (int i = 0; i < foodLabels.size(); i++) {
            RelativeLayout labelLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.user_res_edit_common_food_label, null);
            TextView labelTextView = labelLayout.findViewById(R.id.tv_content);
            ImageView deleteButton = labelLayout.findViewById(R.id.btn_delete);

            // Delete icons stay hidden until the delete tile switches the flow into delete mode.
            deleteButton.setVisibility(View.GONE);

            labelLayout.setPadding(DensityUtils.dp2px(4f), DensityUtils.dp2px(4f), DensityUtils.dp2px(4f), DensityUtils.dp2px(4f));

            labelViews.add(labelTextView);
            deleteButtons.add(deleteButton);

            // Position at build time; this stays correct because each removal rebuilds all tiles
            // with new indices.
            final int index = i;
            deleteButton.setOnClickListener(v -> {
                ConfirmFragmentDialog dialog = ConfirmFragmentDialog.newInstance("是否删除此收藏者", () -> {
                    foodLabels.remove(index);
                    refreshFoodLabels();
                    // After a confirmed deletion, leave delete mode: bring back the add and delete
                    // tiles and hide the cancel text.
                    addLayout.setVisibility(View.VISIBLE);
                    deleteLayout.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
                });
                dialog.show(getSupportFragmentManager(), "delete");
            });

            labelTextView.setClickable(false);

            labelTextView.setText(foodLabels.get(i));
            flowLayout.addView(labelLayout);
        }

        flowLayout.addView(addLayout);
        flowLayout.addView(deleteLayout);
    }


    /**
     * Needs pictureAdapter and artist to exist already, which initView provides by calling
     * initPictureGrid and creating artist before it calls this. The stored image string goes
     * through toPicList; with no images, only the upload tile is redrawn.
     */
    private void loadDetail() {
        ArtProductionBean data = ArtProductionTabActivity.currentProduction;
        if (ValidationUtils.isAvailable(data.img)) {
            ArrayList<Picture> pics = toPicList(data.img);
            setPictures(pics);
        } else {
            pictureAdapter.notifyDataSetChanged();
        }
        artistName = data.artistName;
        introduce = data.introduce;
        videoUrl = data.videoUrl;
        vrUrl = data.vrUrl;
        remarks = data.remarks;
        collectors = data.collectors;


        edtIntroduce.setText(introduce);


        dimensions = data.dimensions;

        if (ValidationUtils.isAvailable(videoUrl)) {
            edtVideoUrl.setText(data.videoUrl);
        }
        if (ValidationUtils.isAvailable(vrUrl)) {
            edtVrUrl.setText(vrUrl);
        }


        edtRemarks.setText(remarks);


        edtSize.setText(dimensions);
        tvArtist.setText(artistName);

        // Marks the stored artist as chosen, so artistClick passes it to the picker already
        // selected.
        artist.id = data.artistId;
        artist.hasSelected = true;
        artist.name = artistName;
        if (ValidationUtils.isAvailable(collectors)) {
            // "A,B" becomes two labels; a value without a comma becomes a single label.
            if (collectors.contains(",")) {
                String[] array = collectors.split(",");
                foodLabels.addAll(Arrays.asList(array));
            } else {
                foodLabels.add(collectors);
            }
            refreshFoodLabels();
        }
    }

    /**
     * Relies on checkInput having just rebuilt collectors: "A,B," is sent as "A,B", and "" stays
     * "". The server reply is handled by DetailSaveCallback.
     */
    private void submit() {
        String substring = collectors;
        if (collectors.length() > 1) {
            substring = collectors.substring(0, collectors.length() - 1);

        }
        DialogUtils.showDialogForLoading(getActivity(), "请求中..");
        RequestHelper.getObservable(HttpApiFactory.api().updateArtProductionDetail(artist.id + "",
                substring,
                dimensions,
                ArtProductionTabActivity.currentProduction.id + "",
                picUrls,
                introduce,
                remarks,
                StoreManagementActivity.shopId,
                videoUrl,
                vrUrl
        ), ArtProductionDetailActivity.this).subscribe(new DetailSaveCallback(this));
    }


    /**
     * Parses a JSON array of URL strings into type 1 pictures; an empty input or an empty array
     * gives an empty list.
     */
    public static ArrayList<Picture> toPicList(String arrayImg) {
        ArrayList<Picture> pictures = new ArrayList<>();
        ArrayList<String> strings = new ArrayList<>();
        if (ValidationUtils.isAvailable(arrayImg)) {
            strings = (ArrayList<String>) JSON.parseArray(arrayImg, String.class);
        }

        if (strings != null && strings.size() != 0) {
            for (int i = 0; i < strings.size(); i++) {
                Picture picture = new Picture();
                picture.setUrl(strings.get(i));
                picture.setType(1);
                pictures.add(picture);
            }
        }
        return pictures;
    }


    /**
     * Opens the artist picker with the current artist; the pick comes back in onActivityResult
     * under request code 10020.
     */
    @OnClick(R.id.tv_artist)
    public void artistClick() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Artist", artist);
        startActivityForResult(ArtistProductionAddActivity.class, bundle, 10020);
    }

    /**
     * Leaves delete mode, undoing what the delete tile's listener shows and hides.
     */
    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        tvCancel.setVisibility(View.GONE);
        addLayout.setVisibility(View.VISIBLE);
        deleteLayout.setVisibility(View.VISIBLE);
        for (ImageView button : deleteButtons) {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Called through RxBus for event code 100015 while the activity is registered between onCreate
     * and onDestroy.
     */
    @Subscribe(code = 100015)
    public void completed() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results count. Request code 10 hands the picked images to
        // AppUtils.upLoadImages together with the pictures list and adapter; request code 10020
        // replaces artist with the picker's "item" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 10) {
                if (requestCode == 10020) {
                    artist = (ArtistBean) data.getSerializableExtra("item");
                    ArtistBean selected = artist;
                    if (selected != null) {
                        tvArtist.setText(selected.name);
                    }
                    LogUtils.e("拿到的id是：" + artist.id);
                    LogUtils.e("labId是：" + ArtProductionTabActivity.currentProduction.lableId);
                }
            } else {
                // request code 10: pictures picked for upload
                AppUtils.upLoadImages((Activity) new WeakReference<>(this).get(), data, pictures, this, pictureAdapter, "106", "3");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets completed receive bus events; onDestroy unregisters to match.
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @OnClick(R.id.tv_save)
    public void saveClick() {
        if (checkInput()) {
            submit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_art_production_detail;
    }


    /**
     * Builds the picture grid before anything can load into it. It marks the required titles with
     * a red asterisk, wires the add and delete tiles, and loads stored details only when the
     * production is not flagged incomplete.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "详细信息");
        firstStep = getIntent().getBooleanExtra("first", false);

        initPictureGrid();
        if (!firstStep) {
            tvSave.setText("保存");
        } else {
            tvSave.setText("下一步，设置价格/库存信息");
        }

        SafeStringUtil.setStrToRed(tvPicTitle, "*");
        SafeStringUtil.setStrToRed(tvSizeTitle, "*");
        if (ArtProductionTabActivity.currentProduction.lableId != 105) {
            SafeStringUtil.setStrToRed(tvArtistTitle, "*");
        }else {
            tvArtistTitle.setText("艺术家");
        }
        SafeStringUtil.setStrToRed(tvIntroduceTitle, "*");



        // Built without a parent; refreshFoodLabels and the lines below add them to flowLayout.
        addLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.user_res_edit_common_food_label_add, null);
        deleteLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.user_res_edit_common_food_label_delete, null);
        addLayout.setPadding(DensityUtils.dp2px(4f), DensityUtils.dp2px(4f), DensityUtils.dp2px(4f), DensityUtils.dp2px(4f));
        deleteLayout.setPadding(DensityUtils.dp2px(4f), DensityUtils.dp2px(4f), DensityUtils.dp2px(4f), DensityUtils.dp2px(4f));
        // Each entered name is appended and the flow is rebuilt; the empty string passed to the
        // dialog is shown as the dialog code handles it.
        addLayout.setOnClickListener(v -> {

            AddFoodDialog dialog = AddFoodDialog.newInstance((label, extra) -> {
                foodLabels.add(label);
                refreshFoodLabels();
                AppContext.hideSoftInput(getActivity());
            }, "");
            dialog.setTitle("请输入收藏者");

            dialog.show(getSupportFragmentManager(), "add");
        });

        // Enters delete mode: hides the add and delete tiles, shows cancel, and reveals the delete
        // icon on every collector tile.
        deleteLayout.setOnClickListener(v -> {
            tvCancel.setVisibility(View.VISIBLE);
            addLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.GONE);
            for (ImageView button : deleteButtons) {
                button.setVisibility(View.VISIBLE);
            }
        });

        flowLayout.addView(addLayout);
        flowLayout.addView(deleteLayout);


        // Must come before loadDetail, which writes the stored artist id and name into this
        // object.
        artist = new ArtistBean();
        if (!ArtProductionTabActivity.isDetailIncomplete) {
            loadDetail();
        }

    }

    /**
     * Skips the last element, the upload tile, and puts no comma after the second-to-last element.
     * For example, three pictures plus the tile (size 4) give "a,b,c", and a list holding only the
     * tile gives "".
     */
    private String joinPictureUrls(ArrayList<Picture> pictures) {
        String url = "";
        if (pictures != null && pictures.size() >= 1) {
            for (int i = 0; i < pictures.size() - 1; i++) {
                if (i == pictures.size() - 2) {
                    // 最后一个不加” , “
                    url += pictures.get(i).getUrl();
                } else {
                    url += pictures.get(i).getUrl() + ",";
                }
            }
        }
        return url;
    }

    /**
     * Replaces the current list with the given pictures and adds the upload tile at the end. An
     * empty input leaves only the upload tile in the list.
     */
    private void setPictures(ArrayList<Picture> pictures) {
        this.pictures.clear();
        if (this.pictures != null) {
            if (pictures != null && pictures.size() != 0) {
                // Appends each input picture in order, before the upload tile is added below.
                for (int i = 0; i < pictures.size(); i++) this.pictures.add(this.pictures.size(), pictures.get(i));
            }
            Picture item = new Picture();
            item.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
            item.setType(2);
            this.pictures.add(item);

            pictureAdapter.notifyDataSetChanged();
        }
    }

}
