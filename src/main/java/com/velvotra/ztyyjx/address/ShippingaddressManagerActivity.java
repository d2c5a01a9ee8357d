/*
 * Lists the user's shipping addresses in pages of PAGE_SIZE and lets the user add, edit, delete or
 * set a default address. loadAddressList requests page pageNo, and the callback passes the page to
 * showAddresses, which replaces the list on page 1 and appends on later pages. The callbacks and
 * the adapter read the package fields pageNo, addresses and refreshLayout directly, so any change
 * to the data should reset pageNo to 1 before reloading. Each change request opens a loading
 * dialog first.
 */
package com.velvotra.ztyyjx.address;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.ShippingAddressBean;
import com.velvotra.ztlib.bean.addressForm;
import com.velvotra.ztlib.bean.idForm;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

import java.util.ArrayList;

import app.net.RequestHelper;

/**
 * 收货地址管理: list, add, edit, delete and set the default address.
 */
public class ShippingaddressManagerActivity extends BaseSwipeBackActivity {
    /**
     * PAGE_SIZE is a string because it is sent as a request value; it is parsed back to a number
     * for the full-page check.
     */
    public static final String PAGE_SIZE = "20";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    @BindView(R.id.ll_nodata)
    View llNodata;

    /**
     * Page numbers start at 1, and page 1 means the list is replaced, not appended to.
     */
    int pageNo = 1;

    /**
     * The adapter receives this same instance and also reads it directly, so changing it and
     * calling notifyDataSetChanged updates the rows.
     */
    final ArrayList<ShippingAddressBean> addresses = new ArrayList<>();
    ShippingAddressAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.address_activity_shipping_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "收货地址管理");
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShippingAddressAdapter(this, R.layout.address_recycle_item_shipping);
        adapter.setDatas(addresses);
        rvAddress.setAdapter(adapter);
        // Load-more stays off until showAddresses sees a full page.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                pageNo = 1;
                loadAddressList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                // pageNo moves forward before the request, so showAddresses treats the result as a
                // later page and appends it.
                pageNo++;
                loadAddressList();
            }
        });
        loadAddressList();
    }

    final void loadAddressList() {
        RequestHelper.getObservable(HttpApiFactory.api().getAddress(pageNo + "", PAGE_SIZE), this)
                .subscribe(new ShippingAddressListCallback(this));
    }

    /* 删除后从第一页重新加载 */
    final void applySystemBarTint() {
        pageNo = 1;
        loadAddressList();
    }

    final void showAddresses(ArrayList<ShippingAddressBean> list) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // On page 1 with 20 results the list is cleared, filled with 20 items and load-more is
        // enabled. If page 2 then returns 7, the list grows to 27 and load-more turns off.
        if (pageNo == 1) {
            addresses.clear();
        }
        if (list != null) {
            addresses.addAll(list);
        }
        // A full page means there may be more.
        refreshLayout.setEnableLoadmore(list != null && list.size() >= Integer.parseInt(PAGE_SIZE));
        // The no-data view is based on the merged list, not on this page alone.
        llNodata.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_add_address)
    public void addNewAddressClick() {
        showEditDialog(null);
    }

    /* 新增(bean为空)或编辑地址 */
    final void showEditDialog(final ShippingAddressBean bean) {
        // The view is inflated with a null parent because setView places it inside the dialog.
        final View view = getLayoutInflater().inflate(R.layout.address_dialog_edit, null);
        final EditText edtName = view.findViewById(R.id.edt_name);
        final EditText edtMobile = view.findViewById(R.id.edt_mobile);
        final EditText edtProvince = view.findViewById(R.id.edt_province);
        final EditText edtCity = view.findViewById(R.id.edt_city);
        final EditText edtTown = view.findViewById(R.id.edt_town);
        final EditText edtAddress = view.findViewById(R.id.edt_address);
        if (bean != null) {
            edtName.setText(SafeStringUtil.getSafeString(bean.name));
            edtMobile.setText(SafeStringUtil.getSafeString(bean.mobile));
            edtProvince.setText(SafeStringUtil.getSafeString(bean.province));
            edtCity.setText(SafeStringUtil.getSafeString(bean.city));
            edtTown.setText(SafeStringUtil.getSafeString(bean.town));
            edtAddress.setText(SafeStringUtil.getSafeString(bean.address));
        }
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(bean == null ? "新增收货地址" : "编辑收货地址")
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", null)
                .show();
        // The listener is set after show() because getButton returns null before that. Replacing
        // the default handler also stops the automatic dismiss, so invalid input keeps the dialog
        // open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            addressForm form = new addressForm();
            form.name = edtName.getText().toString().trim();
            form.mobile = edtMobile.getText().toString().trim();
            form.province = edtProvince.getText().toString().trim();
            form.city = edtCity.getText().toString().trim();
            form.town = edtTown.getText().toString().trim();
            form.address = edtAddress.getText().toString().trim();
            // Only the name, mobile and detail address are checked; province, city and town may be
            // empty.
            if (!ValidationUtils.isAvailable(form.name)) {
                ToastUtil.showWarningToast("请输入收货人");
                return;
            }
            if (!SafeStringUtil.isCellphone(form.mobile)) {
                ToastUtil.showWarningToast("请输入正确的手机号");
                return;
            }
            if (!ValidationUtils.isAvailable(form.address)) {
                ToastUtil.showWarningToast("请输入详细地址");
                return;
            }
            if (bean != null) {
                // When editing, the id and defaultType go with the form, so the record keeps its
                // default status. A new address leaves both fields unset.
                form.id = String.valueOf(bean.id);
                form.defaultType = bean.defaultType;
            }
            dialog.dismiss();
            DialogUtils.showDialogForLoading(getActivity(), "通信中...");
            // Inside the lambda, this is still the activity, which is what RequestHelper receives.
            RequestHelper.getObservable(HttpApiFactory.api().editAddress(form), this)
                    .subscribe(new EditAddressCallback(this));
        });
    }

    final void deleteAddress(final ShippingAddressBean bean) {
        // The delete request is sent only after the user confirms.
        ConfirmFragmentDialog.newInstance("确认要删除该地址吗？", () -> {
            DialogUtils.showDialogForLoading(getActivity(), "通信中...");
            RequestHelper.getObservable(HttpApiFactory.api().deleteAddress(idOf(bean)), this)
                    .subscribe(new DeleteAddressCallback(this));
        }).show(getSupportFragmentManager(), "confirm");
    }

    final void setDefaultAddress(ShippingAddressBean bean) {
        // Setting the default has no confirmation step; only the loading dialog is shown first.
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        RequestHelper.getObservable(HttpApiFactory.api().setDefaultAddress(idOf(bean)), this)
                .subscribe(new SetDefaultAddressCallback(this));
    }

    private static idForm idOf(ShippingAddressBean bean) {
        idForm form = new idForm();
        // Only the id is copied; the request needs nothing else from the bean.
        form.id = bean.id;
        return form;
    }
}
