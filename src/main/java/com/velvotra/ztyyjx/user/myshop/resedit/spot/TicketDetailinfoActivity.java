/*
 * Runs an Android screen where a shop owner edits one spot ticket: its name, cover picture,
 * optional advance-booking and cancellation lead times, fee notes, other notes and sale period.
 * start() packs the mode flags, the ticket and a resource id into the intent. initView reads them
 * back, wires the listeners, builds the day and hour option lists, pre-fills from the ticket when
 * editing, and only then sets up the date picker, so stored sale times win over the defaults.
 * Pending values live in the string fields, which listeners and fillFromTicket set.
 * checkAndFillForm validates them and copies them into the shared ticketForm, and updateTicket
 * then sends that form.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResEditTicket;
import com.velvotra.ztlib.bean.ResourcesSpotTicketForm;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ImagePicker;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;
import com.velvotra.ztyyjx.view.widget.CustomDatePicker;

import app.net.RequestHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TicketDetailinfoActivity extends BaseCompatActivity {
    /**
     * Request code that onActivityResult matches to send a successful picture pick to
     * handlePictureResult.
     */
    public static final int REQUEST_PICTURE = 10;
    /**
     * Intent extra keys written by start and read back under the same names in initView.
     */
    public static final String KEY_PAGE_STATE = "key_page_state";
    public static final String KEY_ALL_NEW = "key_all_new";
    public static final String KEY_TICKET = "key_ticket";
    public static final String KEY_NEW_RES_ID = "key_new_res_id";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_btn1)
    ImageButton rightBtn1;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.user_store_resedit_spot_ticket_name_edit)
    EditText userStoreReseditSpotTicketNameEdit;
    @BindView(R.id.user_store_spot_ticket_store_icon_add)
    ImageView userStoreSpotTicketStoreIconAdd;
    @BindView(R.id.checkbox_tq_yd)
    CheckBox checkboxTqYd;
    @BindView(R.id.user_store_rule_tq_yd_time_rl)
    RelativeLayout userStoreRuleTqYdTimeRl;
    @BindView(R.id.user_store_rule_tq_yd_time_edit)
    EditText userStoreRuleTqYdTimeEdit;
    @BindView(R.id.checkbox_tq_qx)
    CheckBox checkboxTqQx;
    @BindView(R.id.user_store_rule_tq_qx_time_rl)
    RelativeLayout userStoreRuleTqQxTimeRl;
    @BindView(R.id.user_store_rule_tq_qx_time_edit)
    EditText userStoreRuleTqQxTimeEdit;
    @BindView(R.id.user_store_resedit_detailinfo_fysm_edit)
    EditText userStoreReseditDetailinfoFysmEdit;
    @BindView(R.id.user_store_resedit_detailinfo_qtsm_edit)
    EditText userStoreReseditDetailinfoQtsmEdit;
    @BindView(R.id.user_store_resedit_spot_ticket_name_text)
    TextView userStoreReseditSpotTicketNameText;
    @BindView(R.id.user_store_spot_ticket_icon_text)
    TextView userStoreSpotTicketIconText;
    @BindView(R.id.user_store_resedit_detailinfo_fysm_text)
    TextView userStoreReseditDetailinfoFysmText;
    @BindView(R.id.user_store_resedit_detailinfo_qtsm_text)
    TextView userStoreReseditDetailinfoQtsmText;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;


    /**
     * Kept in a field so onDestroy can dismiss a confirm dialog that is still showing.
     */
    private ConfirmFragmentDialog confirmDialog;
    /**
     * Ticket read from the intent; fillFromTicket and the id step in checkAndFillForm skip it when
     * it is null, and deleteTicket sends its id.
     */
    private ResEditTicket ticket;

    /**
     * Filled once by initOptions, so index i holds value i: dayOptions runs "0天".."30天" (31
     * entries), hourOptions "0小时".."12小时" (13 entries).
     */
    ArrayList<String> dayOptions = new ArrayList<>(), hourOptions = new ArrayList<>();
    OptionPickerDialog pickerDialog;
    /**
     * Time at which the date picker was set up, at minute precision; it is the picker's lower
     * bound and the default sale start.
     */
    String currentTime;


    /**
     * Both default to true and are overwritten from the intent, where a missing extra again yields
     * true.
     */
    boolean isCreating = true, isAllNew = true;
    /**
     * Used as the form's resource id only when isCreating and isAllNew are both true.
     */
    private String newResId = "";

    /**
     * A single instance is filled in place by checkAndFillForm and sent by updateTicket.
     */
    private ResourcesSpotTicketForm ticketForm = new ResourcesSpotTicketForm();
    boolean isAvailable = true;

    // 要填充到信息表的数据
    String ticketName = "";
    /**
     * An empty string means "not set" for each value, and checkAndFillForm rejects it. The
     * lead-time fields hold bare numbers such as "2" rather than the "2天" labels, because
     * checkAndFillForm parses them with Integer.valueOf.
     */
    String ticketCover = "";
    String preBookDays = "", preBookHours = "";
    String cancelDays = "", cancelHours = "";
    String introduce = "";
    String remarks = "";
    String saleStartTime = "", saleEndTime = "";

    CustomDatePicker datePicker;

    /**
     * The ticket goes in as a Serializable extra, and initView reads it back with
     * getSerializableExtra. FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a context
     * that is not an activity.
     */
    public static void start(Context from, boolean isCreating, boolean isAllNew, ResEditTicket ticket, String resId) {
        Intent intent = new Intent(from, TicketDetailinfoActivity.class);
        intent.putExtra(KEY_PAGE_STATE, isCreating);
        intent.putExtra(KEY_ALL_NEW, isAllNew);
        intent.putExtra(KEY_NEW_RES_ID, resId);
        intent.putExtra(KEY_TICKET, ticket);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_spot_ticket_detailinfo_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ticket = (ResEditTicket) getIntent().getSerializableExtra(KEY_TICKET);
        isCreating = getIntent().getBooleanExtra(KEY_PAGE_STATE, true);
        isAllNew = getIntent().getBooleanExtra(KEY_ALL_NEW, true);
        newResId = getIntent().getStringExtra(KEY_NEW_RES_ID);

        // Top padding equal to the status bar height keeps the toolbar contents below the status
        // bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "门票信息编辑");

        // These four labels belong to the fields that checkAndFillForm always requires: name,
        // cover, fee notes and other notes.
        SafeStringUtil.setStrToRed(userStoreReseditSpotTicketNameText, "*");
        SafeStringUtil.setStrToRed(userStoreSpotTicketIconText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditDetailinfoFysmText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditDetailinfoQtsmText, "*");

        setListeners();

        // The option lists must be built before any lead-time picker dialog can open.
        initOptions();

        // Both modes label the button the same; edit mode also shows rightBtn1, whose listener
        // handles deletion, and pre-fills from the ticket.
        if (isCreating) {
            rightBtn1.setVisibility(View.GONE);
            addText.setText("保存");
        } else {
            addText.setText("保存");
            rightBtn1.setVisibility(View.VISIBLE);
            fillFromTicket();
        }

        // Must follow fillFromTicket so that stored sale times are shown instead of the current
        // time.
        initDatePicker();
    }

    // 填入收费信息中的销售期
    private void initDatePicker() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        currentTime = sdf.format(new Date());

        // A missing start defaults to now, so it is never empty after setup. A missing end only
        // shows a prompt and stays empty, so checkAndFillForm still stops on it.
        if ("".equals(saleStartTime)) saleStartTime = currentTime;
        startTime.setText(saleStartTime);

        if ("".equals(saleEndTime)) endTime.setText("请选择日期");
        else endTime.setText(saleEndTime);

        // The picker's range runs from now to DateUtils.getNowDate(180), so a sale period cannot
        // start in the past.
        datePicker = new CustomDatePicker(this, new DatePickerHandler(this),
                currentTime, DateUtils.getNowDate(180));
        datePicker.showSpecificTime(true);
        datePicker.setIsLoop(false);

    }

    /**
     * Loops include both ends, giving 0 to 30 days and 0 to 12 hours.
     */
    private void initOptions() {
        for (int i = 0; i <= 30; i++) {
            dayOptions.add(i + "天");
        }
        for (int i = 0; i <= 12; i++) {
            hourOptions.add(i + "小时");
        }

    }

    /**
     * The ticket stores its flags as strings, and only "1" counts as on. Shown lead times such as
     * 0 days 5 hours read "0天5小时".
     */
    private void fillFromTicket() {
        if (ticket != null) {
            userStoreReseditSpotTicketNameEdit.setText(ticket.getTitle());
            ticketCover = ticket.getCover();
            ImageLoadHelper.loadInto(this, ticket.getCover(), userStoreSpotTicketStoreIconAdd);
            if ("1".equals(ticket.getIsPreBook())) {
                checkboxTqYd.setChecked(true);
                userStoreRuleTqYdTimeRl.setVisibility(View.VISIBLE);
                // Shows the stored values as e.g. 2 and 5 giving "2天5小时", and keeps them for saving.
                userStoreRuleTqYdTimeEdit.setText(ticket.getPreDays() + "天" + ticket.getPreHours() + "小时");
                preBookDays = String.valueOf(ticket.getPreDays());
                preBookHours = String.valueOf(ticket.getPreHours());
            } else {
                checkboxTqYd.setChecked(false);
                userStoreRuleTqYdTimeRl.setVisibility(View.GONE);
            }
            if ("1".equals(ticket.getIsCancel())) {
                checkboxTqQx.setChecked(true);
                userStoreRuleTqQxTimeRl.setVisibility(View.VISIBLE);
                userStoreRuleTqQxTimeEdit.setText(ticket.getCancelDays() + "天" + ticket.getCancelHours() + "小时");
                cancelDays = String.valueOf(ticket.getCancelDays());
                cancelHours = String.valueOf(ticket.getCancelHours());
            } else checkboxTqQx.setChecked(false);
            userStoreReseditDetailinfoFysmEdit.setText(ticket.getIntroduce());
            userStoreReseditDetailinfoQtsmEdit.setText(ticket.getRemarks());

            // Sale times are copied only when both are present; otherwise both stay empty and
            // initDatePicker sets the start to now.
            if(ticket.getSaleBeginTime()!=null && ticket.getSaleEndTime()!=null) {
                saleStartTime = ticket.getSaleBeginTime();
                saleEndTime = ticket.getSaleEndTime();
            }

        }
    }


    private void setListeners() {
        rightBtn1.setOnClickListener(new TicketDetailinfoDeleteClickListener(this));
        add.setOnClickListener(new TicketDetailinfoSubmitClickListener(this));
        userStoreSpotTicketStoreIconAdd.setOnClickListener(new TicketDetailinfoPictureClickListener(this));
        checkboxTqYd.setOnCheckedChangeListener(new TicketDetailinfoYdTimeCheckListener(this));
        checkboxTqQx.setOnCheckedChangeListener(new TicketDetailinfoQxTimeCheckListener(this));
        userStoreRuleTqYdTimeRl.setOnClickListener(new TicketDetailinfoPreBookClickListener(this));
        userStoreRuleTqQxTimeRl.setOnClickListener(new TicketDetailinfoCancelClickListener(this));

        rlStartTime.setOnClickListener(new TicketDetailinfoStartTimeClickListener(this));
        rlEndTime.setOnClickListener(new TicketDetailinfoEndTimeClickListener(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICTURE:
                    handlePictureResult(data);
                    break;
            }
        }
    }

    private void handlePictureResult(Intent data) {
        // Only the first selected item is used. Its compressed file is preferred when compression
        // ran, otherwise its original path.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        String coverPath;

        if (result.get(0).isCompressed()) {
            coverPath = result.get(0).getCompressPath();
        } else {
            coverPath = result.get(0).getPath();
        }

        // The chosen file is uploaded through a request bound to this activity, and
        // ImageUploadSubscriber receives the result.
        RequestHelper
                .getObservable(ImagePicker.uploadImage(coverPath), this)
                .subscribe(new ImageUploadSubscriber(this));
    }

    @Override
    public void onBackPressedSupport() {
        // Back press asks for confirmation and finishes only when the user confirms, so an edit is
        // not dropped by one tap.
        confirmDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> {
            finish();
        });
        confirmDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss can throw after the
        // activity state has been saved.
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
            confirmDialog = null;
        }
        // The picker is released and the field nulled so it holds no reference to this activity
        // after destruction.
        if (datePicker != null) {
            datePicker.deStory();
            datePicker = null;
        }
        super.onDestroy();
    }

    /**
     * 读入输入框
     */
    private void readInputs() {
        // Only the three text boxes are read here; the cover, lead times and sale times come from
        // fields that other code sets.
        ticketName = userStoreReseditSpotTicketNameEdit.getText().toString();
        introduce = userStoreReseditDetailinfoFysmEdit.getText().toString();
        remarks = userStoreReseditDetailinfoQtsmEdit.getText().toString();
    }

    /**
     * 检查和填充表单的主逻辑
     */
    final boolean checkAndFillForm() {
        readInputs();

        if ("".equals(ticketName)) {
            ToastUtil.showWarningToast("门票名称不能为空");
            return false;
        } else if ("".equals(ticketCover)) {
            ToastUtil.showWarningToast("门票图片不能为空");
            return false;
        } else if ("".equals(saleStartTime)) {
            ToastUtil.showWarningToast("门票开始售票时间不能为空");
            return false;
        }else if ("".equals(saleEndTime)) {
            ToastUtil.showWarningToast("门票结束售票时间不能为空");
            return false;
        }else if ("".equals(introduce)) {
            ToastUtil.showWarningToast("费用说明不能为空");
            return false;
        }else if ("".equals(remarks)) {
            ToastUtil.showWarningToast("其他说明不能为空");
            return false;
        }else if (checkboxTqYd.isChecked() && ("".equals(preBookDays) || "".equals(preBookHours))) {
            ToastUtil.showWarningToast("提前预定时间不能为空");
            return false;
        }else if (checkboxTqQx.isChecked() && ("".equals(cancelDays) || "".equals(cancelHours))) {
            ToastUtil.showWarningToast("提前取消时间不能为空");
            return false;
        } else {
            // 把页面中的字段装配进 ticketForm
            ticketForm.setTitle(ticketName);
            ticketForm.setCover(ticketCover);
            if (checkboxTqYd.isChecked()) {
                ticketForm.setIsPreBook(1);
                // Parsing needs digit strings such as "2"; fillFromTicket stores them in that
                // form.
                ticketForm.setPreDays(Integer.valueOf(preBookDays));
                ticketForm.setPreHours(Integer.valueOf(preBookHours));
            } else {
                ticketForm.setIsPreBook(0);
            }
            if (checkboxTqQx.isChecked()) {
                ticketForm.setIsCancel(1);
                ticketForm.setCancelDays(Integer.valueOf(cancelDays));
                ticketForm.setCancelHours(Integer.valueOf(cancelHours));
            } else {
                ticketForm.setIsCancel(0);
            }
            ticketForm.setIntroduce(introduce);
            ticketForm.setRemarks(remarks);
            // The id is set only when an existing ticket is being edited; a new ticket leaves it
            // unset.
            if (ticket != null) ticketForm.setId(ticket.getId());

            ticketForm.setSaleBeginTime(saleStartTime);
            ticketForm.setSaleEndTime(saleEndTime);

            // 这个字段分情况填写
            ticketForm.setResourceId(isCreating && isAllNew ? newResId : FirstPageSpotActivity.resId);

        }
        return true;
    }

    final void deleteTicket() {
        // The delete request sends the static shop id together with the edited ticket's id.
        RequestHelper
                .getObservable(HttpApiFactory.api().delTicketInfo(StoreManagementActivity.shopId, ticket.getId()), this)
                .subscribe(new TicketDeleteSubscriber(this));
    }

    final void updateTicket() {
        RequestHelper
                .getObservable(HttpApiFactory.api().updateTicketInfo(ticketForm), this)
                .subscribe(new TicketSaveSubscriber(this));
    }

    final void showPreBookDialog() {
        // A fresh dialog is built on each open and shown with both the day and the hour lists; the
        // listener receives the choice.
        pickerDialog = new OptionPickerDialog(this);
        pickerDialog.show("提前预定时间", dayOptions, hourOptions, new YdTimeSelectListener(this));
    }

    final void showCancelDialog() {
        pickerDialog = new OptionPickerDialog(this);
        pickerDialog.show("提前取消时间", dayOptions, hourOptions, new QxTimeSelectListener(this));
    }

    /**
     * Linear search by exact label. An unknown label returns 0, the same index as "0天", so it
     * falls back to the first option.
     */
    final int indexOfDay(String val) {
        for (int i = 0; i < dayOptions.size(); i++) {
            if (dayOptions.get(i).equals(val)) return i;
        }
        return 0;
    }

    /**
     * Same search over the hour labels; for example "3小时" returns 3, and an unknown label returns
     * 0.
     */
    final int indexOfHour(String val) {
        for (int i = 0; i < hourOptions.size(); i++) {
            if (hourOptions.get(i).equals(val)) return i;
        }
        return 0;
    }
}
