/*
 * Lists a food resource's categories and lets the user add a category or delete selected ones. The
 * bottom button has two roles, decided by deleteMode: it either opens the add dialog or builds a
 * delete request from the items marked delSelected, and the menu item switches between the two.
 * Creates go through FoodTypeEditObserver and deletes through FoodTypeDeleteObserver, which leaves
 * delete mode and calls loadFoodCategories again. showFoodCategories swaps in a new adapter for
 * each non-null list it receives.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.FoodCatgory;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.AddFoodDialog;

import app.net.RequestHelper;

import java.util.ArrayList;

public class FoodTypeEditActivity extends BaseCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_add_new_food_type)
    TextView tvAddOrDelete;
    int typeId;

    ArrayList<FoodCatgory> foodCategories;
    /**
     * Decides what the bottom button does and how the menu title and button label read. Change it
     * only through toggleDeleteMode so they stay in step.
     */
    boolean deleteMode = false;

    /**
     * Set in onCreateOptionsMenu. toggleDeleteMode reads its first item, so the menu must be
     * created before the first toggle.
     */
    private Menu menu;//引用MenuItem
    private BaseRecyclerAdapter<FoodCatgory> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_food_type_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "菜品信息编辑");
        // Defaults to 0 when the Intent has no typeId extra.
        typeId = getIntent().getIntExtra("typeId", 0);
        setupRecyclerView();
        loadFoodCategories();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.food_type_menu, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_delete) {
            toggleDeleteMode();
        }
        return true;
    }

    @OnClick(R.id.tv_add_new_food_type)
    public void foodTypeClick() {
        if (deleteMode) {
            confirmDelete();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            // New types are created with a null typeId. Per its hint, the second input is the
            // display order, where a smaller number lists earlier.
            AddFoodDialog dialog = AddFoodDialog.newInstance((name, sort) -> {
                createFoodType(name, sort, null);
            }, null);
            dialog.setDoubleInput();
            dialog.setNameHint("请输入菜品类型名称");
            dialog.setSoftHint("请输入显示顺序，数字越小显示越前");
            dialog.show(fm, "addNew");
        }
    }

    private void confirmDelete() {
        String idList = "";
        // Builds a comma-separated list of the selected ids. For example, with items 3 and 7
        // selected, the loop yields "3,7," and the substring below drops the trailing comma to
        // give "3,7".
        if (ValidationUtils.isAvailable(foodCategories)) {
            for (FoodCatgory item : foodCategories) {
                if (item.delSelected) {
                    idList += item.id + ",";
                }
            }
        }
        // When isAvailable rejects idList, as with no selection, a warning toast is shown and
        // nothing is sent.
        if (ValidationUtils.isAvailable(idList)) {
            String ids = idList.substring(0, idList.length() - 1);
            LogUtils.e("idssss =" + ids);
            // The delete request is sent only after the user confirms in the dialog.
            ConfirmFragmentDialog.newInstance("是否删除此菜品信息", () -> {
                deleteFoodCategories(ids);
            }).show(getSupportFragmentManager(), "delete");
        } else {
            ToastUtil.showWarningToast("请选择删除的类别");
        }

    }

    private void setupRecyclerView() {
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    final void loadFoodCategories() {
        DialogUtils.showDialogForLoading(getActivity(), "加载中..");
        // Reads FoodTabActivity.foodInfo.id, so the static foodInfo must be set before this screen
        // loads. The id is turned into a string by concatenation.
        RequestHelper.getObservable(
                HttpApiFactory.api().getFoodCategoryList(StoreManagementActivity.shopId, "" + FoodTabActivity.foodInfo.id),
                this)
                .subscribe(new FoodTypeListCallback(this));
    }

    final void toggleDeleteMode() {
        if (deleteMode) {
            deleteMode = false;
            menu.getItem(0).setTitle("删除");
            tvAddOrDelete.setText("新增菜品类型");
            tvAddOrDelete.setBackgroundColor(getResources().getColor(R.color.color_538FF3));
        } else {
            deleteMode = true;
            menu.getItem(0).setTitle("取消");
            tvAddOrDelete.setText("删除");
            tvAddOrDelete.setBackgroundColor(getResources().getColor(R.color.color_E94B2F));
        }
        // The adapter is redrawn after each toggle so the rows rebind for the new mode. Before the
        // first list arrives, there is no adapter to redraw.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void deleteFoodCategories(String ids) {
        RequestHelper.getObservable(
                HttpApiFactory.api().deleteFoodCategory(StoreManagementActivity.shopId, ids),
                this)
                .subscribe(new FoodTypeDeleteObserver(this));
    }

    /**
     * The typeId parameter shadows the field. The shop comes from StoreManagementActivity.shopId
     * and the food id from the static foodInfo.
     */
    final void createFoodType(String name, String sort, String typeId) {
        RequestHelper.getObservable(
                HttpApiFactory.api().createOrUpdateFoodType(name, sort, typeId, "" + FoodTabActivity.foodInfo.id
                        , StoreManagementActivity.shopId),
                this)
                .subscribe(new FoodTypeEditObserver(this));
    }

    void showFoodCategories(ArrayList<FoodCatgory> values) {
        this.foodCategories = values;
        // An empty result also gets a fresh adapter, so the old rows are cleared.
        if (this.foodCategories != null) {
            // A null list skips this block and leaves the old adapter on screen, while
            // foodCategories becomes null, so confirmDelete then finds nothing selected.
            adapter = new FoodTypeAdapter(this, getActivity(), R.layout.shop_recycle_food_type_item);
            rvContent.setAdapter(adapter);
            adapter.setDatas(this.foodCategories);
            adapter.notifyDataSetChanged();
        }

    }
}
