/*
 * Shows and saves the basic information of a transport resource: its name, seat-count types,
 * types, an address from a picker, a detailed address and a phone number. initView picks one of
 * two paths from the static TransTabActivity.baseInfoSet flag: when it is false it fills every
 * field from TransTabActivity.transInfo and rebuilds the two choice lists from that record;
 * otherwise it pre-fills the phone from the logged-in user and starts two label requests. Each
 * choice dialog works on the list returned by SafeStringUtil.deepCopy, and refreshType and
 * refreshCarSize turn the flagged items into display text and comma-joined id strings. Saving runs
 * validateInput and then saveTrans. An RxBus event with code 10007 closes the screen; registration
 * happens in onCreate and removal in onDestroy.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.ResEditRoom;
import com.velvotra.ztlib.bean.ResEditTransInfo;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import address.selector.AddressBottomDialog;
import address.selector.AddressSelector;

import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:交通基本信息
 */
public class TransBaseInfoActivity extends BaseCompatActivity {

    public static final String SPACE = " ";
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_transport_name_title)
    TextView tvName;
    @BindView(R.id.edt_transport_name)
    ClearEditTextView edtName;
    @BindView(R.id.tv_car_size_title)
    TextView tvCarSizeTitle;
    @BindView(R.id.tv_car_size)
    TextView tvCarSize;
    @BindView(R.id.tv_transport_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_transport_type)
    TextView tvType;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.user_store_resedit_addressmore_edit)
    EditText edtAddressMore;
    @BindView(R.id.tv_phone_title)
    TextView tvPhone;
    @BindView(R.id.edt_phone)
    ClearEditTextView edtPhone;
    @BindView(R.id.btn_save)
    TextView btnSave;

    /**
     * The flagged items are the chosen types; refreshType reads this list, and the type dialog is
     * built from it.
     */
    ArrayList<SortLabelBean> labelList = new ArrayList<>();//分类（类型）
    /**
     * Read from the "first" intent extra in initView; it only decides the save button's text.
     */
    boolean isFirst = false;
    private int transType;
    /**
     * Rebuilt from scratch by every refreshType call and sent unchanged by saveTrans.
     */
    private String labelIds = "";//类型
    private String carSizeIds = "";//座位数类型
    /**
     * Items whose flag is set are the chosen seat-count types; refreshCarSize reads them to build
     * tvCarSize and carSizeIds.
     */
    ArrayList<ResEditRoom.DictVo> carSizeList = new ArrayList<>();
    /**
     * Kept in a field so that onDestroy can dismiss a confirmation dialog that is still showing.
     */
    private ConfirmFragmentDialog exitDialog;
    /**
     * Not read from the login store: fillAddress creates it when needed and copies the address
     * fields into its user, and showAddressPicker passes it to the AddressSelector.
     */
    private LoginBean loginBean;
    /**
     * Set only in the edit branch of initView; otherwise it is still null when saveTrans sends it.
     */
    String transId;


    /**
     *
     * 加载类型
     */
    private void loadLabels(){
        // Starts the request and leaves the handling of the reply to RoomDictLoadCallback.
        RequestHelper.getObservable(HttpApiFactory.api().getLabels("12"), this)
                .subscribe(new RoomDictLoadCallback(this));
    }

    /**
     * Address parts set by the picker or copied from the existing record; saveTrans concatenates
     * the names, and a null part is written as empty text in fullAddress.
     */
    String province,city,county,town,provinceCode,cityCode,countyCode,townCode;
    @OnClick(R.id.tv_address)
    public void addressClick() {
        showAddressPicker();
    }
    /**
     * 填充地址信息
     */
    final void fillAddress() {
        // Created on first use, so fillAddress also works when no user object exists yet.
        if (loginBean == null) {
            loginBean = new LoginBean();
            loginBean.user = new LoginBean.UserBean();
        }
        // Copies all four names and codes into the hometown fields, keeping the object handed to
        // the picker in step with the fields saveTrans sends.
        loginBean.user.hometownProvince = province;
        loginBean.user.hometownProvinceCode = provinceCode;
        loginBean.user.hometownCity = city;
        loginBean.user.hometownCityCode = cityCode;
        loginBean.user.hometownTown = town;
        loginBean.user.hometownTownCode = townCode;
        loginBean.user.hometownCounty = county;
        loginBean.user.hometownCountyCode = countyCode;
        // Only the province is checked; a null city, county or town shows as empty text.
        if (loginBean.user.hometownProvince != null) {
            tvAddress.setText(province + SafeStringUtil.getSafeString(city)+SafeStringUtil.getSafeString(county)+SafeStringUtil.getSafeString(town));
        }
    }

    /**
     * 选择座位数类型
     */
    @OnClick(R.id.tv_car_size)
    public void carSizeClick() {
        // A tap does nothing unless ValidationUtils.isAvailable accepts the list.
        if (ValidationUtils.isAvailable(carSizeList)) {
            showCarSizeDialog(carSizeList);
        }
    }

    /**
     * 刷新座位数类型显示
     */
    final void refreshCarSize() {
        String text = "";
        // Reset before the loop so that ids deselected since the last refresh do not remain.
        carSizeIds = "";
        if (carSizeList == null || carSizeList.size() == 0) {

        } else {
            // Example: items (3, "A", flagged), (5, "B", not flagged) and (7, "C", flagged) give
            // text "A,C," and ids "3,7,", which the cuts below turn into "A,C" and "3,7".
            for (int i = 0; i < carSizeList.size(); i++) {
                ResEditRoom.DictVo id = carSizeList.get(i);
                if (id.isFlag()) {
                    text += id.getName() + ",";
                    carSizeIds+=id.getId()+",";
                }
            }
        }
        // Each selected name left a comma after it, so the last character is cut; with nothing
        // selected there is nothing to cut.
        if (ValidationUtils.isAvailable(text)) {
            text = text.substring(0, text.length() - 1);
        }
        if (ValidationUtils.isAvailable(carSizeIds)) {
            carSizeIds = carSizeIds.substring(0, carSizeIds.length() - 1);
        }
        // validateInput checks this displayed text and not the ids, so an empty selection blocks
        // saving.
        tvCarSize.setText(text);
    }

    /**
     * 刷新类型显示
     */
    final void refreshType() {
        String text = "";
        // Reset for the same reason as carSizeIds in refreshCarSize, and the loop below joins
        // names and ids with commas in the same way.
        labelIds = "";
        if (labelList == null || labelList.size() == 0) {
        } else {
            for (int i = 0; i < labelList.size(); i++) {
                SortLabelBean id = labelList.get(i);
                if (id.isFlag()) {
                    text += id.getLableName() + ",";
                    labelIds += id.getId() + ",";
                }
            }
        }
        if (ValidationUtils.isAvailable(text)) {
            text = text.substring(0, text.length() - 1);
        }
        if (ValidationUtils.isAvailable(labelIds)) {
            labelIds = labelIds.substring(0, labelIds.length() - 1);
        }
        // validateInput reads this text to decide whether a type was chosen.
        tvType.setText(text);
    }

    /**
     * 选择类型
     */
    @OnClick(R.id.tv_transport_type)
    public void foodTypeSelector() {
        // As with the seat-count choice, the dialog opens only when ValidationUtils.isAvailable
        // accepts the list.
        if (ValidationUtils.isAvailable(labelList)) {
            showLabelDialog(labelList);
        }
    }

    @OnClick(R.id.btn_save)
    public void saveClick(){
        // validateInput shows a toast for the first field that fails, and no request is sent in
        // that case.
        if(validateInput()){
            saveTrans();
        }
    }

    private void saveTrans() {
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        // Read from a static field of StoreManagementActivity, so that screen must have set it
        // before saving.
        String shopId = StoreManagementActivity.shopId;
        String name=edtName.getText().toString();
        String mPhone=edtPhone.getText().toString();
        String detailAddress=edtAddressMore.getText().toString();
        // Built from the picker's names; validateInput has already required town before this runs.
        String fullAddress=SafeStringUtil.getSafeString(province)+SafeStringUtil.getSafeString(city)+SafeStringUtil.getSafeString(county)+town;

        // Sends both comma-joined id strings built by the refresh methods, the address names and
        // codes, the composed fullAddress and the typed texts; SaveBaseInfoCallback handles the
        // reply.
        RequestHelper.getObservable(HttpApiFactory.api().saveTransEditBase(
                shopId,
                transId,
                name,
                carSizeIds,
                labelIds,
                province,
                city,
                county,
                town,
                //codes
                provinceCode,
                cityCode,
                townCode,
                countyCode,
                fullAddress,
                detailAddress,
                mPhone),this)
                .subscribe(new SaveBaseInfoCallback(this));
    }

    /**
     * Reached through RxBus only while this activity is registered, between onCreate and
     * onDestroy.
     */
    @Subscribe(code = 10007)
    public void completeTrans() {
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isFirst = getIntent().getBooleanExtra("first", false);
        setupToolbar(toolbar, "基本信息");

        // The title of each field that validateInput requires gets the asterisk.
        SafeStringUtil.setStrToRed(tvName, "*");
        SafeStringUtil.setStrToRed(tvCarSizeTitle, "*");
        SafeStringUtil.setStrToRed(tvTypeTitle, "*");
        SafeStringUtil.setStrToRed(tvAddressTitle, "*");
        SafeStringUtil.setStrToRed(tvPhone, "*");

        // On the first pass the button leads on to the detail step; otherwise it only saves.
        btnSave.setText(isFirst ?"下一步，设置详情信息": "保存");


        //进入判断
        if(!TransTabActivity.baseInfoSet){
            // Edit path: it reads the static TransTabActivity.transInfo, which must be set
            // whenever baseInfoSet is false.
            ResEditTransInfo editInfo=TransTabActivity.transInfo;
            //地址信息
            province=editInfo.province;
            provinceCode=editInfo.provinceCode;
            city=editInfo.city;
            cityCode=editInfo.cityCode;
            county=editInfo.county;
            countyCode=editInfo.countyCode;
            town=editInfo.town;
            townCode=editInfo.townCode;

            // Each setSelection call with the text length puts the cursor after the pre-filled
            // text.
            edtName.setText(editInfo.title);
            edtName.setSelection(edtName.getText().toString().length());

            edtAddressMore.setText(TransTabActivity.transInfo.addressMore);
            edtAddressMore.setSelection(edtAddressMore.getText().toString().length());

            edtPhone.setText(TransTabActivity.transInfo.phone);
            edtPhone.setSelection(edtPhone.getText().toString().length());

            // The string concatenation turns the record id into the text that saveTrans sends.
            transId=TransTabActivity.transInfo.id+"";

            // Emptied before the record's labels are added, so the list holds only this record's
            // entries.
            labelList.clear();
            if (ValidationUtils.isAvailable(TransTabActivity.transInfo.resourceLabelVos)) {
                for (ResEditTransInfo.ResourceLabelVosBean labelsBean : TransTabActivity.transInfo.resourceLabelVos) {
                    SortLabelBean sortLabelBean = new SortLabelBean();
                    sortLabelBean.id =labelsBean.id;
                    // flag takes the server flag, so the dialog opens with the saved choices ticked.
                    sortLabelBean.flag =labelsBean.flag;
                    sortLabelBean.lableName =labelsBean.lableName;
                    sortLabelBean.type =labelsBean.type;
                    labelList.add(sortLabelBean);
                }
            }
            if(ValidationUtils.isAvailable(TransTabActivity.transInfo.dictVos)){
                for (ResEditTransInfo.DictVosBean carSizebean : TransTabActivity.transInfo.dictVos) {
                    ResEditRoom.DictVo dictVo=new ResEditRoom.DictVo();
                    // The id is converted to text because the DictVo setter is given a String
                    // here.
                    dictVo.setId(carSizebean.id+"");
                    dictVo.setFlag(carSizebean.flag);
                    dictVo.setName(carSizebean.name);
                    dictVo.setType(carSizebean.type);
                    carSizeList.add(dictVo);
                }
            }
            // The lists and address fields are filled first, so these calls build the text, the id
            // strings and the picker object from the saved record.
            refreshType();
            refreshCarSize();
            fillAddress();



        }else{
            //第一次保存基本信息
            //手机号预填为当前登录人的手机号
            LoginBean bean=LoginStore.getUserInfo();
            // Both the stored bean and its user are checked before the phone is read.
            if(bean!=null){
                if(bean.user!=null){
                    edtPhone.setText(bean.user.phone);
                    edtPhone.setSelection(edtPhone.getText().toString().length());
                }
            }
            // Both requests start here; what their replies do is up to the two callback classes.
            loadSortLabels();
            loadLabels();
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_trans_base;
    }

    /**
     * 退出
     */
    @Override
    public void onBackPressedSupport() {
        // The back key does not close the screen directly; only the dialog's confirm action calls
        // finish.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", () -> finish());
        exitDialog.show(getSupportFragmentManager(), "exit");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is what lets completeTrans receive the code-10007 event.
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        // dismissAllowingStateLoss does not throw if the activity state has already been saved.
        if (exitDialog != null) {
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        // Paired with the register call in onCreate, so events stop once the screen is destroyed.
        RxBus.get().unRegister(this);
        super.onDestroy();
    }

    /**
     * 地址选择
     */
    private void showAddressPicker() {
        // Receives loginBean, which fillAddress keeps matching the current address fields.
        final AddressSelector picker = new AddressSelector(this, 4, loginBean);
        picker.setDataProvider((level, parentId, callback) -> {
            // Long.parseLong throws NumberFormatException on a null or non-numeric parentId; a
            // value of zero or less is turned into a null parent for the request.
            if (Long.parseLong(parentId) <= 0) {
                parentId = null;
            }
            // The picker's callback is passed to AddressListCallback, which is responsible for
            // delivering the loaded list.
            RequestHelper.getObservable(HttpApiFactory.api().getCountryAddress(parentId), this)
                    .subscribe(new AddressListCallback(TransBaseInfoActivity.this, callback));
        });
        final AddressBottomDialog pickWindow = new AddressBottomDialog(this);
        // AddressChooseListener receives the choice made in the picker.
        pickWindow.init(this, picker, "选择地址", new AddressChooseListener(this));
        pickWindow.show();
    }

    /**
     * 验证填写的数据
     */
    private boolean validateInput() {
        // The checks run in form order and stop at the first failure; trimming makes a name of
        // only spaces fail.
        if (!ValidationUtils.isAvailable(edtName.getText().toString().trim())) {
            ToastUtil.showWarningToast("请输入交通名称");
            return false;
        }
        if (!ValidationUtils.isAvailable(tvCarSize.getText().toString())) {
            ToastUtil.showWarningToast("请选择座位数类型");
            return false;
        }
        if (!ValidationUtils.isAvailable(tvType.getText().toString())) {
            ToastUtil.showWarningToast("请选择类型");
            return false;
        }

        if (!ValidationUtils.isAvailable(tvAddress.getText().toString())) {
            ToastUtil.showWarningToast("请选择地址");
            return false;
        }

        if (!ValidationUtils.isAvailable(edtAddressMore.getText().toString().trim())) {
            ToastUtil.showWarningToast("请输入详细地址");
            return false;
        }

        // Only the phone check uses SafeStringUtil.isCellphone instead of a simple presence check.
        if (!SafeStringUtil.isCellphone(edtPhone.getText().toString().trim())) {
            ToastUtil.showWarningToast("请输入正确的手机号");
            return false;
        }
        // Checked last: an address whose display text is present but that has no town still fails
        // here.
        if (!ValidationUtils.isAvailable(town)) {
            ToastUtil.showWarningToast("请重新选择省市区县数据");
            return false;
        }
        return true;
    }


    /**
     * 加载标签数据
     */
    private void loadSortLabels(){
        // Starts the request and leaves the handling of the reply to SortLabelLoadCallback.
        RequestHelper.getObservable(HttpApiFactory.api().getSortLabels("6"), this)
                .subscribe(new SortLabelLoadCallback(this));
    }


    /**
     * 显示座位数选择
     *
     * @param dictVos
     */
    private void showCarSizeDialog(ArrayList<ResEditRoom.DictVo> dictVos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.user_type_dialog, null);
        builder.setView(dialogView);
        // With setCancelable(false) the back key and outside taps are ignored, so only the two
        // buttons close the dialog.
        builder.setCancelable(false);
        TextView cancelBtn = dialogView.findViewById(R.id.user_store_dialog_cancel);
        TextView okBtn = dialogView.findViewById(R.id.user_store_dialog_ok);
        TextView title = dialogView.findViewById(R.id.type);
        title.setText("请选择类型");
        // The adapter and both button listeners share copyList, so ticks made in the dialog go to
        // that list and not directly to dictVos.
        List<ResEditRoom.DictVo> copyList = SafeStringUtil.deepCopy(dictVos);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(super.context, LinearLayoutManager.VERTICAL, false));
        // The adapter receives copyList in its constructor and again through setDatas before the
        // refresh.
        DictAdapter userTypeAdapter = new DictAdapter(this,getActivity(), R.layout.user_type_dialog_item, copyList);
        recyclerView.setAdapter(userTypeAdapter);
        userTypeAdapter.setDatas(copyList);
        userTypeAdapter.notifyDataSetChanged();
        AlertDialog typeDialog = builder.create();
        cancelBtn.setOnClickListener(new ClearSelectionListener(this,typeDialog, copyList));
        okBtn.setOnClickListener(new AreaConfirmListener(this,typeDialog, copyList));
        typeDialog.show();
    }
    /**
     * 显示类型选择
     *
     * @param sortLabelBeen
     */
    private void showLabelDialog(ArrayList<SortLabelBean> sortLabelBeen) {
        // Built like showCarSizeDialog, but with SortLabelAdapter and the label-specific
        // listeners.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.user_type_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        TextView cancelBtn = dialogView.findViewById(R.id.user_store_dialog_cancel);
        TextView okBtn = dialogView.findViewById(R.id.user_store_dialog_ok);
        TextView title = dialogView.findViewById(R.id.type);
        title.setText("请选择类型");
        List<SortLabelBean> copyList = SafeStringUtil.deepCopy(sortLabelBeen);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(super.context, LinearLayoutManager.VERTICAL, false));
        SortLabelAdapter userTypeAdapter = new SortLabelAdapter(this,getActivity(), R.layout.user_type_dialog_item, copyList);
        recyclerView.setAdapter(userTypeAdapter);
        userTypeAdapter.setDatas(copyList);
        userTypeAdapter.notifyDataSetChanged();
        AlertDialog typeDialog = builder.create();
        cancelBtn.setOnClickListener(new ClearListClickListener(this,typeDialog, copyList));
        okBtn.setOnClickListener(new ConfirmSelectListener(this,typeDialog, copyList));
        typeDialog.show();
    }
}
