/*
 * Drives a form that adds or edits one hotel room type. The intent picks add mode, where label
 * lists are requested from the server, or edit mode, where a passed ResEditRoom fills every field
 * and the picture grid. Listener objects in this package read and change the package-visible
 * fields and call validateForm, showBedTypeDialog, submitRoom and deleteRoom. validateForm first
 * copies the widgets into string fields through collectFormData. It then checks them in a fixed
 * order, with a warning toast on the first failure, and only after that writes them into roomForm,
 * which submitRoom sends as it stands.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResEditRoom;
import com.velvotra.ztlib.bean.ResourcesHotelRoomForm;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.vidget.SpaceItemDecoration;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.adapter.PictureAdapter;
import com.velvotra.ztyyjx.user.myshop.bean.Picture;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;
import com.velvotra.ztyyjx.utils.AppUtils;

import app.net.RequestHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RoomDetailinfoActivity extends BaseCompatActivity {
    /**
     * These intent extra keys are written together by start and read back in initView.
     */
    public static final String KEY_ROOM = "key_room";
    public static final String KEY_ALL_NEW = "key_all_new";
    public static final String KEY_NEW_RES_ID = "key_new_res_id";
    public static final String KEY_PAGE_STATE = "key_page_state";
    /**
     * onActivityResult handles only this request code; results with any other code are ignored.
     */
    public static final int REQUEST_PICTURE = 10;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rl_bed_type)
    RelativeLayout rlBedType;

    @BindView(R.id.ll_breakfirst)
    LinearLayout llBreakfirst;

    @BindView(R.id.btn_plus)
    ImageView btnPlus;

    @BindView(R.id.btn_minues)
    ImageView btnMinues;

    @BindView(R.id.checkbox_breakfirst)
    CheckBox checkboxBreakfirst;

    @BindView(R.id.checkbox_window)
    CheckBox checkboxWindow;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.user_store_resedit_hotel_room_name_text)
    TextView userStoreReseditHotelRoomNameText;

    @BindView(R.id.user_store_resedit_hotel_room_are_text)
    TextView userStoreReseditHotelRoomAreText;

    @BindView(R.id.user_store_room_bed_text)
    TextView userStoreRoomBedText;

    @BindView(R.id.user_store_room_livenum_text)
    TextView userStoreRoomLivenumText;

    @BindView(R.id.user_store_room_breakfirst_price_text)
    TextView userStoreRoomBreakfirstPriceText;

    @BindView(R.id.user_store_res_labels_text) //设施文本
            TextView userStoreResLabelsText;

    @BindView(R.id.user_store_resedit_detailinfo_xct_text)//小程图文本
            TextView userStoreReseditDetailinfoXctText;

    @BindView(R.id.user_store_resedit_hotel_room_are_edit)          //面积
            EditText userStoreReseditHotelRoomAreEdit;

    @BindView(R.id.user_store_resedit_hotel_room_name_edit)         //房间名称
            EditText userStoreReseditHotelRoomNameEdit;

    @BindView(R.id.user_store_room_bed_edit)                        //床型
            EditText userStoreRoomBedEdit;

    @BindView(R.id.user_store_room_livenum_edit)                    //入住人数
            EditText userStoreRoomLivenumEdit;

    @BindView(R.id.user_store_room_breakfirst_price_edit)
            EditText userStoreRoomBreakfirstPriceEdit;


    @BindView(R.id.right_btn1)
    ImageButton rightBtn1;

    @BindView(R.id.add_text)                                        //下一步 //保存
            TextView addText;

    @BindView(R.id.add)
    RelativeLayout add;

    @BindView(R.id.root_view)
    RelativeLayout rootView;

    @BindView(R.id.edt_percent)                                    //早餐人数
            EditText edtPercent;

    @BindView(R.id.edt_room_introduce)
    EditText edtRoomIntroduce;

    @BindView(R.id.user_store_res_labels)                           //设施标签
            LabelsView userStoreResLabels;


    /**
     * This list is shared by reference with pictureAdapter, so changes here appear after
     * notifyDataSetChanged. Type 1 entries hold stored URLs and the type 2 entry is the add tile.
     */
    ArrayList<Picture> pictures = new ArrayList<>();
    PictureAdapter pictureAdapter;

    boolean pageState = true;                               //页面状态：true为添加房型 false为修改房型
    /**
     * Read only in validateForm, where it and pageState together choose between newResId and
     * FirstPageHotelActivity.resId.
     */
    boolean allNew = true;

    /**
     * Starts at 1; edit mode sets it from the stored breakfast amount and falls back to 1 when
     * that amount is not positive.
     */
    int breakfastCount = 1;

    private String newResId = "";

    /**
     * Filled field by field in collectFormData and validateForm; submitRoom posts it unchanged.
     */
    private ResourcesHotelRoomForm roomForm = new ResourcesHotelRoomForm();

    /**
     * Parallel to bedTypeVos: index i names bedTypeVos entry i, which lets indexOfBedType map the
     * shown text back to a picker position.
     */
    ArrayList<String> bedTypeNames = new ArrayList<>();
    ArrayList<ResEditRoom.DictVo> bedTypeVos = new ArrayList<>();
    /**
     * Its order is the order given to the labels view, so a selected label index is also an index
     * into this list.
     */
    ArrayList<ResEditRoom.DictVo> facilityVos = new ArrayList<>();


    private ConfirmFragmentDialog exitDialog;
    private ResEditRoom roomInfo;

    private String roomName = "";
    private String roomArea = "";
    private String liveNum = "";                    //入住人数
    private String breakfastNum = "";               //早餐数量
    private String breakfastPrice = "";             //早餐价格
    private String bedTypeId = "";                  //选择的 床型id
    private String facilities = "";                 //选择的 设施
    /**
     * Holds the comma-joined URLs from joinPictureUrls; validateForm rejects it when empty.
     */
    private String imageUrls;


    /**
     * roomInfo travels as a Serializable extra and may be null in add mode. FLAG_ACTIVITY_NEW_TASK
     * lets a non-Activity context start this screen.
     */
    public static void start(Context context, boolean pageState, boolean isNew, ResEditRoom roomInfo, String resId) {
        Intent starter = new Intent(context, RoomDetailinfoActivity.class);
        starter.putExtra(KEY_PAGE_STATE, pageState);
        starter.putExtra(KEY_ALL_NEW, isNew);
        starter.putExtra(KEY_NEW_RES_ID, resId);
        starter.putExtra(KEY_ROOM, roomInfo);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_hotel_room_detailinfo_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取传递的数据
        roomInfo = (ResEditRoom) getIntent().getSerializableExtra(KEY_ROOM);
        // With missing extras the screen falls back to add mode with allNew true.
        pageState = getIntent().getBooleanExtra(KEY_PAGE_STATE, true);
        allNew = getIntent().getBooleanExtra(KEY_ALL_NEW, true);
        newResId = getIntent().getStringExtra(KEY_NEW_RES_ID);

        // The top padding equals the status bar height, so the toolbar content sits below the
        // status bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "房型信息编辑");


        // Each field that validateForm checks gets its label marked with the "*" string.
        SafeStringUtil.setStrToRed(userStoreReseditHotelRoomNameText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditHotelRoomAreText, "*");
        SafeStringUtil.setStrToRed(userStoreRoomBedText, "*");
        SafeStringUtil.setStrToRed(userStoreRoomLivenumText, "*");
        SafeStringUtil.setStrToRed(userStoreRoomBreakfirstPriceText, "*");
        SafeStringUtil.setStrToRed(userStoreResLabelsText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditDetailinfoXctText, "*");

        // The grid and adapter must exist before fillFromRoom runs, because refreshPictures calls
        // pictureAdapter.notifyDataSetChanged.
        setupPictureGrid();

        setListeners();


        // Edit mode labels the button save and shows the right toolbar button. Add mode requests
        // labels under two dictionary codes, and each request is answered by a DictListSubscriber
        // that is given its code.
        if (!pageState) {
            addText.setText("保存");
            rightBtn1.setVisibility(View.VISIBLE);
            //填充页面数据
            fillFromRoom();
        } else {
            //获取房间所有标签
            loadLabels("3");
            loadLabels("10");

            rightBtn1.setVisibility(View.GONE);
            addText.setText("下一步");
        }


    }

    private void setListeners() {
        userStoreRoomBedEdit.setOnTouchListener(new HideOnTouchListener(this));
        // The area, live-number and breakfast-price fields react to focus changes, while the bed
        // type field reacts to touch.
        userStoreReseditHotelRoomAreEdit.setOnFocusChangeListener(new AreaFocusFilter(this));
        userStoreRoomLivenumEdit.setOnFocusChangeListener(new RoomLiveNumFocusListener(this));
        userStoreRoomBreakfirstPriceEdit.setOnFocusChangeListener(new BreakfastPriceFocusListener(this));

        rightBtn1.setOnClickListener(new RoomInfoClickListener(this));

        // The bottom button runs RoomDetailSubmitClickListener.
        add.setOnClickListener(new RoomDetailSubmitClickListener(this));


        rlBedType.setOnClickListener(new RoomDetailBedTypeListener(this));
        btnMinues.setOnClickListener(new RoomDetailMinusListener(this));
        btnPlus.setOnClickListener(new RoomDetailPlusListener(this));
        checkboxBreakfirst.setOnCheckedChangeListener(new BreakfastCheckListener(this));
    }

    /**
     * Does nothing when roomInfo is null. Stored pictures arrive as a JSON array string and go
     * through toPicList.
     */
    private void fillFromRoom() {
        if (roomInfo != null) {
            //编辑状态，房间实体不为空
            refreshPictures(toPicList(roomInfo.getImg()));
            // A null bed type list from roomInfo keeps the current empty list.
            if (roomInfo.getBedTypeVo() != null) {
                bedTypeVos = roomInfo.getBedTypeVo();
            }
            // Builds the name list index by index alongside bedTypeVos.
            for (int i = 0; i < bedTypeVos.size(); i++) {
                bedTypeNames.add(bedTypeVos.get(i).getName());
            }

            // When several entries are flagged, the field keeps the last flagged name.
            if (bedTypeVos != null) {
                for (int i = 0; i < bedTypeVos.size(); i++) {
                    if (bedTypeVos.get(i).isFlag()) {
                        String bedName = bedTypeVos.get(i).getName();
                        if (bedName != null) {
                            userStoreRoomBedEdit.setText(bedName);
                        }
                    }
                }
            }

            // May be null; setLabels receives it as is, and the selection step below is then
            // skipped.
            facilityVos = roomInfo.getFacilitiesVo();
            userStoreResLabels.setLabels(facilityVos, new RoomLabelTextProvider(this));

            if (facilityVos != null) {
                // Collects the positions of flagged facilities, so flags false, true, true give
                // the selection [1, 2].
                ArrayList<Integer> selects = new ArrayList<>();
                for (int i = 0; i < facilityVos.size(); i++) {
                    if (facilityVos.get(i).isFlag()) {
                        selects.add(i);
                    }
                }
                userStoreResLabels.setSelects(selects);
            }

            // The breakfast section is visible only when the stored flag is 1.
            if (roomInfo.getIsBreakfirst() == 1) {
                checkboxBreakfirst.setChecked(true);
                llBreakfirst.setVisibility(View.VISIBLE);
            } else {
                checkboxBreakfirst.setChecked(false);
                llBreakfirst.setVisibility(View.GONE);
            }

            if ("1".equals(roomInfo.getWindow())) {
                checkboxWindow.setChecked(true);
            } else {
                checkboxWindow.setChecked(false);
            }
            userStoreReseditHotelRoomNameEdit.setText(roomInfo.getTitle());
            userStoreReseditHotelRoomAreEdit.setText(roomInfo.getArea());
            userStoreRoomLivenumEdit.setText("" + roomInfo.getLiveNum());


            // A stored amount of 2 gives count 2 and text "2"; a stored 0 gives count 1 and text
            // "1".
            int breakfirstNum = Integer.valueOf(roomInfo.getBreakMount());
            if (breakfirstNum > 0) {
                breakfastCount = breakfirstNum;
                edtPercent.setText("" + roomInfo.getBreakMount());
            } else {
                breakfastCount = 1;
                edtPercent.setText("1");
            }
            userStoreRoomBreakfirstPriceEdit.setText(roomInfo.getBreakPrice());
        }
    }

    private void setupPictureGrid() {
        // 添加图标
        Picture picture = new Picture();
        picture.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
        picture.setType(2);
        pictures.add(picture);
        pictureAdapter = new PictureAdapter(this, pictures);
        recyclerView.setNestedScrollingEnabled(false);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(4, 50, false);
        recyclerView.addItemDecoration(spaceItemDecoration);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(pictureAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICTURE:
                    // Passes the picked data, the shared list and the adapter, plus two "0"
                    // arguments, to AppUtils.upLoadImages.
                    AppUtils.upLoadImages(new WeakReference<Activity>(this).get(), data, pictures, this, pictureAdapter, "0", "0");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back never closes the screen directly; only the confirm dialog's callback calls finish.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> finish());
        exitDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        if (exitDialog != null) {
            // dismissAllowingStateLoss does not throw when the activity state is already saved,
            // unlike dismiss, and clearing the field drops the dialog reference.
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        super.onDestroy();
    }

    private void refreshPictures(ArrayList<Picture> temp) {
        //将缓存清除
        pictures.clear();
        // The list is cleared before the null check; the add tile is re-added after any stored
        // images.
        if (pictures != null) {
            // Two stored URLs give [url1, url2, tile]. With temp null the list stays empty and no
            // tile is added.
            if (temp != null) {

                for (int i = 0; i < temp.size(); i++) {
                    // Adding at size() appends, so stored order is kept.
                    pictures.add(pictures.size(), temp.get(i));
                }

                //添加 添加图片按钮
                Picture picture = new Picture();
                picture.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
                picture.setType(2);
                pictures.add(picture);
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Returns the first position whose name equals bedType, or 0 when none matches, so the picker
     * then starts at its first entry. bedType must be non-null.
     */
    private int indexOfBedType(String bedType) {
        if (bedTypeNames != null) {
            for (int i = 0; i < bedTypeNames.size(); i++) {
                if (bedType.equals(bedTypeNames.get(i))) {
                    return i;
                }
            }
        }
        return 0;
    }

    //获取房间设施
    private void loadLabels(String facilities) {
        RequestHelper.getObservable(HttpApiFactory.api().getLabels(facilities), this).subscribe(new DictListSubscriber(this, facilities));
    }

    /**
     * 拼接图片
     */
    private String joinPictureUrls(ArrayList<Picture> temp) {
        // Leaves out the last entry, the add tile: [a, b, tile] gives "a,b", and a list holding
        // only the tile gives "".
        String result = "";
        if (temp != null && temp.size() >= 1) {
            for (int i = 0; i < temp.size() - 1; i++) {
                // Every URL gets a trailing comma except the one just before the tile.
                if (i == temp.size() - 2) {
                    result = result + temp.get(i).getUrl();
                } else {
                    result = result + temp.get(i).getUrl() + ",";
                }
            }
        }
        return result;
    }

    /**
     * 将string转为ArrayList
     */
    public static ArrayList<Picture> toPicList(String data) {
        // Null or empty input, or text that parseArray cannot read as a JSON string array, yields
        // an empty list. For example, ["u1","u2"] gives two type 1 entries.
        ArrayList<Picture> roomPictureDTOList = new ArrayList<>();
        ArrayList<String> temp = new ArrayList<>();
        if (data == null || "".equals(data)) {
            return roomPictureDTOList;
        }
        try {
            temp = (ArrayList) JSON.parseArray(data, String.class);
            if (temp != null && temp.size() != 0) {
                for (int i = 0; i < temp.size(); i++) {
                    Picture img = new Picture();
                    img.setUrl(temp.get(i));
                    img.setType(1);
                    roomPictureDTOList.add(img);
                }
            }
        } catch (Exception e) {
            // 抛出异常，表示格式不正确
        }
        return roomPictureDTOList;
    }

    /**
     * Rewrites every flag from the labels view so facilityVos matches the current selection.
     * Returns false when nothing is selected, leaving all flags cleared.
     */
    private boolean syncFacilityFlags() {
        // 清除标志位，后面根据用户选择，重新填充标志位
        for (int i = 0; facilityVos != null && i < facilityVos.size(); i++) {
            facilityVos.get(i).setFlag(false);
        }
        // 获取选中的设施列表
        ArrayList<Integer> selects = (ArrayList) userStoreResLabels.getSelectLabels();
        if (selects == null || selects.size() == 0) {
            return false;
        }
        for (int i = 0; i < selects.size(); i++) {
            // Selected positions index facilityVos directly, which works because the labels view
            // was given this same list.
            facilityVos.get(selects.get(i)).setFlag(true);
        }
        return true;
    }
    /**
     * Flagged ids "3" and "7" give "3,7"; none flagged gives "".
     */
    private String joinFacilityIds() {
        String ids = "";
        if (facilityVos != null) {
            ArrayList<String> idList = new ArrayList<>();
            for (int i = 0; i < facilityVos.size(); i++) {
                if (facilityVos.get(i).isFlag()) {
                    idList.add(facilityVos.get(i).getId());
                }
            }
            for (int i = 0; i < idList.size(); i++) {                //将标签拼起来，格式是（1,2）
                if (i == idList.size() - 1) {
                    ids = ids + idList.get(i);
                } else {
                    ids = ids + idList.get(i) + ",";
                }
            }
        }
        return ids + "";
    }

    private void collectFormData() {
        //收集提交的数据
        roomName = userStoreReseditHotelRoomNameEdit.getText().toString();
        roomArea = userStoreReseditHotelRoomAreEdit.getText().toString();
        liveNum = userStoreRoomLivenumEdit.getText().toString();

        imageUrls = joinPictureUrls(pictures);
        // A false from syncFacilityFlags empties facilities, which validateForm reports as a
        // missing facility choice.
        if (syncFacilityFlags()) {
            facilities = joinFacilityIds();
        } else {
            facilities = "";
        }

        // Breakfast number and price are read only while the box is checked; otherwise they keep
        // earlier values, which validateForm checks only when checked.
        if (checkboxBreakfirst.isChecked()) {
            roomForm.setIsBreakfirst("1");
            breakfastNum = edtPercent.getText().toString();
            breakfastPrice = userStoreRoomBreakfirstPriceEdit.getText().toString();
        } else {
            roomForm.setIsBreakfirst("0");
        }
        if (checkboxWindow.isChecked()) {
            roomForm.setWindow("1");
        } else {
            roomForm.setWindow("0");
        }
        roomForm.setRemarks(edtRoomIntroduce.getText().toString().trim());
    }

    /**
     * Returns false only for empty text. If several names match, the last match's id is taken; if
     * none match, bedTypeId keeps its earlier value and true is still returned.
     */
    private boolean resolveBedTypeId() {
        String bedType = userStoreRoomBedEdit.getText().toString();
        if ("".equals(bedType)) {
            return false;
        }

        for (int i = 0; i < bedTypeVos.size(); i++) {
            if (bedTypeVos.get(i).getName().equals(bedType)) {
                bedTypeId = bedTypeVos.get(i).getId();
            }
        }
        return true;
    }
    /**
     * Returns true only when every check passes. Checks stop at the first failure with its toast,
     * so roomForm is written only after all of them pass.
     */
    final boolean validateForm() {
        collectFormData();
        if ("".equals(roomName)) {
            ToastUtil.showWarningToast("房型名称不能为空");
            return false;
        }

        if ("".equals(roomArea)) {
            ToastUtil.showWarningToast("房型面积不能为空");
            return false;
        }

        if ("".equals(breakfastNum) && checkboxBreakfirst.isChecked()) {
            ToastUtil.showWarningToast("早餐数量不能为空");
            return false;
        }

        if ("".equals(breakfastPrice) && checkboxBreakfirst.isChecked()) {
            ToastUtil.showWarningToast("早餐价格不能为空");
            return false;
        }

        if ("".equals(liveNum)) {
            ToastUtil.showWarningToast("入住人数不能为空");
            return false;
        }


        if (imageUrls == null || "".equals(imageUrls)) {
            ToastUtil.showWarningToast("图片不能为空");
            return false;
        }


        if (facilities == null || "".equals(facilities)) {
            ToastUtil.showWarningToast("请选择配套设施");
            return false;
        }

        // The bed type id is resolved only after every other field has passed.
        if (!resolveBedTypeId()) {
            ToastUtil.showWarningToast("请选择床型");
            return false;
        }


        // 基本验证通过
        roomForm.setImg(joinPictureUrls(pictures));
        roomForm.setFacilities(facilities);
        roomForm.setBedType(bedTypeId);
        roomForm.setTitle(roomName);
        roomForm.setArea(roomArea);

        // Breakfast price and amount are written only when the box is checked. Otherwise roomForm
        // has isBreakfirst "0" and keeps any breakfast values it held before.
        if (checkboxBreakfirst.isChecked()) {
            roomForm.setBreakPrice(breakfastPrice);
            roomForm.setBreakMount(Integer.valueOf(breakfastNum));
        }
        roomForm.setLiveNum(liveNum);

        // The room id is set only when a room was passed in; in add mode it is left unset.
        if (roomInfo != null) {
            roomForm.setId(roomInfo.getId());
        }

        // Add mode with allNew uses the id passed to start; every other case uses the static
        // FirstPageHotelActivity.resId.
        roomForm.setResourceId(pageState && allNew ? newResId : FirstPageHotelActivity.resId);
        return true;
    }

    /**
     * Hides the keyboard and lists bedTypeNames in the picker with BedSelectCallback. It then
     * preselects the position of the current bed name, or makes no preselection when the field is
     * empty.
     */
    final void showBedTypeDialog() {
        //隐藏键盘
        hideKeyboard();

        bedTypeDialog = new OptionPickerDialog(this);
        bedTypeDialog.show("床型选择", bedTypeNames, new BedSelectCallback(this));
        String bedType = userStoreRoomBedEdit.getText().toString();
        if (!"".equals(bedType)) {
            bedTypeDialog.setSeclected(indexOfBedType(bedType));
        }
    }

    /**
     * Posts roomForm as it stands, which is whatever validateForm last wrote into it.
     */
    final void submitRoom() {
        RequestHelper.getObservable(HttpApiFactory.api().updateRoomInfo(roomForm), this).subscribe(new RoomSaveSubscriber(this));
    }

    private void hideKeyboard() {
        //隐藏键盘
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Redraws the labels from facilityVos with RoomTagLabelTextProvider rather than the
     * RoomLabelTextProvider used by fillFromRoom.
     */
    final void refreshFacilityLabels() {
        userStoreResLabels.setLabels(facilityVos, new RoomTagLabelTextProvider(this));
    }

    /**
     * Needs roomInfo, which is read only from the intent; the room id is paired with the static
     * StoreManagementActivity.shopId.
     */
    final void deleteRoom() {
        RequestHelper.getObservable(HttpApiFactory.api().delRoomInfo(StoreManagementActivity.shopId, roomInfo.getId()), this).subscribe(new RoomDeleteSubscriber(this));
    }

    // 获取所有字典标签
    private void loadAllDictLabels() {
        // The reply is handled by SortLabelSubscriber.
        RequestHelper.getObservable(HttpApiFactory.api().getAllDictLabels(), this).subscribe(new SortLabelSubscriber(this));
    }

    /**
     * A new picker is created on each showBedTypeDialog call.
     */
    OptionPickerDialog bedTypeDialog;            //床型选择窗口
}
