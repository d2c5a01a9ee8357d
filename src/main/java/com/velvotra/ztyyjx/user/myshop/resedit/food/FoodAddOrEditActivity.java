/*
 * Creates a new food item or edits an existing one, and edit mode is chosen when a "food_item"
 * parcelable arrives in the intent. initView fills the form from that item and requests the shop's
 * categories through FoodCategoryObserver, and showCategories marks and displays the selected one.
 * Picked images and category-editor answers come back through onActivityResult. Save runs the
 * field checks in order and sends one createFoodItem request, with an empty food id for a new
 * item, and the delete menu exists only for an existing item. Requests read static ids from
 * StoreManagementActivity and FoodTabActivity, so those must be set beforehand.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.FoodCatgory;
import com.velvotra.ztlib.bean.FoodComboBean;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.ImagePicker;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.utils.DecimalInputFilter;

import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * - 新建或编辑菜品：菜品名称、菜品图片、价格、计价单位、菜品类别、备注
 */

public class FoodAddOrEditActivity extends BaseCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_food_name_title)
    TextView tvFoodNameTitle;

    @BindView(R.id.tv_food_pic)
    TextView tvFoodPic;

    @BindView(R.id.tv_food_price_title)
    TextView tvPriceTitle;

    @BindView(R.id.tv_food_price_unit_title)
    TextView tvPriceUnit;

    @BindView(R.id.tv_food_type)
    TextView tvFoodType;

    @BindView(R.id.user_store_resedit_detailinfo_jt_text)
    TextView tvRemarksTitle;

    @BindView(R.id.tv_select)
    TextView tvSelect;

    @BindView(R.id.add_pic)
    ImageView imgAdd;

    @BindView(R.id.edt_food_name)
    ClearEditTextView edtFoodName;
    @BindView(R.id.edt_food_price)
    ClearEditTextView edtFoodPrice;
    @BindView(R.id.edt_food_price_unit)
    ClearEditTextView edtPriceUnit;
    @BindView(R.id.user_store_resedit_detailinfo_jt_edit)
    EditText edtRemarks;

    // 上传图片的url
    String cover;

    /**
     * Holds the latest category list, with the selected flag set by markSelectedCategory.
     */
    private ArrayList<FoodCatgory> categories;
    /**
     * Holds the selected category id, where 0 means none chosen yet, and checkCategory rejects any
     * value of 0 or below.
     */
    private int categoryId;
    /**
     * Copied from foodItem and stays 0 when creating, which hides the delete menu and sends an
     * empty id on save.
     */
    private int foodId;  //是否是编辑菜品
    /**
     * Set from the "food_item" extra and null in create mode.
     */
    private FoodComboBean.ListBean foodItem;
    /**
     * Kept only for the back-press dialog so that onDestroy can dismiss it.
     */
    private ConfirmFragmentDialog confirmDialog;

    /**
     * Each check shows its own warning toast and returns false, and text is trimmed first, so
     * input made only of spaces fails.
     */
    private boolean checkName() {
        if (!ValidationUtils.isAvailable(edtFoodName.getText().toString().trim())) {
            ToastUtil.showWarningToast("请输入菜品名称");
            return false;
        }
        return true;
    }

    private boolean checkCover() {
        if (!ValidationUtils.isAvailable(cover)) {
            ToastUtil.showWarningToast("请上传图片");
            return false;
        }
        return true;
    }

    private boolean checkPrice() {
        if (!ValidationUtils.isAvailable(edtFoodPrice.getText().toString().trim())) {
            ToastUtil.showWarningToast("请输入套餐价格");
            return false;
        }
        return true;
    }

    private boolean checkRemarks() {
        if (!ValidationUtils.isAvailable(edtRemarks.getText().toString().trim())) {
            ToastUtil.showWarningToast("请填写备注");
            return false;
        }
        return true;
    }

    /**
     * Unlike the text checks, this reads the field set by markSelectedCategory or by the category
     * editor's result.
     */
    private boolean checkCategory() {
        if (categoryId <= 0) {
            ToastUtil.showWarningToast("请创建或选择一个菜品类别");
            return false;
        }
        return true;
    }

    private boolean checkPriceUnit() {
        if (!ValidationUtils.isAvailable(edtPriceUnit.getText().toString().trim())) {
            ToastUtil.showWarningToast("请输入计价单位");
            return false;
        }
        return true;
    }

    /**
     * The loading dialog opened here is closed by DeleteFoodObserver on success or on an API
     * error.
     */
    private void deleteFood() {
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        RequestHelper.getObservable(HttpApiFactory.api().deleteFoodItem(StoreManagementActivity.shopId, foodId + ""), this)
                .subscribe(new DeleteFoodObserver(this));
    }

    /**
     * Categories are fetched for this shop and food-info id, and the reply is handled by
     * FoodCategoryObserver.
     */
    private void loadCategories() {
        RequestHelper.getObservable(HttpApiFactory.api().getFoodCategoryList(StoreManagementActivity.shopId, FoodTabActivity.foodInfo.id + ""), this)
                .subscribe(new FoodCategoryObserver(this));
    }

    private void submitFood() {
        DialogUtils.showDialogForLoading(getActivity(), "提交中...");
        String name = edtFoodName.getText().toString().trim();
        String priceUnit = edtPriceUnit.getText().toString().trim();
        String remarks = edtRemarks.getText().toString().trim();
        String price = edtFoodPrice.getText().toString().trim();
        // Gives an empty id for a new item and the numeric id otherwise, e.g. foodId 12 sends
        // "12". The same createFoodItem call is used in both modes and only this id differs.
        String fId = foodId == 0 ? "" : foodId + "";
        RequestHelper.getObservable(
                HttpApiFactory.api().createFoodItem(
                        name, cover, priceUnit, remarks, price, fId + "", categoryId + "", FoodTabActivity.foodInfo.id + "", StoreManagementActivity.shopId),
                this)
                .subscribe(new FoodCreateObserver(this));
    }

    @OnClick(R.id.tv_select)
    public void foodTypeClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", categoryId);
        // Passes the current id as "typeId", and the editor's answer comes back in
        // onActivityResult under request code 10021.
        startActivityForResult(FoodTypeEditActivity.class,bundle,10021);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_food_add_or_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "菜品信息编辑");
        SafeStringUtil.setStrToRed(tvFoodNameTitle, "*");
        SafeStringUtil.setStrToRed(tvFoodPic, "*");
        SafeStringUtil.setStrToRed(tvPriceTitle, "*");
        SafeStringUtil.setStrToRed(tvPriceUnit, "*");
        SafeStringUtil.setStrToRed(tvFoodType, "*");
        SafeStringUtil.setStrToRed(tvRemarksTitle, "*");
        // A non-null item switches to edit mode, copying its cover, category id and id into fields
        // before the texts are set.
        foodItem = getIntent().getParcelableExtra("food_item");
        if (null != foodItem) {
            // 从编辑进来
            cover = foodItem.cover;
            categoryId = foodItem.foodCategoryId;
            foodId = foodItem.id;
            edtFoodName.setText(foodItem.title);
            // Each setSelection call puts the cursor at the end of the prefilled text.
            edtFoodName.setSelection(edtFoodName.getText().toString().length());
            edtFoodPrice.setText(foodItem.price+"");
            edtFoodPrice.setSelection(edtFoodPrice.getText().toString().length());
            edtPriceUnit.setText(foodItem.unit);
            edtPriceUnit.setSelection(edtPriceUnit.getText().toString().length());
            edtRemarks.setText(foodItem.remark);
            edtRemarks.setSelection(edtRemarks.getText().toString().length());
            ImageLoadHelper.loadInto(getActivity(), cover, imgAdd);
            Menu menu = toolbar.getMenu();
            // Group 0 of the toolbar menu is shown only when editing.
            menu.setGroupVisible(0, true);
        } else {
            // 从创建进入
            Menu menu = toolbar.getMenu();
            menu.setGroupVisible(0, false);
        }
        edtFoodPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
        // Categories load last, so markSelectedCategory sees the categoryId copied from the edited
        // item, or 0 in create mode.
        loadCategories();
    }

    @OnClick(R.id.add_pic)
    public void picAddClick() {
        // The picked image comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        ImagePicker.pictureSingleSelected(getActivity());
    }

    @OnClick(R.id.tv_save)
    public void saveOnclick() {
        // The && chain stops at the first failing check, so only one warning appears, in the order
        // name, image, price, unit, category, remarks. Submit runs only when all of them pass.
        if (checkName() && checkCover() && checkPrice() && checkPriceUnit() && checkCategory() && checkRemarks()) {
            submitFood();
        }
    }

    /**
     * The label shows the selected category's name, but a category named "其他" is shown as blank.
     * With an empty list nothing is marked and the label is left unchanged.
     */
    void showCategories(ArrayList<FoodCatgory> foodCategories) {
        ArrayList<FoodCatgory> mSelectedCategory = markSelectedCategory(foodCategories, categoryId);
        categories = mSelectedCategory;
        if (ValidationUtils.isAvailable(categories)) {
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).selected) {
                    String categoryName = categories.get(i).categoryName;
                    if ("其他".equals(categoryName)) {
                        categoryName = "";
                    }
                    tvSelect.setText(categoryName);
                }
            }
        }
    }

    /**
     * With a known categoryId, each entry is flagged by an id match. With 0, the first entry is
     * marked and its id is copied into the field, e.g. ids [5, 7] with categoryId 0 leave
     * categoryId 5 and entry 5 selected. The list is changed in place and returned.
     */
    private ArrayList<FoodCatgory> markSelectedCategory(ArrayList<FoodCatgory> foodCategoryArrayList, int categoryId) {
        for (int i = 0; i < foodCategoryArrayList.size(); i++) {
            if (categoryId != 0) {
                foodCategoryArrayList.get(i).selected = categoryId == foodCategoryArrayList.get(i).id;
            } else {
                foodCategoryArrayList.get(0).selected = true;
                this.categoryId = foodCategoryArrayList.get(0).id;
            }
        }
        return foodCategoryArrayList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 图片选择结果回调
                    String path;
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路 path
                    if (selectList.get(0).isCompressed()) {
                        // Only the first selected item is used, and its compressed path is
                        // preferred when compression ran, otherwise the original path.
                        LogUtils.e("getCompressPath） =" + selectList.get(0).getCompressPath() + "");
                        path = selectList.get(0).getCompressPath();
                    } else {
                        path = selectList.get(0).getPath();
                    }
                    DialogUtils.showDialogForLoading(getActivity(), "正在上传...");
                    // The chosen path is uploaded and the response is handled by
                    // ImageUploadObserver.
                    RequestHelper.getObservable(ImagePicker.uploadImage(path), this)
                            .subscribe(new ImageUploadObserver(this));
                    break;
                case 10021:
                    if (null!=data) {
                        // A missing "typeId" yields 0, which checkCategory rejects on save.
                        categoryId = data.getIntExtra("typeId",0);
                        tvSelect.setText(SafeStringUtil.getSafeString(data.getStringExtra("name")));
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back always asks for confirmation in both modes and finishes only when the dialog's
        // action runs.
        confirmDialog = ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", () -> this.finish());
        confirmDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false for a new item means no options menu is shown, and the delete item
        // exists only when foodId > 0.
        if (foodId > 0) {
            getMenuInflater().inflate(R.menu.user_food_menu_delete, menu);
        }
        if (foodId > 0) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (confirmDialog != null) {
            // Dismissing with state loss allowed avoids an exception when state was already saved
            // and keeps the dialog from outliving the activity.
            confirmDialog.dismissAllowingStateLoss();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Delete asks for confirmation first, and deleteFood runs only from the dialog's action.
        // Every item is reported as handled by returning true.
        if (id == R.id.menu_delete) {
            ConfirmFragmentDialog
                    .newInstance("是否删除此菜品信息",()->deleteFood())
                    .show(getSupportFragmentManager(), "delete_type");
        }
        return true;
    }

}
