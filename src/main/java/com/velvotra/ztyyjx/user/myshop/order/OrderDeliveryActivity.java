/*
 * Lets a seller record a shipment for one order by picking a delivery company and typing a
 * tracking number, then sending both to the server. Callers open it through start, which puts the
 * order in the intent under KEY_ORDER; initView reads it back and attaches the click listeners. A
 * company chosen in a screen this activity launched comes back through onActivityResult, which
 * fills companyId and the company field. submitDelivery then sends the tracking number, companyId
 * and the order number in one request, and DeliverySubscriber handles the reply.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.net.RequestHelper;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.DeliveryCompany;
import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;

public class OrderDeliveryActivity extends BaseCompatActivity {
    public static final String KEY_ORDER = "key_order";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_store_delivery_company_edit)
    EditText userStoreDeliveryCompanyEdit;
    @BindView(R.id.user_store_delivery_num_edit)
    EditText userStoreDeliveryNumEdit;
    @BindView(R.id.add)
    RelativeLayout add;
    /**
     * Read from the intent in initView; submitDelivery needs it non-null to get the order number.
     */
    private ResourcesOrder.Order order;

    /**
     * Set only in onActivityResult, so it stays null until a company comes back from the picker,
     * even if the company field holds text.
     */
    String companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_order_delivery_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Top padding equal to the status bar height pushes the toolbar's content below the status
        // bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "发货");
        this.order = (ResourcesOrder.Order) getIntent().getSerializableExtra(KEY_ORDER);

        bindListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 1 here matches results from screens this activity launches, not the
            // code 1 used in start, which goes back to the caller.
            if (requestCode == 1) {
                // A missing "company" extra gives null, and the null check below then leaves the
                // field and companyId unchanged.
                DeliveryCompany deliveryCompany = (DeliveryCompany) data.getSerializableExtra("company");
                if (deliveryCompany != null) {
                    companyId = String.valueOf(deliveryCompany.getId());
                    userStoreDeliveryCompanyEdit.setText(deliveryCompany.getName());
                }
            }
        }
    }

    /**
     * 检查输入是否有效，有效返回true，无效返回false
     */
    final boolean checkInput() {
        String company = userStoreDeliveryCompanyEdit.getText().toString();
        String num = userStoreDeliveryNumEdit.getText().toString();
        // Only the empty string fails, so text of spaces passes; the company is checked first, so
        // at most one warning shows per call.
        if ("".equals(company)) {
            ToastUtil.showWarningToast("请选择物流公司");
            return false;
        }
        if ("".equals(num)) {
            ToastUtil.showWarningToast("请填写物流单号");
            return false;
        }
        return true;
    }

    /**
     * 物流提交
     */
    final void submitDelivery() {
        // The arguments go in this order: tracking number, company id, order number; the request
        // is tied to this activity through RequestHelper.
        RequestHelper.getObservable(
                HttpApiFactory.api().fahuo(userStoreDeliveryNumEdit.getText().toString(),
                        companyId,
                        order.getOrderNo()), this)
                .subscribe(new DeliverySubscriber(this));
    }
    /**
     * 事件监听
     */
    private void bindListeners() {
        userStoreDeliveryCompanyEdit.setOnClickListener(new OrderDeliveryCompanyClickListener(this));
        add.setOnClickListener(new OrderDeliverySubmitClickListener(this));
    }

    public static void start(Context context, ResourcesOrder.Order order) {
        Intent intent = new Intent(context, OrderDeliveryActivity.class);
        // ResourcesOrder.Order must be Serializable, since initView reads it back with
        // getSerializableExtra.
        intent.putExtra(KEY_ORDER, order);
        ((Activity) context).startActivityForResult(intent, 1);
    }

}
