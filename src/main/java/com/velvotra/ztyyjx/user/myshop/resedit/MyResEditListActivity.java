/*
 * Lets a shop owner pick several resources from a list passed in the launching Intent, then change
 * their hide status or delete them on the server in one request per batch. start() sends the list
 * as a serializable extra, and an editable ResEditAdapter shows it. The adapter's selection map,
 * from list position to checked flag, is the source for both batch actions. deleteSelected and
 * hideSelected turn that map into an id array inside a form. Deletion first passes through a
 * confirmation dialog, whose listener calls back through requestDelete. RxBus events 1014 and 1015
 * set the select-all label and flag, so the register call in initView and the unregister call in
 * onDestroy must stay paired.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResEditListDelForm;
import com.velvotra.ztlib.bean.ResEditListHideForm;
import com.velvotra.ztlib.bean.SellerResEdit;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.adapter.ResEditAdapter;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class MyResEditListActivity extends BaseCompatActivity {

    public static final String KEY_RES_LIST = "key_res_list";
    public static final String KEY_RES_TYPE = "key_res_type";
    @BindView(R.id.title_bar)
    LinearLayout titleBar;
    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.disvisable)
    RelativeLayout disvisable;
    @BindView(R.id.visable)
    RelativeLayout visable;
    @BindView(R.id.delete)
    RelativeLayout delete;
    /**
     * Selection-map keys are indexes into this list, so its order must not change while items are
     * selected.
     */
    private ArrayList<SellerResEdit> resList = new ArrayList<>();
    ResEditAdapter adapter;
    /**
     * Mirrors the select button's label: true while the button offers select-none, false while it
     * offers select-all.
     */
    boolean selectAll = false;
    /**
     * Resource type taken from the launching Intent and copied into every delete and hide form.
     */
    private String resourceType = "";

    /**
     * The context must be an Activity, because the result comes back through
     * startActivityForResult with requestCode; any other Context throws ClassCastException at the
     * cast.
     */
    public static void start(Context context, String resType, ArrayList<SellerResEdit> resList, int requestCode) {
        Intent intent = new Intent(context, MyResEditListActivity.class);
        intent.putExtra(KEY_RES_LIST, resList);
        intent.putExtra(KEY_RES_TYPE, resType);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_myreslist_edit_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Needed for the @Subscribe methods below; onDestroy unregisters.
        RxBus.get().register(this);
        resourceType = getIntent().getStringExtra(KEY_RES_TYPE);
        // Null when the extra is missing; in that case initRecyclerView builds no adapter.
        resList = (ArrayList<SellerResEdit>) getIntent().getSerializableExtra(KEY_RES_LIST);
        // Moves the title bar content below the status bar by that bar's height.
        titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);

        initRecyclerView();
        setClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Subscribe(code = 1015)
    public void receiveNotSelectAll() {
        // Event 1015 switches the button back to offering select-all.
        select.setText("全选");
        selectAll = false;
    }

    @Subscribe(code = 1014)
    public void receiveSelectAll() {
        select.setText("全不选");
        selectAll = true;
    }

    private void setClickListeners() {
        select.setOnClickListener(new SelectAllClickListener(this));
        close.setOnClickListener(new FinishClickListener(this));
        disvisable.setOnClickListener(new SaleStatusClickListener(this));
        visable.setOnClickListener(new HideStatusClickListener(this));
        delete.setOnClickListener(new DeleteSelectedClickListener(this));
    }

    final void deleteSelected() {
        ResEditListDelForm form = new ResEditListDelForm();
        form.setResourceType(resourceType);
        form.setShopId(StoreManagementActivity.shopId);

        int[] ids = new int[0];
        // Keys are adapter positions and values are checked flags; only true entries count. For
        // example, {0=true, 1=false, 2=true} over items with ids "5", "7", "9" gives [5, 9], in
        // the map's iteration order.
        for (Map.Entry<Integer, Boolean> entry : adapter.getSeclectMap().entrySet()) {
            System.out.println("Key = " + entry.getKey() + ", Value = "
                    + entry.getValue());
            if (entry.getValue()) {
                // The id is stored as text; Integer.valueOf throws NumberFormatException unless it
                // is a whole number.
                int id = Integer.valueOf(resList.get(entry.getKey()).getId());
                int length = ids.length;
                // Grows the array by one slot for each selected item.
                ids = Arrays.copyOf(ids, length + 1);
                ids[ids.length - 1] = id;
            }
        }

        form.setIds(ids);
        // With nothing selected there is only a warning toast: no dialog and no request.
        if (ids.length > 0) {
            for (int item : ids) {
                LogUtils.e("item ====" + item);
            }
            showDelDialog(form);
        } else {
            ToastUtil.showWarningToast("请选择对应的资源");
        }
    }

    /**
     * Reuses the update_dialog layout, replacing its title and message. The dialog cannot be
     * dismissed with back or an outside tap, so the user must pick a button. Confirm hands the
     * form to DeleteConfirmListener; cancel goes to CancelDialogListener.
     */
    public void showDelDialog(final ResEditListDelForm form) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(R.layout.update_dialog, null);
        builder.setView(view);
        //设置弹窗属性
        builder.setCancelable(false);
        TextView delTv = view.findViewById(R.id.tv_version_update);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        delTv.setText("删除提示");
        tvMessage.setText("数据删除后不可恢复，您确定删除这些数据吗？");

        builder.setPositiveButton("确定", new DeleteConfirmListener(this, form));
        builder.setNegativeButton("取消", new CancelDialogListener(this));
        builder.create().show();
    }

    /**
     * Collects ids the same way as deleteSelected, but type becomes the form's hide status, and a
     * non-empty selection is sent at once with no confirmation.
     */
    final void hideSelected(String type) {

        ResEditListHideForm form = new ResEditListHideForm();
        form.setHideStatus(type);
        form.setResourceType(resourceType);
        form.setShopId(StoreManagementActivity.shopId);

        int[] ids = new int[0];
        for (Map.Entry<Integer, Boolean> entry : adapter.getSeclectMap().entrySet()) {
            System.out.println("Key = " + entry.getKey() + ", Value = "
                    + entry.getValue());
            if (entry.getValue()) {
                int id = Integer.valueOf(resList.get(entry.getKey()).getId());
                int length = ids.length;
                ids = Arrays.copyOf(ids, length + 1);
                ids[ids.length - 1] = id;
            }
        }

        form.setIds(ids);
        if (ids.length > 0) {
            hideResEdits(form);

        } else {
            ToastUtil.showWarningToast("请选择对应的资源");
        }
    }

    private void initRecyclerView() {

        if (resList != null) {
            adapter = new ResEditAdapter(this, resList);
            adapter.setEditAble(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(super.context, LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new LinearSpacingDecoration(10));
            recyclerView.setAdapter(adapter);
        }
    }

    // Lets other classes of this package start the private delete request.
    static void requestDelete(MyResEditListActivity activity, ResEditListDelForm form) {
        // Static bridge so package classes such as the dialog listener can reach the private
        // request method.
        activity.deleteResEdits(form);
    }

    private void deleteResEdits(ResEditListDelForm form) {
        // DeleteResultObserver receives the server's answer to the delete call.
        RequestHelper.getObservable(HttpApiFactory.api().delSellerResEdit(form), this)
                .subscribe(new DeleteResultObserver(this));
    }

    private void hideResEdits(ResEditListHideForm form) {
        // HideResultObserver also receives the form that was sent.
        RequestHelper.getObservable(HttpApiFactory.api().hideSellerResEdit(form), this)
                .subscribe(new HideResultObserver(this, form));
    }
}
