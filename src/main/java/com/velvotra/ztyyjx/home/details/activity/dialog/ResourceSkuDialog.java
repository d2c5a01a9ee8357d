/*
 * Lets the user pick one specification of a resource from a bottom sheet and go to its payment
 * page. newInstance puts the resource id and type in the arguments, and initData requests the
 * specification list with them, handing the response to SpecialSkuListCallback. initUI builds the
 * list adapter; tapping a row makes it selectedSku, shows its price and redraws the list so only
 * that row is highlighted. sureClick checks the selection and the login before opening the page,
 * and imgCloseClick just closes the dialog.
 */
package com.velvotra.ztyyjx.home.details.activity.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SpecialSkuItemBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import java.util.ArrayList;

import app.constants.AppConfig;
import app.net.RequestHelper;

/**
 * 特产规格选择：选中一个规格后进入下单页
 */
public class ResourceSkuDialog extends BaseDialogFragment {
    private static final String RES_ID = "resId";
    private static final String RES_TYPE = "resType";

    /**
     * rvSku and tvPrice are assigned by ResourceSkuDialog_ViewBinding; initUI dereferences rvSku,
     * so the binding must have run first.
     */
    RecyclerView rvSku;
    TextView tvPrice;
    ArrayList<SpecialSkuItemBean> skuList;
    /**
     * Null until a row is tapped; sureClick refuses to continue while it is null.
     */
    SpecialSkuItemBean selectedSku;
    private BaseRecyclerAdapter<SpecialSkuItemBean> adapter;

    public static ResourceSkuDialog newInstance(String resId, String resType) {
        ResourceSkuDialog dialog = new ResourceSkuDialog();
        Bundle bundle = new Bundle();
        bundle.putString(RES_ID, resId);
        bundle.putString(RES_TYPE, resType);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_dialog_resource_sku;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        rvSku.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseRecyclerAdapter<SpecialSkuItemBean>(activity, R.layout.home_item_resource_sku) {
            @Override
            public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
                // Rows are read from skuList by position.
                SpecialSkuItemBean sku = skuList.get(position);
                holder.setText(R.id.tv_sku_name, sku.skuName);
                holder.setText(R.id.tv_sku_price, "¥" + sku.price);
                // Compared by reference, so only the object that was tapped is highlighted; every
                // other row gets a white background.
                holder.setBackgroundColor(R.id.tv_sku_name, sku == selectedSku ? 0xFFFFE0B2 : 0xFFFFFFFF);
                holder.itemView.setOnClickListener(v -> {
                    selectedSku = sku;
                    tvPrice.setText("¥" + sku.price);
                    // A full refresh is needed because the previously highlighted row must also be
                    // rebound to lose its highlight.
                    adapter.notifyDataSetChanged();
                });
            }
        };
        rvSku.setAdapter(adapter);
    }

    @Override
    public void initData() {
        RequestHelper.getObservable(HttpApiFactory.api().getUserSpecialSku(getArguments().getString(RES_ID),
                getArguments().getString(RES_TYPE)), this).subscribe(new SpecialSkuListCallback(this));
    }

    @Override
    public void setDialogSize() {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void showSkus(ArrayList<SpecialSkuItemBean> list) {
        // A null list becomes an empty one, leaving the sheet with no rows.
        adapter.setDatas(list == null ? new ArrayList<>() : list);
        adapter.notifyDataSetChanged();
    }

    void imgCloseClick() {
        dismiss();
    }

    /**
     * 确定：需登录，打开所选规格的下单页
     */
    void sureClick() {
        // Three outcomes. With no selection a warning is shown. With no stored user the login
        // screen opens and the dialog stays open. Otherwise the payment page opens and the dialog
        // closes.
        if (selectedSku == null) {
            ToastUtil.showWarningToast("请选择规格");
        } else if (LoginStore.getUserInfo() == null) {
            UserLoginActivity.start(activity, 1000);
        } else {
            // For resource type t, resource id 7 and specification id 3, the path after the user
            // URL is /commonPay/index/t/7?itemId=3.
            CommonWebActivity.start(activity, AppConfig.getUserUrl() + "/commonPay/index/" + getArguments().getString(RES_TYPE)
                    + "/" + getArguments().getString(RES_ID) + "?itemId=" + selectedSku.id);
            dismiss();
        }
    }
}
