/*
 * Collects a new bank card's account holder, card number, bank, branch region and branch name, and
 * sends them to the server as one bank record. The shared bankInfo object is filled in stages.
 * Picking from the bank list dialog sets its bankId, and the region picker sets province, city and
 * town. addSubmit copies the three text fields in last, after all five checks pass. The region
 * picker is built from parsed province data each time the region row is tapped.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.BankBean;
import com.velvotra.ztlib.bean.PRABean;
import com.velvotra.ztlib.bean.bank;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.JsonUtil;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.userinfo.dialog.BankListDialog;

import app.net.RequestHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/*
 *添加新银行卡
 */

public class AddNewBankCardActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_name)
    ClearEditTextView edtName;
    @BindView(R.id.edt_card_number)
    ClearEditTextView edtCardNumber;
    @BindView(R.id.edt_bank_name)
    ClearEditTextView edtBankName;
    @BindView(R.id.tv_bank_choose)
    TextView tvBankChoose;
    @BindView(R.id.tv_bank_position)
    TextView tvBankPosition;
    /**
     * Kept as a field so the picker's selection callback can map the first column index back to a
     * province name.
     */
    private List<PRABean.DataBean> provinces = null; // 省级数据源
    /**
     * cities.get(p) holds the city names of province p, in the same order as that province's city
     * list.
     */
    private List<ArrayList<String>> cities = new ArrayList<ArrayList<String>>();  // 地级数据源
    /**
     * areas.get(p).get(c) holds the area names of city c in province p; a city with no areas holds
     * a single empty string.
     */
    private List<ArrayList<ArrayList<String>>> areas = new ArrayList<ArrayList<ArrayList<String>>>(); // 县级数据源
    private BankListDialog bankListDialog;
    /**
     * Built up across several taps before submit, so the fields set by the bank dialog and the
     * region picker stay set until addSubmit sends the object.
     */
    private bank bankInfo = new bank();

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_add_new_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "添加银行卡");
    }

    @OnClick(R.id.btn_submit)
    public void addSubmit() {
        // The checks run in this order and stop at the first failure, so only one warning toast
        // shows per tap; nothing is sent unless all five pass.
        if (!checkAccountName()
                || !checkCardNumber()
                || !checkBankPosition()
                || !checkBankChoose()
                || !checkBankName()) {
            return;
        }
        // The text fields are trimmed and read only now, at submit time, while bankId and the
        // region fields were already set by the two pickers.
        bankInfo.bankAccount = edtName.getText().toString().trim();
        bankInfo.bankNameSub = edtBankName.getText().toString().trim();
        bankInfo.bankCard = edtCardNumber.getText().toString().trim();
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        // RequestHelper wraps the addBank call for this activity and AddBankCardCallback receives
        // the response; the loading dialog opened just above is left open here.
        RequestHelper.getObservable(HttpApiFactory.api().addBank(bankInfo), this).subscribe(new AddBankCardCallback(this));
    }

    private boolean checkBankName() {
        if (ValidationUtils.isAvailable(edtBankName.getText().toString().trim())) {
            return true;
        }
        ToastUtil.showWarningToast("支行没有填写");
        return false;
    }

    private boolean checkBankPosition() {
        // The region label is read untrimmed; it holds text only after a picker selection has been
        // made.
        if (ValidationUtils.isAvailable(tvBankPosition.getText().toString())) {
            return true;
        }
        ToastUtil.showWarningToast("支行地区没选");
        return false;
    }

    private boolean checkBankChoose() {
        if (ValidationUtils.isAvailable(tvBankChoose.getText().toString())) {
            return true;
        }
        ToastUtil.showWarningToast("银行没有选择");
        return false;
    }

    private boolean checkCardNumber() {
        // The digit rules are left to SafeStringUtil.checkBankCard; the input is trimmed first so
        // surrounding spaces do not fail it.
        if (SafeStringUtil.checkBankCard(edtCardNumber.getText().toString().trim())) {
            return true;
        }
        ToastUtil.showWarningToast("银行卡号格式不正确");

        return false;
    }

    private boolean checkAccountName() {
        if (ValidationUtils.isAvailable(edtName.getText().toString().trim())) {
            return true;
        }
        ToastUtil.showWarningToast("户名不能为空");
        return false;
    }

    @OnClick(R.id.ll_choose_bank)
    public void bankChoose() {
        // A new dialog is created on each tap; its listener writes both the shown bank name and
        // the id that is sent on submit.
        bankListDialog = BankListDialog.newInstance(new BankListDialog.OnBankSelectedListener() {
            @Override
            public void itemSelected(BankBean bankBean) {
                tvBankChoose.setText(bankBean.name);
                bankInfo.bankId = bankBean.id;
            }
        });

        bankListDialog.show(getSupportFragmentManager(), "bankList");
    }

    /**
     * 省市选择picker
     */
    private void showAreaPicker(PRABean PrAbean) {
        // The callback receives the three column indices. For example, options (1, 0, 2) reads
        // provinces[1], cities[1][0] and areas[1][0][2], and the label shows the three names
        // joined with no separator.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new
                OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String province = provinces.get(options1).getPickerViewText();
                        String city = cities.get(options1).get(options2);
                        String area = areas.get(options1).get(options2).get(options3);
                        tvBankPosition.setText(province + city + area);
                        bankInfo.province = province;
                        bankInfo.city = city;
                        bankInfo.town = area;
                    }
                }
        ).setTitleBgColor(ResourceUtils.getColor(R.color.dialog_top_bg))//标题背景颜色
                .setCancelColor(ResourceUtils.getColor(R.color.color_666666))//取消按钮文字颜色
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(ResourceUtils.getColor(R.color.dialog_complete))//确定按钮文字颜色
                .build();
        provinces = PrAbean.data;
        // Each province appends one city list and one area list, so the outer indexes line up with
        // the order of PrAbean.data.
        for (int i = 0; i < PrAbean.data.size(); i++) {
            //遍历省份
            ArrayList<String> CityList = new ArrayList<String>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<ArrayList<String>>();

            for (int c = 0; c < PrAbean.data.get(i).city.size(); c++) {
                //遍历该省份的所有城市
                String CityName = PrAbean.data.get(i).city.get(c).name;
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<String>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (PrAbean.data.get(i).city.get(c).area == null || PrAbean.data.get(i).city.get(c).area.size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(PrAbean.data.get(i).city.get(c).area);
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**添加城市数据*/
            cities.add(CityList);
            /**添加地区数据*/
            areas.add(Province_AreaList);
        }
        pickerView.setPicker(provinces, cities, areas);
        pickerView.show();
    }

    private void loadPcaData() {
        // With no scheduler set, Observable.create runs its body on the calling thread during
        // subscribe. The JSON is therefore parsed and the picker shown before dispose is called at
        // the end of the chain.
        Observable.create(new ObservableOnSubscribe<PRABean>() {
            @Override
            public void subscribe(ObservableEmitter<PRABean> e) throws Exception {
                e.onNext(JsonUtil.getPcaData());
                e.onComplete();
            }
        }).subscribe(bean -> showAreaPicker((PRABean) bean)).dispose();

    }

    @OnClick(R.id.ll_bank_position)
    public void bankPositionClick() {
        // Closes the soft keyboard left open by the text fields before the picker appears.
        AppContext.hideSoftInput(getActivity());
        loadPcaData();
    }

    @Override
    protected void onDestroy() {
        // dismissAllowingStateLoss does not throw if the activity state has already been saved.
        // The field is then cleared so the dialog is no longer referenced from the activity.
        if (bankListDialog != null) {
            bankListDialog.dismissAllowingStateLoss();
            bankListDialog = null;
        }
        super.onDestroy();
    }
}
