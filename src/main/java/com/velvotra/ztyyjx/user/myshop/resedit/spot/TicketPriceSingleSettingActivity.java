/*
 * Edits one day's price and count for a single ticket. It reads a date, an optional existing
 * TicketPrice and a ticket id from the launching Intent and fills the form from them. Its
 * listeners validate the input, build a ResourcesMgrSpotTicketPriceForm into the forms list and
 * send that list in one update request, or delete the existing price. validateInput must run
 * before addPriceForm, because addPriceForm reads the texts that validation captured, not the
 * views. A back press asks for confirmation before finishing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResourcesMgrSpotItemPriceVo;
import com.velvotra.ztlib.bean.ResourcesMgrSpotTicketPriceForm;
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

/**
 * 门票价格单独设置
 */

public class TicketPriceSingleSettingActivity extends BaseCompatActivity {

    /**
     * Date passed in by start; when non-empty, it replaces an existing price's date in the form.
     */
    String time = "";
    /**
     * Id of the ticket the prices belong to; it is copied into each form as spotItemId.
     */
    String ticketId = "";
    /**
     * The existing price being edited, or null for a new one. It decides whether the delete button
     * shows, and it supplies the id that deleteTicketPrice sends.
     */
    ResourcesMgrSpotItemPriceVo.TicketPrice ticketPrice;
    /**
     * All forms sent by submitPrices; each addPriceForm call appends one more entry to the next
     * request.
     */
    ArrayList<ResourcesMgrSpotTicketPriceForm> forms = new ArrayList<>();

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
    @BindView(R.id.ticketnum)
    EditText ticketnum;
    @BindView(R.id.save)
    RelativeLayout save;
    /**
     * Set by initDatePicker, the last step of initView.
     */
    CustomDatePicker datePicker;
    /**
     * Today's date as yyyy-MM-dd, used as the earliest day the picker offers.
     */
    String date;

    /**
     * 日期
     */
    private String dateText = "";
    /**
     * 价格
     */
    private String priceText = "";
    /**
     * 房间数量
     */
    private String ticketNumText = "";

    /**
     * Reads all three fields into the text fields first, then rejects the first empty one with a
     * toast. Returns true only when all three are non-empty and the count is an int.
     */
    final boolean validateInput() {
        // All three texts are captured before any check, so they hold the latest input even when
        // validation fails.
        dateText = timeEdit.getText().toString();
        priceText = price.getText().toString();
        ticketNumText = ticketnum.getText().toString();
        if ("".equals(dateText)) {
            ToastUtil.showWarningToast("日期不能为空");
            return false;
        }
        if ("".equals(priceText)) {
            ToastUtil.showWarningToast("价格不能为空");
            return false;
        }
        if ("".equals(ticketNumText)) {
            ToastUtil.showWarningToast("房间数量不能为空");
            return false;
        }
        // "12" passes, while "12.5" or a value beyond int range is rejected here, so
        // Integer.valueOf in addPriceForm cannot throw on text that got through.
        try {
            Integer.parseInt(ticketNumText);
        } catch (NumberFormatException e) {
            ToastUtil.showWarningToast("数量格式不正确");
            return false;
        }
        return true;
    }

    /**
     * Deletes by the shop id held in StoreManagementActivity and the existing price's id. It needs
     * ticketPrice to be non-null, as it is whenever initView shows the delete button.
     */
    final void deleteTicketPrice() {
        RequestHelper.getObservable(HttpApiFactory.api().delTicketPrice(StoreManagementActivity.shopId, ticketPrice.getId()), this)
                .subscribe(new TicketPriceDeleteCallback(this));
    }

    /**
     * 初始化事件监听器
     */
    private void initListeners() {
        ticketnum.setOnFocusChangeListener(new TicketNumFocusFilterListener(this));
        price.setOnFocusChangeListener(new PriceFocusFilterListener(this));
        rightBtn1.setOnClickListener(new TicketPriceDeleteClickListener(this));
        rlTime.setOnClickListener(new TimePickerClickListener(this));
        save.setOnClickListener(new TicketPriceSubmitClickListener(this));
    }

    private void initDatePicker() {
        // Formats the current time as yyyy-MM-dd HH:mm and keeps the part before the space,
        // leaving only the day.
        date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()).split(" ")[0];
        // 可选日期范围：今天起 180 天内
        datePicker = new CustomDatePicker(this,
                new TimeSelectedListener(this), date, AppUtils.date2str(AppUtils.getDateAfter(new Date(), 180)));
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
    }

    private void fillFields() {
        // An existing price fills all three fields; its int count becomes text through string
        // concatenation.
        if (ticketPrice != null) {
            timeEdit.setText(ticketPrice.getOnDate());
            price.setText(ticketPrice.getPrice());
            ticketnum.setText(ticketPrice.getSum() + "");
        }
        // This runs after the price fill, so a passed-in date wins over the existing price's date.
        if(!"".equals(time)){
            timeEdit.setText(time);
        }
    }

    final void addPriceForm() {
        ResourcesMgrSpotTicketPriceForm form = new ResourcesMgrSpotTicketPriceForm();
        form.setPrice(priceText);
        // Integer.valueOf relies on validateInput having already confirmed that the text parses as
        // an int.
        form.setSum(Integer.valueOf(ticketNumText));
        form.setOnDate(dateText);
        form.setSpotItemId(ticketId);
        forms.add(form);
    }

    /**
     * Sends every collected form in one updateTicketPrice request and hands the reply to
     * TicketPriceUpdateCallback.
     */
    final void submitPrices() {
        RequestHelper.getObservable(HttpApiFactory.api().updateTicketPrice(forms), this)
                .subscribe(new TicketPriceUpdateCallback(this));
    }

    /**
     * The extra keys here equal the KEY_ constants that initView reads; prices may be null to
     * create a new price.
     */
    public static void start(Context context, String time, String ticketId, ResourcesMgrSpotItemPriceVo.TicketPrice prices) {
        Intent mIntent = new Intent(context, TicketPriceSingleSettingActivity.class);
        mIntent.putExtra("key_ticket_price", prices);
        mIntent.putExtra("key_time", time);
        mIntent.putExtra("key_ticketid", ticketId);
        context.startActivity(mIntent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_spot_ticketprice_info_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra returns null for an absent key, replacing the empty-string default.
        time = getIntent().getStringExtra(KEY_TIME);
        ticketId = getIntent().getStringExtra(KEY_TICKET_ID);
        ticketPrice = (ResourcesMgrSpotItemPriceVo.TicketPrice) getIntent().getSerializableExtra(KEY_TICKET_PRICE);
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "设置价格");
        // Delete is offered only when an existing price was passed in.
        if (ticketPrice != null) {
            rightBtn1.setVisibility(View.VISIBLE);
        } else {
            rightBtn1.setVisibility(View.GONE);
        }
        initListeners();
        fillFields();
        initDatePicker();
    }

    private ConfirmFragmentDialog exitDialog;

    @Override
    public void onBackPressedSupport() {
        // Every back press shows this dialog; finish runs only when the dialog invokes the
        // callback.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> finish());
        exitDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        // Dismissing with state loss allowed avoids an exception if the dialog is still up after
        // the activity has saved its state.
        if (exitDialog != null) {
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        super.onDestroy();
    }


    /**
     * Keys for the Intent extras; their values match the literal keys used in start.
     */
    public static final String KEY_TICKET_PRICE = "key_ticket_price";
    public static final String KEY_TIME = "key_time";
    public static final String KEY_TICKET_ID = "key_ticketid";


}
