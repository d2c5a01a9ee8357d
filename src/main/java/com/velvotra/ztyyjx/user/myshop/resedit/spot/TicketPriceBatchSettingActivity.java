/*
 * Lets the user set one price and one ticket count for a span of days of a ticket, then sends them
 * in one request. The days either come as a list passed by the previous page or, when none is
 * passed, are built from start and end dates the user picks. The steps must run in order, each
 * reading fields the one before wrote: isInputValid reads and checks the inputs and fills
 * calendarDays, buildPriceForms turns each day into a form, and submitPrices posts the list.
 * Leaving the page asks for confirmation first.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResourcesMgrSpotTicketPriceForm;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.CustomDatePicker;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

import app.net.RequestHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TicketPriceBatchSettingActivity extends BaseCompatActivity {

    @BindView(R.id.activity_root_view)
    RelativeLayout activityRootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_btn1)
    ImageButton rightBtn1;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.ticketnum)
    EditText ticketnum;
    @BindView(R.id.save)
    RelativeLayout save;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.start_time)
    EditText startTime;
    @BindView(R.id.end_time)
    EditText endTime;

    public static final String EXTRA_START = "key_start";
    public static final String EXTRA_END = "key_end";
    public static final String EXTRA_CALENDAR_DAY = "key_calendarday"; //页间传递对象使用的key
    public static final String EXTRA_TICKET_ID = "key_ticketid"; //门票id

    /**
     * Filled by isInputValid from the edit fields and later read by buildPriceForms.
     */
    private String priceText = "";
    private String ticketNumText = "";

    CustomDatePicker datePicker;
    String startDate = "";
    String endDate = "";
    String currentDateTime;
    boolean ready = true;

    ArrayList<ResourcesMgrSpotTicketPriceForm> priceForms = new ArrayList<>();
    /**
     * Null means the previous page passed no days. That makes the date rows clickable and makes
     * ensureCalendarDays build the list from startDate and endDate.
     */
    List<SimpleMonthAdapter.CalendarDay> calendarDays = new ArrayList<>(); //需要设置价格的日期
    String ticketId = "";

    private ConfirmFragmentDialog exitDialog;//退出提示dialog

    private void bindListeners() {
        ticketnum.setOnFocusChangeListener(new TicketPriceBatchTicketnumFocusListener(this));
        price.setOnFocusChangeListener(new TicketPriceBatchPriceFocusListener(this));
        rightBtn1.setOnClickListener(new TicketPriceBatchNoopClickListener(this));
        rlStartTime.setOnClickListener(new TicketPriceBatchStartDateClickListener(this));
        rlEndTime.setOnClickListener(new TicketPriceBatchEndDateClickListener(this));
        save.setOnClickListener(new TicketPriceBatchSubmitClickListener(this));
    }

    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        currentDateTime = sdf.format(new Date());
        // The formatted text has date and time separated by a space, so the first part is the
        // yyyy-MM-dd date.
        String currentStartDate = currentDateTime.split(" ")[0];

        // An empty start date defaults to today. An empty end date keeps a placeholder label until
        // one is picked.
        if ("".equals(startDate)) {
            startDate = currentStartDate; //未传入开始日期,默认取今天
        }
        startTime.setText(startDate);

        if ("".equals(endDate)) {
            endTime.setText("请选择日期");
        } else {
            endTime.setText(endDate);
        }

        //初始化日期选择
        datePicker = new CustomDatePicker(this, new TicketPriceBatchDateSelectCallback(this), currentDateTime,
                AppUtils.date2str(AppUtils.getDateAfter(new Date(), 180)));
        // The picker's range runs from now to the date AppUtils.getDateAfter gives 180 days on,
        // and picks come back through TicketPriceBatchDateSelectCallback.
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(false); // 不允许循环滚动
    }

    private void updateDateClickable() {
        // This runs before initDatePicker, so an empty startDate here still means none was passed,
        // not today's default. Both rows stay clickable only when neither days nor dates came from
        // the previous page.
        if (null == calendarDays && "".equals(startDate) && "".equals(endDate)) { //还未点击主页面的日期,打开时间选择组件
            rlEndTime.setClickable(true);
            rlStartTime.setClickable(true);
        } else { //已在首页点击了日期,这里则不允许点击
            rlEndTime.setClickable(false);
            rlStartTime.setClickable(false);
        }
    }

    /**
     * Appends one form per day to priceForms, each with the same price, ticket id and, when given,
     * count. It relies on isInputValid having filled priceText, ticketNumText and calendarDays.
     * For example, three days yield three forms that differ only in date.
     */
    final void buildPriceForms() {
        for (int i = 0; i < calendarDays.size(); i ++) {
            ResourcesMgrSpotTicketPriceForm form = new ResourcesMgrSpotTicketPriceForm();
            form.setOnDate(AppUtils.date2str(calendarDays.get(i).getDate()));
            form.setPrice(priceText);
            form.setSpotItemId(ticketId);
            if (!"".equals(ticketNumText)) {
                // Integer.valueOf throws NumberFormatException on non-numeric or out-of-int-range
                // text; isInputValid rejects such text before this runs.
                form.setSum(Integer.valueOf(ticketNumText));
            }

            priceForms.add(form);
        }
    }

    final boolean isInputValid() {
        priceText = price.getText().toString();
        ticketNumText = ticketnum.getText().toString();

        // Price is only checked for being non-empty. The count must also parse as an int, so text
        // such as 12a, or a value past the int range, is rejected.
        if ("".equals(priceText)) {
            ToastUtil.showWarningToast("价格不能为空");
            return false;
        }
        if ("".equals(ticketNumText)) {
            ToastUtil.showWarningToast("房间数量不能为空");
            return false;
        }
        try {
            Integer.parseInt(ticketNumText);
        } catch (NumberFormatException e) {
            ToastUtil.showWarningToast("数量格式不正确");
            return false;
        }

        // This check runs last because it may build calendarDays as a side effect. A passed list
        // counts as having dates, even if it is empty.
        boolean hasDates = ensureCalendarDays();
        if (!hasDates) {
            ToastUtil.showWarningToast("请选择日期期间");
            return false;
        }

        return true;
    }

    private boolean ensureCalendarDays() {
        if (null == calendarDays) { //上页未选择日期时,按开始、结束日期生成日期列表
            if ("".equals(startDate) || "".equals(endDate)) { //前页没有选择开始日期,或没有选择结束日期,不应该进行下一步操作
                return false;
            } else {
                calendarDays = new ArrayList<>();
                // Each day string becomes a Calendar, and its year, zero-based month and day are
                // copied into a CalendarDay as they are.
                List<String> rangeDays = AppUtils.getPerDaysByStartAndEndDate(startDate, endDate);//取开始到结束之间的每一天
                for (int i = 0; i < rangeDays.size(); i ++) {
                    Calendar calendar = AppUtils.str2Date(rangeDays.get(i));
                    SimpleMonthAdapter.CalendarDay calendarDay = new SimpleMonthAdapter.CalendarDay();
                    calendarDay.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    calendarDays.add(calendarDay);
                }
            }
        }

        return true;
    }

    final void submitPrices() {
        // Sends every form in priceForms in a single request, and TicketPriceBatchSaveCallback
        // handles the result.
        RequestHelper.getObservable(HttpApiFactory.api().updateTicketPrice(priceForms), this)
                .subscribe(new TicketPriceBatchSaveCallback(this));
    }

    public static void start(Context context, String ticketId, String startDate, String endDate, ArrayList<SimpleMonthAdapter.CalendarDay> calendarDays) {
        Intent intent = new Intent(context, TicketPriceBatchSettingActivity.class);
        intent.putExtra(EXTRA_START, startDate);
        intent.putExtra(EXTRA_END, endDate);
        // The ArrayList goes in as a Serializable extra. A null list here leaves calendarDays null
        // on the new page, which selects the date-picking path.
        intent.putExtra(EXTRA_CALENDAR_DAY, calendarDays);
        intent.putExtra(EXTRA_TICKET_ID, ticketId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_spot_ticketprice_batch_setting_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        startDate = getIntent().getStringExtra(EXTRA_START);
        endDate = getIntent().getStringExtra(EXTRA_END);
        ticketId = getIntent().getStringExtra(EXTRA_TICKET_ID);

        // The extra is read back as Serializable and cast to a List, and the result is null when
        // it was not passed.
        List<SimpleMonthAdapter.CalendarDay> passedDays = (List<SimpleMonthAdapter.CalendarDay>) getIntent().getSerializableExtra(EXTRA_CALENDAR_DAY); //上页传过来的选中日期
        calendarDays = passedDays;

        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "批量设置价格");

        bindListeners();
        updateDateClickable();
        initDatePicker();
    }

    @Override
    public void onBackPressedSupport() {
        // The page closes only when the dialog's confirm action runs; otherwise it stays open.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> {
            finish();
        });
        exitDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        // dismissAllowingStateLoss is used because state may already be saved at destroy time,
        // when a plain dismiss can throw. The field is cleared afterwards.
        DialogFragment dialog = exitDialog;
        if (null != dialog)  {
            dialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        super.onDestroy();
    }
}
