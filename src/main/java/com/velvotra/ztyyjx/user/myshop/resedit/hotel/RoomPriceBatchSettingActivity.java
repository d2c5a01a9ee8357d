/*
 * Lets a user set one price and room count for a run of hotel-room dates, with optional
 * per-weekday price overrides, and send them all in one request. initView reads the room id, date
 * range and any preselected days from the launching Intent, wires click and focus listeners, then
 * sets up the date picker. On save, validateInput caches the field text and fills selectedDays if
 * needed. buildPriceForms then turns each selected day into a form from those cached strings, and
 * submitPrices posts the priceForms list. Back presses go through a confirm dialog, which
 * onDestroy dismisses if it is still showing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import app.net.RequestHelper;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResourcesMgrHotelRoomPriceForm;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.utils.DecimalInputFilter;
import com.velvotra.ztyyjx.view.widget.CustomDatePicker;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RoomPriceBatchSettingActivity extends BaseCompatActivity {
    /**
     * Intent extra keys shared by start, which writes them, and initView, which reads them back.
     */
    public static final String KEY_START = "key_start";
    public static final String KEY_END = "key_end";
    public static final String KEY_CALENDAR_DAY = "key_calendarday";
    public static final String KEY_ROOM_ID = "key_roomid";

    @BindView(R.id.activity_root_view)
    RelativeLayout activityRootView;
    @BindView(R.id.toolbar)
    Toolbar   toolbar;
    @BindView(R.id.right_btn1)
    ImageButton rightBtn1;
    @BindView(R.id.price)
    EditText  price;
    @BindView(R.id.roomnum)
    EditText  roomnum;
    @BindView(R.id.save)
    RelativeLayout save;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.start_time)
    EditText  startTime;
    @BindView(R.id.end_time)
    EditText  endTime;
    @BindView(R.id.week_1)
    EditText  week1;
    @BindView(R.id.week_2)
    EditText  week2;
    @BindView(R.id.week_3)
    EditText  week3;
    @BindView(R.id.week_4)
    EditText  week4;
    @BindView(R.id.week_5)
    EditText  week5;
    @BindView(R.id.week_6)
    EditText  week6;
    @BindView(R.id.week_7)
    EditText  week7;

    /**
     * Held so onDestroy can dismiss a dialog that is still showing when the activity goes away.
     */
    private ConfirmFragmentDialog exitDialog;
    /**
     * Snapshots of the field text taken by validateInput. buildPriceForms reads these rather than
     * the views, so it must run after a successful validateInput. week1Price to week7Price hold
     * the per-weekday overrides, and an empty one falls back to priceValue.
     */
    private String priceValue = "";
    private String week1Price = "";
    private String week2Price = "";
    private String week3Price = "";
    private String week4Price = "";
    private String week5Price = "";
    private String week6Price = "";
    private String week7Price = "";
    private String roomNumText = "";


    /**
     * Date strings from the Intent. initDatePicker replaces an empty startDate with today, and
     * prepareSelectedDays needs both to be non-empty when no days were passed in.
     */
    String startDate = "";
    String endDate = "";

    boolean editable = true;

    /**
     * Holds one form per selected day; submitPrices sends the whole list.
     */
    ArrayList<ResourcesMgrHotelRoomPriceForm> priceForms = new ArrayList<>();
    /**
     * Replaced in initView by the Intent extra, and null there when the extra is absent, which
     * prepareSelectedDays treats as a request to build the days from the date range.
     */
    List<SimpleMonthAdapter.CalendarDay> selectedDays = new ArrayList<>();

    String roomId = "";

    /**
     * Current time as yyyy-MM-dd HH:mm, also passed to the picker as its earliest selectable time.
     */
    String nowTime;
    CustomDatePicker datePicker;

    /**
     * Copies every field into its cached string before checking, so buildPriceForms reads the
     * values validated here. Empty price or an empty or non-int room count fails first; only then
     * is the day list prepared.
     */
    final boolean validateInput() {
        priceValue = price.getText().toString();
        week1Price = week1.getText().toString();
        week2Price = week2.getText().toString();
        week3Price = week3.getText().toString();
        week4Price = week4.getText().toString();
        week5Price = week5.getText().toString();
        week6Price = week6.getText().toString();
        week7Price = week7.getText().toString();
        roomNumText = roomnum.getText().toString();

        if ("".equals(priceValue)) {
            ToastUtil.showWarningToast("价格不能为空");
            return false;
        }
        if ("".equals(roomNumText)) {
            ToastUtil.showWarningToast("房间数量不能为空");
            return false;
        }
        try {
            Integer.parseInt(roomNumText);
        } catch (NumberFormatException e) {
            ToastUtil.showWarningToast("数量格式不正确");
            return false;
        }
        if (!prepareSelectedDays()) {
            ToastUtil.showWarningToast("请选择日期期间");
            return false;
        }

        return true;
    }


    /**
     * Each listener is given this activity as its only argument; field-level listeners are
     * attached last, through initFieldListeners.
     */
    private void initListeners() {
        rightBtn1.setOnClickListener(new RoomPriceNoopClickListener(this));

        rlStartTime.setOnClickListener(new RoomPriceStartDateClickListener(this));

        rlEndTime.setOnClickListener(new RoomPriceEndDateClickListener(this));

        save.setOnClickListener(new RoomPriceSubmitListener(this));

        initFieldListeners();
    }

    private void initDatePicker() {
        // Splitting on the space keeps only the yyyy-MM-dd part, which becomes the default start
        // date.
        nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        String now = nowTime.split(" ")[0];
        if ("".equals(startDate)) {
            startDate = now;
        }
        startTime.setText(startDate);
        // With no end date, the field shows a prompt to pick a date instead of a value.
        if ("".equals(endDate)) {
            endTime.setText("请选择日期");
        } else {
            endTime.setText(endDate);
        }
        // The picker allows times from now up to 180 days after today, and
        // RoomPriceDatePickListener receives the chosen value.
        datePicker = new CustomDatePicker(this, new RoomPriceDatePickListener(this), nowTime, AppUtils.date2str(AppUtils.getDateAfter(new Date(), 180)));

        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
    }

    /**
     * The date rows stay clickable only when no day list and no dates came in; a day list or any
     * non-empty date makes both rows unclickable.
     */
    private void updateDateClickable() {
        if (selectedDays == null && "".equals(startDate) && "".equals(endDate)) {
            rlEndTime.setClickable(true);
            rlStartTime.setClickable(true);
        } else {
            rlEndTime.setClickable(false);
            rlStartTime.setClickable(false);
        }
    }


    /**
     * Disables the price field once it holds text; an empty field stays editable.
     */
    final void lockPriceInput() {
        if (!"".equals(price.getText().toString())) {
            price.setEnabled(false);
        }
    }

    /**
     * Each form starts with the base priceValue and then takes the override for the weekday that
     * AppUtils.getWeek returns. For example, with a base price of 300 and only week6 set to 400, a
     * day returning "六" gets 400 and every other day gets 300. The room count goes into every form
     * unchanged.
     */
    final void buildPriceForms() {
        for (int i = 0; i < selectedDays.size(); i++) {
            ResourcesMgrHotelRoomPriceForm form = new ResourcesMgrHotelRoomPriceForm();

            form.setOnDate(AppUtils.date2str(selectedDays.get(i).getDate()));
            form.setPrice(priceValue);
            form.setRoomId(roomId);
            if (!"".equals(roomNumText)) {
                // validateInput has already rejected room count text that is not a plain integer.
                form.setSum(Integer.valueOf(roomNumText));
            }
            // The seven checks are separate ifs: week7 pairs with "天", and week1 to week6 pair
            // with "一" to "六".
            if ("天".equals(AppUtils.getWeek(form.getOnDate()))) {
                if (!"".equals(week7Price)) {
                    form.setPrice(week7Price);
                } else {
                    form.setPrice(priceValue);
                }
            }
            if ("一".equals(AppUtils.getWeek(form.getOnDate()))) {
                if (!"".equals(week1Price)) {
                    form.setPrice(week1Price);
                } else {
                    form.setPrice(priceValue);
                }
            }
            if ("二".equals(AppUtils.getWeek(form.getOnDate()))) {
                if (!"".equals(week2Price)) {
                    form.setPrice(week2Price);
                } else {
                    form.setPrice(priceValue);
                }
            }
            if ("三".equals(AppUtils.getWeek(form.getOnDate()))) {
                if (!"".equals(week3Price)) {
                    form.setPrice(week3Price);
                } else {
                    form.setPrice(priceValue);
                }
            }
            if ("四".equals(AppUtils.getWeek(form.getOnDate()))) {
                if (!"".equals(week4Price)) {
                    form.setPrice(week4Price);
                } else {
                    form.setPrice(priceValue);
                }
            }
            if ("五".equals(AppUtils.getWeek(form.getOnDate()))) {
                if (!"".equals(week5Price)) {
                    form.setPrice(week5Price);
                } else {
                    form.setPrice(priceValue);
                }
            }
            if ("六".equals(AppUtils.getWeek(form.getOnDate()))) {
                if (!"".equals(week6Price)) {
                    form.setPrice(week6Price);
                } else {
                    form.setPrice(priceValue);
                }
            }

            // Forms are appended to the existing list, so each call adds a full set of days.
            priceForms.add(form);
        }
    }


    /**
     * Posts priceForms in a single request bound to this activity; RoomPriceSaveCallback handles
     * the reply.
     */
    final void submitPrices() {
        RequestHelper.getObservable(HttpApiFactory.api().updateRoomPrice(priceForms), this)
                .subscribe(new RoomPriceSaveCallback(this));
    }


    /**
     * Only price also gets a text watcher; every field, price included, gets its own focus
     * listener.
     */
    private void initFieldListeners() {
        price.addTextChangedListener(new WeekTextWatcher(this));
        price.setOnFocusChangeListener(new PriceFocusListener(this));
        roomnum.setOnFocusChangeListener(new RoomNumFocusListener(this));
        week1.setOnFocusChangeListener(new Week1FocusListener(this));
        week2.setOnFocusChangeListener(new Week2FocusListener(this));
        week3.setOnFocusChangeListener(new RoomPriceWeek3FocusListener(this));
        week4.setOnFocusChangeListener(new RoomPriceWeek4FocusListener(this));
        week5.setOnFocusChangeListener(new RoomPriceWeek5FocusListener(this));
        week6.setOnFocusChangeListener(new RoomPriceWeek6FocusListener(this));
        week7.setOnFocusChangeListener(new RoomPriceWeek7FocusListener(this));
    }


    /**
     * Entry point for launching this screen. The days list travels as a Serializable extra, and
     * initView casts it back to a List.
     */
    public static void start(Context context, String roomId, String startDate, String endDate, ArrayList<SimpleMonthAdapter.CalendarDay> days) {
        Intent intent = new Intent(context, RoomPriceBatchSettingActivity.class);
        intent.putExtra(KEY_START, startDate);
        intent.putExtra(KEY_END, endDate);
        intent.putExtra(KEY_CALENDAR_DAY, days);
        intent.putExtra(KEY_ROOM_ID, roomId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_hotel_roomprice_batch_setting_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Extras are read first because updateDateClickable and initDatePicker both branch on
        // startDate, endDate and selectedDays.
        startDate = getIntent().getStringExtra(KEY_START);
        endDate = getIntent().getStringExtra(KEY_END);
        roomId = getIntent().getStringExtra(KEY_ROOM_ID);
        selectedDays = (List<SimpleMonthAdapter.CalendarDay>) getIntent().getSerializableExtra(KEY_CALENDAR_DAY);
        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "批量设置价格");
        initListeners();
        updateDateClickable();
        // Runs after updateDateClickable, so clickability is decided on the dates as passed in,
        // before an empty startDate is replaced with today.
        initDatePicker();
    }

    @Override
    public void onBackPressedSupport() {
        // Back never leaves directly; only the dialog's confirm action calls finish.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> {
            finish();
        });
        exitDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        if (exitDialog != null) {
            // Dismissal that tolerates state loss, so teardown does not fail when the activity
            // state was already saved.
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        super.onDestroy();
    }

    // When no days were passed in, builds them from the start/end date range.
    private boolean prepareSelectedDays() {
        // A passed-in list, even an empty one, is used as it is and counts as valid.
        if (selectedDays == null) {
            if ("".equals(startDate) || "".equals(endDate)) {
                return false;
            }
            // Each day string from the range is parsed back into a Calendar and copied into a
            // CalendarDay; the zero-based Calendar.MONTH is handed over unchanged.
            selectedDays = new ArrayList<>();

            List<String> days = AppUtils.getPerDaysByStartAndEndDate(startDate, endDate);

            for (int i = 0; i < days.size(); i++) {
                Calendar item = AppUtils.str2Date(days.get(i));
                SimpleMonthAdapter.CalendarDay calendarDay = new SimpleMonthAdapter.CalendarDay();
                calendarDay.setDay(item.get(Calendar.YEAR), item.get(Calendar.MONTH), item.get(Calendar.DAY_OF_MONTH));
                selectedDays.add(calendarDay);
            }
        }

        return true;
    }

    /**
     * Moves the cursor after the last character.
     */
    void cursorEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    /**
     * setFilters replaces the whole filter array, so any earlier filters on the field are dropped
     * in favour of DecimalInputFilter alone.
     */
    void applyInputFilter(final EditText editText) {
        InputFilter[] filter = {new DecimalInputFilter()};
        editText.setFilters(filter);
    }
}
