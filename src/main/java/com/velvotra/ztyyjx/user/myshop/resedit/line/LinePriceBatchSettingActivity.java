/*
 * Applies one adult price, one child price and one ticket count to a span of days of a line, and
 * sends one price form per day to the server. The span arrives either as a list of calendar days
 * or as start and end date strings in the Intent; if neither is given, the date rows stay
 * clickable. checkInput must run before buildPriceForms, because buildPriceForms reads the field
 * values that checkInput stores and the day list it may build; submitPrices then posts the
 * accumulated list. Pressing back asks for confirmation through a dialog, and onDestroy dismisses
 * it.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import app.net.RequestHelper;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResourcesMgrLinePriceForm;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.CustomDatePicker;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LinePriceBatchSettingActivity extends BaseCompatActivity {
    /**
     * Intent extra keys, written by start and read in initView.
     */
    public static final String KEY_START = "key_start";
    public static final String KEY_END = "key_end";
    public static final String KEY_CALENDARDAY = "key_calendarday";
    public static final String KEY_LINEID = "key_lineid";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_root_view)
    RelativeLayout activityRootView;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.start_time)
    EditText startTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.end_time)
    EditText endTime;
    /**
     * Created in initDateTime with a range from now to 180 days ahead.
     */
    CustomDatePicker datePicker;
    /**
     * Current time formatted as yyyy-MM-dd HH:mm; its date part is the default start date.
     */
    String currentTime;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.cr_price)
    EditText crPrice;
    @BindView(R.id.ticketnum)
    EditText ticketnum;
    @BindView(R.id.save)
    RelativeLayout save;
    @BindView(R.id.right_btn1)
    ImageButton rightBtn1;

    private ConfirmFragmentDialog confirmDialog;
    /**
     * Filled by checkInput from the text fields and read by buildPriceForms.
     */
    private String adultPrice = "";
    private String childPrice = "";
    private String ticketNum = "";
    String startDate = "";
    String endDate = "";
    boolean isSelectingStart = true;
    /**
     * Accumulates forms across calls, and submitPrices sends the whole list.
     */
    ArrayList<ResourcesMgrLinePriceForm> priceForms = new ArrayList<>();
    /**
     * Null when the Intent carries no day list; ensureCalendarDays then builds it from the date
     * strings.
     */
    List<SimpleMonthAdapter.CalendarDay> calendarDays = new ArrayList<>();
    String lineId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_line_price_batch_setting_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        startDate = getIntent().getStringExtra(KEY_START);
        endDate = getIntent().getStringExtra(KEY_END);
        lineId = getIntent().getStringExtra(KEY_LINEID);
        calendarDays = (List<SimpleMonthAdapter.CalendarDay>) getIntent().getSerializableExtra(KEY_CALENDARDAY);
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "批量设置价格");
        // updateTimeClickable runs before initDateTime fills in a default start date, so the
        // clickable decision sees only the values from the Intent.
        initListeners();
        updateTimeClickable();
        initDateTime();
    }

    private void initListeners() {
        ticketnum.setOnFocusChangeListener(new TicketNumFocusListener(LinePriceBatchSettingActivity.this));
        crPrice.setOnFocusChangeListener(new CrPriceFocusListener(this));
        etPrice.setOnFocusChangeListener(new EtPriceFocusListener(this));
        rightBtn1.setOnClickListener(new NoOpClickListener(this));
        rlStartTime.setOnClickListener(new StartTimeClickListener(this));
        rlEndTime.setOnClickListener(new EndTimeClickListener(this));
        save.setOnClickListener(new SaveClickListener(this));
    }

    private void initDateTime() { //根据加载出的日期与时间进行显示
        // A fixed locale keeps the pattern output independent of the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        currentTime = sdf.format(new Date());
        // Splitting at the space keeps only the yyyy-MM-dd part.
        String currentDate = currentTime.split(" ")[0];
        // An empty start defaults to today; an empty end shows a prompt in the field while endDate
        // stays empty.
        if ("".equals(startDate)) {
            startDate = currentDate;
        }
        startTime.setText(startDate);
        if ("".equals(endDate)) {
            endTime.setText("请选择日期");
        } else {
            endTime.setText(endDate);
        }
        // DatePickHandler receives the picks, limited to the range from the current time to 180
        // days after today; the picker then hides the time-of-day part and turns looping off.
        datePicker = new CustomDatePicker(this, new DatePickHandler(this),
                currentTime, AppUtils.date2str(AppUtils.getDateAfter(new Date(), 180)));
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
    }

    private void updateTimeClickable() { //日期点击的可点击性
        // Both rows are clickable only when no day list and no dates were passed; any preset span
        // locks both rows.
        if (calendarDays==null&&"".equals(startDate)&&"".equals(endDate)) {
            rlEndTime.setClickable(true);
            rlStartTime.setClickable(true);
        } else {
            rlEndTime.setClickable(false);
            rlStartTime.setClickable(false);
        }
    }

    /**
     * Returns true only when all three fields are non-empty, a day list exists or can be built,
     * and the ticket count parses as an int; checks stop at the first failure, which shows one
     * warning. The prices themselves are not parsed.
     */
    final boolean checkInput() {
        // crPrice feeds adultPrice and etPrice feeds childPrice, matching the warnings below.
        adultPrice = crPrice.getText().toString();
        childPrice = etPrice.getText().toString();
        ticketNum = ticketnum.getText().toString();
        if ("".equals(adultPrice)) {
            ToastUtil.showWarningToast("成人票价格不能为空");
        } else if ("".equals(childPrice)) {
            ToastUtil.showWarningToast("儿童票价格不能为空");
        } else if ("".equals(ticketNum)) {
            ToastUtil.showWarningToast("数量不能为空");
        } else if (!ensureCalendarDays()) {
            ToastUtil.showWarningToast("请选择日期期间");
        } else {
            try {
                // Parsing here only validates: "12" passes, while "12a" or a value above
                // Integer.MAX_VALUE fails.
                Integer.parseInt(ticketNum);
            } catch (NumberFormatException e) {
                ToastUtil.showWarningToast("数量格式不正确");
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Adds one form per day and never clears priceForms, so running it twice doubles the entries.
     * Integer.valueOf would throw on non-numeric text, which checkInput rejects first.
     */
    final void buildPriceForms() {
        // Needs a non-null calendarDays, which a passing checkInput guarantees; each day becomes a
        // form dated through AppUtils.date2str.
        for (int i = 0; i < calendarDays.size(); i++) {
            ResourcesMgrLinePriceForm priceForm = new ResourcesMgrLinePriceForm();
            priceForm.setOnDate(AppUtils.date2str(calendarDays.get(i).getDate()));
            priceForm.setAuitPrice(adultPrice);
            priceForm.setChildPrice(childPrice);
            priceForm.setLineId(lineId);
            if (!"".equals(ticketNum)) {
                priceForm.setSum(Integer.valueOf(ticketNum));
            }
            priceForms.add(priceForm);
        }
    }

    /**
     * Uses the passed day list as is when present. Otherwise it expands the start and end strings
     * into one CalendarDay per date returned by AppUtils. It returns false when either string is
     * empty, and calendarDays then stays null.
     */
    private boolean ensureCalendarDays() {
        if(calendarDays!=null){
            return true;
        }
        if ("".equals(startDate) || "".equals(endDate)) {
            return false;
        }
        calendarDays=new ArrayList<>();
        ArrayList<String> dates = (ArrayList<String>) AppUtils.getPerDaysByStartAndEndDate(startDate, endDate);
        for (int i = 0; i < dates.size(); i++) {
            Calendar calendar = AppUtils.str2Date(dates.get(i));
            SimpleMonthAdapter.CalendarDay calendarDay = new SimpleMonthAdapter.CalendarDay();
            // Calendar.MONTH is zero-based, so the month is passed as zero-based; March becomes 2.
            calendarDay.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            calendarDays.add(calendarDay);
        }
        return true;
    }

    /**
     * Sends every form in priceForms, and the subscriber receives this activity to handle the
     * result.
     */
    final void submitPrices() {
        RequestHelper.getObservable(HttpApiFactory.api().updateLinePrice(priceForms), this)
                .subscribe(new PriceUpdateSubscriber(this));
    }

    /**
     * The day list is sent as a serializable extra and may be null; in that case the two dates
     * define the span.
     */
    public static void start(Context context, String lineId, String startDate, String endDate, ArrayList<SimpleMonthAdapter.CalendarDay> calendarDays) {
        Intent intent = new Intent(context, LinePriceBatchSettingActivity.class);
        intent.putExtra(KEY_START, startDate);
        intent.putExtra(KEY_END, endDate);
        intent.putExtra(KEY_CALENDARDAY, calendarDays);
        intent.putExtra(KEY_LINEID, lineId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressedSupport() {
        // Only the confirm action finishes the screen; the default back handling is not called, so
        // cancelling keeps the user editing.
        confirmDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> {
            finish();
        });
        confirmDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        // Dismissing with state loss allowed avoids an exception when state has already been
        // saved; the reference is then cleared so the dialog does not outlive the activity.
        DialogFragment dialog = confirmDialog;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            confirmDialog = null;
        }
        super.onDestroy();
    }
}
