/*
 * Screen for adding, editing or deleting a line's meeting point, made of a province, city and
 * county picked in a bottom-sheet selector plus a free-text detail address. It is opened for a
 * result through start, with an optional existing point. When a point is given, its region fills
 * the label and seeds loginBean's hometown fields, which the selector gets as its starting choice.
 * applyPickedAddress copies a picked region into both meetPoint and loginBean. Saving sends either
 * the point's id or FirstPageLineActivity.resId as the line id to updateMeetPoint, and deleting
 * sends the id to deleteMeetPoint.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.LineMeetPointBean;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

import address.selector.AddressBottomDialog;
import address.selector.AddressSelector;

import app.net.RequestHelper;

public class AddOrEditMeetPointActivity extends BaseCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_meet_point)
    TextView tvMeetPoint;
    @BindView(R.id.edt_address_more)
    EditText edtAddressMore;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    /**
     * Used only to carry the current region into AddressSelector; its user object is created in
     * initView.
     */
    private LoginBean loginBean = new LoginBean();
    /**
     * Stays null until a point arrives in the intent or the first region is picked.
     */
    private LineMeetPointBean.ListBean meetPoint;
    public static final String EXTRA_ADDRESS_INFO = "address_info";
    public static final int REQUEST_CODE = 10;

    //保存集合点
    private void saveMeetPoint() {
        String id = null;
        String lineId = null;
        // A non-zero id marks an existing point, so only id is sent and lineId stays null.
        // Otherwise only lineId is sent, which creates a point for the current line.
        if (meetPoint.id != 0) {
            id = meetPoint.id + "";
        } else {
            lineId = FirstPageLineActivity.resId;
        }
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        RequestHelper.getObservable(HttpApiFactory.api().updateMeetPoint(edtAddressMore.getText().toString().trim(), lineId, id, meetPoint.startCity, meetPoint.startCityCode, meetPoint.startCounty, meetPoint.startCountyCode, meetPoint.startProvince, meetPoint.startProvinceCode), this).subscribe(new ResultSubscriber(this));
    }

    //添加集合点按钮点击
    @OnClick(R.id.btn_add_meet_point)
    public void addMeetPointBtnClick() {
        // The label is filled only in initView, with a passed-in point, or in applyPickedAddress
        // after meetPoint has been created. A non-empty label therefore means saveMeetPoint has a
        // meetPoint to read.
        if (ValidationUtils.isAvailable(tvMeetPoint.getText().toString().trim())) {
            saveMeetPoint();
        } else {
            ToastUtil.showWarningToast("请先选择省市区");

        }
    }

    //选择省市区
    @OnClick(R.id.rl_address_layout)
    public void addressClick() {
        showAddressPicker(loginBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_add_meet_point;
    }

    public static void start(Activity activity, LineMeetPointBean.ListBean meetPoint) {
        Intent intent = new Intent(activity, AddOrEditMeetPointActivity.class);
        // meetPoint may be null when adding. It must be Serializable because initView reads it
        // back with getSerializableExtra.
        intent.putExtra(EXTRA_ADDRESS_INFO, meetPoint);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "集合点编辑");
        // The user object must exist before fillHometown writes to it or the selector reads it.
        loginBean.user = new LoginBean.UserBean();
        meetPoint = (LineMeetPointBean.ListBean) getIntent().getSerializableExtra(EXTRA_ADDRESS_INFO);
        if (meetPoint != null) {
            tvMeetPoint.setText(meetPoint.startProvince + meetPoint.startCity + meetPoint.startCounty);
            edtAddressMore.setText(meetPoint.addressMore);
            fillHometown(meetPoint);
            // The delete button appears only when an existing point was passed in.
            btnDelete.setVisibility(View.VISIBLE);
        }
    }

    private void fillHometown(LineMeetPointBean.ListBean meetPoint) {
        loginBean.user.hometownProvince = meetPoint.startProvince;
        loginBean.user.hometownProvinceCode = meetPoint.startProvinceCode;
        loginBean.user.hometownCity = meetPoint.startCity;
        loginBean.user.hometownCityCode = meetPoint.startCityCode;
        loginBean.user.hometownCounty = meetPoint.startCounty;
        loginBean.user.hometownCountyCode = meetPoint.startCountyCode;
    }

    //展示地址
    private void showAddressPicker(LoginBean loginBean) {
        AddressSelector addressPicker = new AddressSelector(this, 3, loginBean);
        addressPicker.setDataProvider((level, parentId, callback) -> {
            // A parent id of zero or less asks for the top level and is sent as null; for example
            // "0" becomes null, while "110000" is sent unchanged. A non-numeric id makes parseLong
            // throw.
            String parentAddressCode = Long.parseLong(parentId) <= 0 ? null : parentId;
            RequestHelper.getObservable(HttpApiFactory.api().getCountryAddress(parentAddressCode), this).subscribe(new AddressListSubscriber(this, callback));
        });
        AddressBottomDialog addressDialog = new AddressBottomDialog(this);
        addressDialog.init(this, addressPicker, "选择地址", new AddressChooseListener(this));
        addressDialog.show();
    }


    // address 与 addressCode 均为以空格分隔的 省 市 区
    void applyPickedAddress(String address, String addressCode) {
        address = address.trim();
        // Input without a space is ignored. Both strings are read at indexes 0 to 2, so each needs
        // at least three space-separated parts; for example "A B C" with "1 2 3" gives province
        // A/1, city B/2 and county C/3.
        if (address.contains(" ")) {
            String[] addrArr = address.split(" ");
            String[] codes = addressCode.split(" ");
            String hometownProvinceCode = codes[0];
            String hometownProvince = addrArr[0];
            String hometownCityCode = codes[1];
            String hometownCity = addrArr[1];
            String hometownCounty = addrArr[2];
            String hometownCountyCode = codes[2];
            //要选择好填入的地址
            if (meetPoint == null) {
                meetPoint = new LineMeetPointBean.ListBean();
            }
            meetPoint.startProvince = hometownProvince;
            meetPoint.startProvinceCode = hometownProvinceCode;
            meetPoint.startCity = hometownCity;
            meetPoint.startCityCode = hometownCityCode;
            meetPoint.startCounty = hometownCounty;
            meetPoint.startCountyCode = hometownCountyCode;
            // Keeps loginBean in step, so reopening the picker starts at the region just chosen.
            fillHometown(meetPoint);
            tvMeetPoint.setText(hometownProvince + hometownCity + hometownCounty);
        }
    }

    @OnClick(R.id.btn_delete)
    public void deleteClick() {
        // The delete request runs only after the user confirms.
        ConfirmFragmentDialog.newInstance("确定要删除吗？", () -> {
            deleteMeetPoint2();
        }).show(getSupportFragmentManager(), "delete");
    }

    private void deleteMeetPoint2() {
        DialogUtils.showDialogForLoading(getActivity(), "通信中..");
        // Reads meetPoint.id. This is reached only through the delete button, which is visible
        // only when a point came in through the intent.
        RequestHelper.getObservable(HttpApiFactory.api().deleteMeetPoint(meetPoint.id + ""), this).subscribe(new SaveResultSubscriber(this));
    }
}
