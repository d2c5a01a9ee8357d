/*
 * Edits one room-price entry (date, price and room count) and sends it to the server, or deletes
 * an existing entry. The launching Intent may carry an existing RoomPrice, which turns on the
 * delete button and pre-fills the fields, plus an initial time whose date part overrides the date
 * field. validateInput must run before addForm, because it copies the field texts into the private
 * strings that addForm reads. saveRoomPrices then sends every form collected in forms. Pressing
 * back asks for confirmation, and only confirming closes the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResourcesMgrHotelRoomPrice;
import com.velvotra.ztlib.bean.ResourcesMgrHotelRoomPriceForm;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.CustomDatePicker;

import app.net.RequestHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RoomPriceSingleSettingActivity extends BaseCompatActivity {

    public static final String KEY_ROOM_PRICE = "key_room_price";
    public static final String KEY_TIME = "key_time";
    /**
     * Same key value as RoomPriceListViewActivity.KEY_ROOM_ID.
     */
    public static final String KEY_ROOM_ID = "key_roomid";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_btn1)
    ImageButton rightBtn1;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.time)
    EditText timeEdit;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.roomnum)
    EditText roomnum;
    @BindView(R.id.save)
    RelativeLayout save;

    /**
     * Replaced in initView by the Intent extra; it is also the date picker's earliest value.
     */
    String initialTime = "";
    String roomId = "";
    /**
     * Today's date part, computed in initDatePicker.
     */
    String selectedDate;
    CustomDatePicker datePicker;
    /**
     * Null means a new entry; non-null shows the delete button and pre-fills the fields.
     */
    ResourcesMgrHotelRoomPrice.RoomPrice roomPrice;
    /**
     * Each addForm call appends one entry, and saveRoomPrices sends the whole list in one request.
     */
    ArrayList<ResourcesMgrHotelRoomPriceForm> forms = new ArrayList<>();
    private String dateText = "";
    private String priceText = "";
    private String roomNumText = "";



    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    private ConfirmFragmentDialog exitDialog;

    /**
     * Captures the three field texts into the *Text fields, which addForm later reads. Empty text
     * and a room count that is not an int are rejected; other non-numeric input passes.
     */
    final boolean validateInput() {
        dateText = timeEdit.getText().toString();
        priceText = price.getText().toString();
        roomNumText = roomnum.getText().toString();

        // Checks run in order date, price, room count, so only the first empty field gets a toast.
        if ("".equals(dateText)) {
            ToastUtil.showWarningToast("日期不能为空");
            return false;
        } else if ("".equals(priceText)) {
            ToastUtil.showWarningToast("价格不能为空");
            return false;
        } else if ("".equals(roomNumText)) {
            ToastUtil.showWarningToast("房间数量不能为空");
            return false;
        }
        // For example "3" and "-2" pass, while "3.5", "abc" and text beyond int range fail.
        try {
            Integer.parseInt(roomNumText);
        } catch (NumberFormatException e) {
            ToastUtil.showWarningToast("数量格式不正确");
            return false;
        }
        return true;
    }

    /**
     * Needs roomPrice to be non-null for getId; the delete button is only visible in that case.
     */
    final void deleteRoomPrice() {
        RequestHelper.getObservable(HttpApiFactory.api().delRoomPrice(StoreManagementActivity.shopId,
                roomPrice.getId()), this)
                .subscribe(new PriceDeleteSubscriber(this));
    }

    private void bindListeners() {
        roomnum.setOnFocusChangeListener(new RoomNumFocusFilter(this));
        price.setOnFocusChangeListener(new PriceFocusFilter(this));
        rightBtn1.setOnClickListener(new RoomPriceDeleteClickListener(this));
        rlTime.setOnClickListener(new TimePickerClickListener(this));
        save.setOnClickListener(new SettingSubmitClickListener(this));
    }

    private void initDatePicker() {
        selectedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        selectedDate = selectedDate.split(" ")[0];
        // Selectable range runs from initialTime to 180 days after today at " 00:00"; picks go to
        // DatePickedHandler.
        datePicker = new CustomDatePicker(this, new DatePickedHandler(this),
                initialTime, AppUtils.date2str(AppUtils.getDateAfter(new Date(), 180)) + " 00:00");
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
    }

    private void populateFields() {
        if (roomPrice != null) {
            timeEdit.setText(roomPrice.getOnDate());
            price.setText(roomPrice.getPrice());
            // Appending "" turns the numeric count into text for the EditText.
            roomnum.setText(roomPrice.getSum() + "");
        }

        // Runs after the roomPrice fill, so a non-empty initialTime replaces the entry's date with
        // its part before the space.
        if (!"".equals(initialTime)) {
            timeEdit.setText(initialTime.split(" ")[0]);
        }
    }

    final void addForm() {
        ResourcesMgrHotelRoomPriceForm form = new ResourcesMgrHotelRoomPriceForm();
        form.setPrice(priceText);
        // Integer.valueOf throws NumberFormatException for non-numeric or out-of-range text, such
        // as "3.5" or "99999999999"; validateInput rejects such text before this runs.
        form.setSum(Integer.valueOf(roomNumText));
        form.setOnDate(dateText);
        form.setRoomId(roomId);
        forms.add(form);
    }

    final void saveRoomPrices() {
        RequestHelper.getObservable(HttpApiFactory.api().updateRoomPrice(forms), this)
                .subscribe(new PriceEditSubscriber(this));
    }
    /**
     * roomPrice may be null for a new entry; initView reads it back with getSerializableExtra.
     */
    public static void start(Context context, String initialTime, String roomId, ResourcesMgrHotelRoomPrice.RoomPrice roomPrice) {
        Intent intent = new Intent(context, RoomPriceSingleSettingActivity.class);
        intent.putExtra(KEY_ROOM_PRICE, roomPrice);
        intent.putExtra(KEY_TIME, initialTime);
        intent.putExtra(KEY_ROOM_ID, roomId);
        context.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        initialTime = getIntent().getStringExtra(KEY_TIME);
        roomId = getIntent().getStringExtra(KEY_ROOM_ID);
        roomPrice = (ResourcesMgrHotelRoomPrice.RoomPrice) getIntent().getSerializableExtra(KEY_ROOM_PRICE);

        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "设置价格");
        if (roomPrice != null) {
            rightBtn1.setVisibility(View.VISIBLE);
        } else {
            rightBtn1.setVisibility(View.GONE);
        }
        // Fields are filled after listeners are attached, and the picker is built only after
        // initialTime is read, since it is the picker's start.
        bindListeners();
        populateFields();
        initDatePicker();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_hotel_roomprice_info_layout;
    }

    @Override
    public void onBackPressedSupport() {
        // Replaces the default back behaviour: the screen only finishes from the dialog's confirm
        // callback.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> finish());
        exitDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        DialogFragment dialog = exitDialog;
        if (dialog != null) {
            // Allowing state loss avoids the exception a normal dismiss can raise once the
            // activity has saved its state.
            dialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        super.onDestroy();
    }
}
