/*
 * Screen that lists the desks of the current shop's food entry and opens its desk QR code.
 * initView starts both the desk-list and QR-code requests. The list result comes back through
 * showDesks. qrcode and status are read by qrcodeClick but are not written in this class.
 * Returning from AddOrEditDeskActivity with RESULT_OK reloads the list. While registered on RxBus,
 * event 10006 closes the screen. The "first" extra turns the save button into a next step that
 * opens the rich editor instead of finishing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.RequestHelper;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.ResEditDeskList;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import java.util.ArrayList;

public class DeskAndCodeActivity extends BaseCompatActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private BaseRecyclerAdapter<ResEditDeskList> adapter;
    /**
     * Read from the "first" extra in initView; it changes the save button's text and what
     * saveClick does.
     */
    private boolean isFirst;
    String qrcode;
    int status;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_desk_and_qrcode;
    }

    private void loadDeskQrcode() {
        RequestHelper.getObservable(HttpApiFactory.api().getDeskQrcode(StoreManagementActivity.shopId, FoodTabActivity.foodInfo.id +""), this)
                .subscribe(new DeskQrcodeObserver(this));
    }

    private void loadDeskList() {
        DialogUtils.showDialogForLoading(getActivity(), "加载中...");
        RequestHelper.getObservable(HttpApiFactory.api().getDeskList(StoreManagementActivity.shopId, FoodTabActivity.foodInfo.id +""), this)
                .subscribe(new DeskListObserver(this));
    }

    @OnClick(R.id.ll_add_desk)
    public void addDeskCick() {
        // Request code 10015. onActivityResult does not check it, so any RESULT_OK result reloads
        // the list.
        startActivityForResult(AddOrEditDeskActivity.class, null, 10015);
    }

    /**
     * Delivered only between register in onCreate and unRegister in onDestroy.
     */
    @Subscribe(code = 10006)
    public void foodCompleted() {
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isFirst=getIntent().getBooleanExtra("first",false);
        setupToolbar(toolbar, "桌号管理和二维码");
        if(isFirst){
            tvSave.setText("下一步，编辑详情");
        }
        // The layout manager is set before showDesks attaches an adapter.
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Only the list request shows a loading dialog; the QR-code request runs without one.
        loadDeskList();
        loadDeskQrcode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            loadDeskList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps RxBus from delivering events to a
        // destroyed activity.
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @OnClick(R.id.ll_qrcode)
    public void qrcodeClick() {
        // Both checks must pass: status must equal 1 and qrcode must be non-empty. status stays 0
        // until something sets it, so the warning shows by default.
        if (status!=1||!ValidationUtils.isAvailable(qrcode)){
            ToastUtil.showWarningToast("提交审核后才能生成二维码哦");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("qrcode", qrcode);
        startActivity(FoodDeskQrcodeActivity.class, bundle);
    }

    @OnClick(R.id.tv_save)
    public void saveClick() {
        if(isFirst){
            // Opens the rich editor with the food id and its detail, where a null detail goes
            // through getSafeString; this screen stays open.
            RichEditorActivity.start(getActivity(),true,"3", FoodTabActivity.foodInfo.id+"", SafeStringUtil.getSafeString(FoodTabActivity.foodInfo.detail));
        }else {
            finish();

        }
    }

    // Called by the desk list observer once the list has loaded
    void showDesks(ArrayList<ResEditDeskList> deskList) {
        // A new adapter is created only for a non-empty list. For an empty list, an existing
        // adapter is given the empty list and the rows clear. If no adapter exists yet, nothing is
        // attached.
        if (ValidationUtils.isAvailable(deskList)) {
            adapter = new DeskListAdapter(this, getActivity(), R.layout.user_recycle_desk_item, deskList);
        }
        if (adapter != null) {
            rvContent.setAdapter(adapter);
            adapter.setDatas(deskList);
            adapter.notifyDataSetChanged();
        }
    }

}
