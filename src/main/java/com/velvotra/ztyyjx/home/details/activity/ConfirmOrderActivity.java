/*
 * Confirms a food order before it is sent. start packs the resource detail, total amount, selected
 * foods and a scan flag into the intent, and initView unpacks them, lists the foods, shows the
 * total and requests the table list for ConfirmOrderDeskListCallback. The table and time fields
 * open pickers that set selectedDesk and the dining time text. orderNow checks the form in a fixed
 * order and stops at the first failure with a warning toast; otherwise it builds the item list and
 * submits it behind a loading dialog, and ConfirmOrderSubmitCallback receives the result.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.ResEditDeskList;
import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.JsonUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;
import com.velvotra.ztyyjx.home.details.bean.FoodOrderForm;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.net.RequestHelper;

/**
 * 确认订单(点餐)：已选菜品、桌台、联系人、电话、用餐时间、人数、备注
 */
public class ConfirmOrderActivity extends BaseSwipeBackActivity {
    private static final String EXTRA_DETAIL = "detail";
    private static final String EXTRA_AMOUNT = "amount";
    private static final String EXTRA_FOODS = "foods";
    private static final String EXTRA_SCAN = "scanfood";

    /**
     * These views are assigned by ConfirmOrderActivity_ViewBinding, so they are package-visible.
     */
    Toolbar toolbar;
    RecyclerView rvFood;
    TextView tvAmount;
    TextView tvDesk;
    EditText edtContact;
    EditText edtPhone;
    EditText edtPersonNum;
    TextView tvDiningTime;
    EditText edtRemark;

    /**
     * chooseDesk treats null, meaning not yet set, the same as an empty list.
     */
    ArrayList<ResEditDeskList> deskList;
    /**
     * Raw list from the intent extra; orderNow casts each element to FoodBean.
     */
    List selectedFoods;
    private ResourcesDetail.ResourcesFood food;
    /**
     * When true a table is required and the order type sent is "2" instead of "1".
     */
    private boolean scanFood;
    private ResEditDeskList selectedDesk;

    public static void start(Context context, ResourcesDetail detail, BigDecimal amount, ArrayList<FoodBean> foods, boolean scanFood) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        // detail must really be Parcelable, otherwise this cast throws ClassCastException.
        intent.putExtra(EXTRA_DETAIL, (android.os.Parcelable) detail);
        // The BigDecimal and the ArrayList are carried as Serializable extras.
        intent.putExtra(EXTRA_AMOUNT, amount);
        intent.putExtra(EXTRA_FOODS, foods);
        intent.putExtra(EXTRA_SCAN, scanFood);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_confirm_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "确认订单");
        ResourcesDetail detail = getIntent().getParcelableExtra(EXTRA_DETAIL);
        // Precondition: the detail must have a food resource, because its shop id and id feed both
        // the table request and the order.
        food = detail.getResourcesFood();
        selectedFoods = (List) getIntent().getSerializableExtra(EXTRA_FOODS);
        scanFood = getIntent().getBooleanExtra(EXTRA_SCAN, false);
        BigDecimal amount = (BigDecimal) getIntent().getSerializableExtra(EXTRA_AMOUNT);
        // stripTrailingZeros then toPlainString shows 12.50 as 12.5 and keeps 100.00 as 100
        // instead of 1E+2; a missing amount fails here.
        tvAmount.setText("合计：¥" + amount.stripTrailingZeros().toPlainString());

        ConfirmOrderFoodAdapter adapter = new ConfirmOrderFoodAdapter(this, this, R.layout.item_food_comfirm);
        rvFood.setLayoutManager(new LinearLayoutManager(this));
        rvFood.setNestedScrollingEnabled(false);
        rvFood.setAdapter(adapter);
        // Shows the foods from the intent as passed; nothing is filtered here.
        adapter.setDatas(selectedFoods);

        tvDesk.setOnClickListener(v -> chooseDesk());
        tvDiningTime.setOnClickListener(v -> chooseTime());
        // Table list request keyed by the food resource's shop id and id.
        RequestHelper.getObservable(HttpApiFactory.api().getDeskList(food.getShopId(), food.getId()), this)
                .subscribe(new ConfirmOrderDeskListCallback(this));
    }

    private void chooseDesk() {
        if (deskList == null || deskList.isEmpty()) {
            ToastUtil.showWarningToast("暂无可选桌台");
            return;
        }
        // Names are in list order, so the index that the dialog returns points straight into
        // deskList.
        String[] names = new String[deskList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = deskList.get(i).tableName;
        }
        new AlertDialog.Builder(this).setTitle("选择桌台").setItems(names, (dialog, which) -> {
            selectedDesk = deskList.get(which);
            tvDesk.setText(selectedDesk.tableName);
        }).show();
    }

    private void chooseTime() {
        Calendar now = Calendar.getInstance();
        // A 24-hour picker that starts at the current time; only hour and minute are picked.
        new TimePickerDialog(this, (view, hour, minute) -> {
            // The date is always the day on which the picker returns, for example picking 18:05
            // gives that day in yyyy-MM-dd followed by " 18:05".
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            tvDiningTime.setText(String.format(Locale.CHINA, "%s %02d:%02d", day, hour, minute));
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    /**
     * 检查表单后下单
     */
    void orderNow() {
        String contact = edtContact.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String personNum = edtPersonNum.getText().toString().trim();
        String diningTime = tvDiningTime.getText().toString().trim();
        // The checks run in this order and only the first failure is reported; a table is required
        // only for scan orders.
        if (scanFood && selectedDesk == null) {
            ToastUtil.showWarningToast("请选择桌台");
        } else if (contact.isEmpty()) {
            ToastUtil.showWarningToast("请输入联系人");
        } else if (!phone.matches("1\\d{10}")) {
            ToastUtil.showWarningToast("请输入正确的手机号");
        } else if (diningTime.isEmpty()) {
            ToastUtil.showWarningToast("请选择用餐时间");
        } else if (!personNum.matches("[1-9]\\d*")) {
            ToastUtil.showWarningToast("请输入用餐人数");
        } else {
            FoodOrderForm form = new FoodOrderForm();
            form.foodOrders = new ArrayList<>();
            // Each selected food becomes one item holding its id and selected count as strings.
            for (Object o : selectedFoods) {
                FoodBean foodBean = (FoodBean) o;
                // OrderItem is an inner class, so it is created through the form instance.
                FoodOrderForm.OrderItem item = form.new OrderItem();
                item.productId = String.valueOf(foodBean.getId());
                item.quantity = String.valueOf(foodBean.getSelectCount());
                form.foodOrders.add(item);
            }
            DialogUtils.showDialogForLoading(getActivity(), "正在下单..");
            // The items go as JSON, the order type is "2" for scan and "1" otherwise, and the
            // table id is sent only when one was picked, else null.
            RequestHelper.getObservable(HttpApiFactory.api().foodStartOrder(contact, diningTime, JsonUtil.serialize(form.foodOrders),
                    scanFood ? "2" : "1", personNum, phone, edtRemark.getText().toString().trim(), food.getId(), 0,
                    selectedDesk == null ? null : selectedDesk.id), this)
                    .subscribe(new ConfirmOrderSubmitCallback(this));
        }
    }
}
