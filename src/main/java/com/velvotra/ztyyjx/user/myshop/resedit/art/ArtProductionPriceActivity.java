/*
 * Edits the stock count, postage and original price of the product held in
 * ArtProductionTabActivity.currentProduction, then sends them to the server. initView fills the
 * three fields from that shared product unless ArtProductionTabActivity.isPriceLoaded is set.
 * saveClick runs three checks in turn and calls submitPrice only when all of them pass, and
 * PriceSaveCallback receives the reply. The screen registers with RxBus in onCreate and closes
 * itself when a bus event with code 100015 arrives. The matching unRegister in onDestroy stops
 * events from reaching a finished activity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.utils.DecimalInputFilter;

import app.net.RequestHelper;

public class ArtProductionPriceActivity extends BaseCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_sku_title)
    TextView tvSkuTitle;
    @BindView(R.id.tv_ship_price)
    TextView tvShipPrice;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edt_sku)
    EditText edtSku;
    @BindView(R.id.edt_ship_price)
    EditText edtShipPrice;
    @BindView(R.id.tv_originPrice_title)
    TextView tvOriginTitle;
    @BindView(R.id.edt_originPrice)
    EditText edtOriginPrice;

    /**
     * Largest stock count that checkStock accepts.
     */
    public static final int maxStock = 999999;
    /**
     * Read from the boolean extra "first", which is false when the extra is absent; it only
     * changes the save button's label.
     */
    boolean isFirst;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_art_production_price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isFirst =  getIntent().getBooleanExtra("first", false);
        setupToolbar(toolbar, "价格/库存信息");
        SafeStringUtil.setStrToRed(tvSkuTitle, "*");
        SafeStringUtil.setStrToRed(tvShipPrice, "*");
        SafeStringUtil.setStrToRed(tvOriginTitle, "*");
        if(isFirst){
            tvSave.setText("下一步，设置规则信息");
        }

        // The fields are filled only while the tab screen has not marked the price as loaded. Each
        // number is joined to an empty string to become text, and setSelection moves the cursor to
        // the end of the stock value.
        if (!ArtProductionTabActivity.isPriceLoaded) {
            edtSku.setText("" + ArtProductionTabActivity.currentProduction.sum);
            edtSku.setSelection(edtSku.getText().toString().length());
            edtOriginPrice.setText("" + ArtProductionTabActivity.currentProduction.price);
            edtShipPrice.setText("" + ArtProductionTabActivity.currentProduction.postage);
        }
        // Only the two money fields get DecimalInputFilter. The stock field has no filter, so
        // checkStock must parse the text and catch bad input itself.
        edtShipPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
        edtOriginPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }


    /**
     * The checks run in the order stock, postage, original price. The first check that fails shows
     * its own warning and stops, so at most one warning appears per tap and nothing is sent.
     */
    @OnClick(R.id.tv_save)
    public void saveClick() {
        if (!checkStock()) {
            return;
        }
        if (!checkShipPrice()) {
            return;
        }

        if (!checkOriginPrice()) {
            return;
        }

        submitPrice();
    }

    /**
     * 原价为金钱
     */
    private boolean checkOriginPrice() {
        if (ValidationUtils.isAvailable(edtOriginPrice.getText().toString().trim())) {
            return true;
        } else {
            ToastUtil.showWarningToast("请输入原价");
            return false;
        }
    }

    /**
     * 运费为金钱
     */
    private boolean checkShipPrice() {
        if (ValidationUtils.isAvailable(edtShipPrice.getText().toString().trim())) {
            return true;
        } else {
            ToastUtil.showWarningToast("请输入邮费");
            return false;
        }
    }


    /**
     * 库存
     */
    private boolean checkStock() {
        // Empty input is judged by ValidationUtils.isAvailable on the trimmed text, and the else
        // branch gives it a separate warning.
        if (ValidationUtils.isAvailable(edtSku.getText().toString().trim())) {
            // Text parseLong cannot read (non-digits, or too long for a long) is rejected with a
            // warning, and negative values pass the upper bound check.
            Long stock;
            try {
                stock = Long.parseLong(edtSku.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtil.showWarningToast("请输入正确的库存数量");
                return false;
            }
            // Example: "1000000" parses to 1000000, which exceeds maxStock, so it is rejected;
            // "999999" passes.
            if (stock > maxStock) {
                ToastUtil.showWarningToast("您输入的库存过大");
                return false;
            }
            return true;
        } else {
            ToastUtil.showWarningToast("请输入库存数量");
            return false;
        }
    }

    private void submitPrice() {
        // Shows a loading dialog, then sends the trimmed text of all three fields. The API call
        // takes the product id, postage, original price, shop id and stock in that order, so
        // swapping arguments would put values in the wrong fields.
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        String stock = edtSku.getText().toString().trim();
        String originPrice = edtOriginPrice.getText().toString().trim();
        String shipPrice = edtShipPrice.getText().toString().trim();
        // The product id becomes text by being joined to an empty string. The shop id comes from
        // the static StoreManagementActivity.shopId.
        RequestHelper.getObservable(HttpApiFactory.api().updateArtProductionPrice(""+ ArtProductionTabActivity.currentProduction.id, shipPrice, originPrice, StoreManagementActivity.shopId, stock), this)
                .subscribe(new PriceSaveCallback(this));
    }

    /**
     * Runs when the bus posts code 100015. The rule screen subscribes to the same code, so one
     * event closes both screens if both are open.
     */
    @Subscribe(code = 100015)
    public void completed(){
        finish();
    }

    /**
     * Back does not close the screen directly. It shows a confirmation dialog whose confirm action
     * calls finish, so edits are dropped only after the user confirms.
     */
    @Override
    public void onBackPressedSupport() {
        ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", () -> finish()).show(getSupportFragmentManager(), "exit");
    }
}
