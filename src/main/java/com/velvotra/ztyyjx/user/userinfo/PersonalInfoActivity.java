/*
 * Shows the stored user's profile and lets each row be edited. Taps reach editClick, which either
 * opens another screen and reads its reply in onActivityResult by request code, or opens a dialog
 * or picker; several of these show the choice at once and send it to the server through
 * RequestHelper with a callback object. loginBean is the shared cached user. It is loaded in
 * initView, reloaded after each RESULT_OK result and read by the pickers. HeadImageObserver and
 * the hometown picker write to it and save it back to LoginStore.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.PRABean;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ImagePicker;
import com.velvotra.ztlib.utils.JsonUtil;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.setting.SettingEmailActivity;
import com.velvotra.ztyyjx.user.setting.SettingNickNameActivity;
import com.velvotra.ztyyjx.user.setting.SettingPhoneActivity;
import com.velvotra.ztyyjx.user.setting.SettingVocationActivity;
import com.velvotra.ztyyjx.user.setting.dialog.SexPickDialog;

import address.selector.AddressBottomDialog;
import address.selector.AddressSelector;

import com.bigkoo.pickerview.view.OptionsPickerView;
import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @desc：人的信息界面
 */
public class PersonalInfoActivity extends BaseSwipeBackActivity {

    /**
     * Province beans from JsonUtil.getPcaData, stored by showPcaPicker and handed to the picker as
     * its first column.
     */
    List<PRABean.DataBean> provinces = null;
    /**
     * Each entry holds the city names of one province, in the same order as that province's city
     * list.
     */
    List<ArrayList<String>> cityNames = new ArrayList<>();
    /**
     * Each entry is a grid for one province, with one list of area names per city; a city without
     * areas gets a single empty string.
     */
    List<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    /**
     * Province display texts, used only to find the index of a stored province name.
     */
    private List<String> provinceNames = new ArrayList<>();
    /**
     * Starting wheel positions for the options picker. They start at 0 and keep their last values
     * when the stored address is incomplete.
     */
    private int selectedProvince;
    private int selectedCity;
    private int selectedTown;

    /**
     * Cached copy of the stored user info, shared with HeadImageObserver. It is null when nothing
     * is stored, and then every row except vocation ignores taps.
     */
    LoginBean loginBean;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthDay;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_hometown)
    TextView tvHomeTown;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_personal_info_setting;
    }

    /**
     * Single entry point for every row's tap, chosen by view id. Rows that read loginBean.user
     * return early when it is missing, while the vocation row goes on without it. Nickname and
     * slogan both open SettingNickNameActivity; they are told apart by the setNickName flag and by
     * request codes 1003 and 1005.
     */
    @OnClick({R.id.ll_head, R.id.ll_nickname, R.id.ll_phone, R.id.ll_sex,
            R.id.ll_birthday, R.id.ll_address, R.id.ll_slogan, R.id.ll_email,
            R.id.ll_hometown, R.id.ll_vocation})
    public void editClick(View view) {
        if ((loginBean == null || loginBean.user == null) && view.getId() != R.id.ll_vocation) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_head:
                // The picked image comes back in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                ImagePicker.pictureSingleSelected(PersonalInfoActivity.this);
                break;
            case R.id.ll_nickname:
                Intent intent = new Intent(this, SettingNickNameActivity.class);
                intent.putExtra("nickName", loginBean.user.nickname);
                intent.putExtra("setNickName", true);
                startActivityForResult(intent, 1003);
                break;
            case R.id.ll_phone:
                SettingPhoneActivity.start(this, loginBean.user.phone, 2);
                break;
            case R.id.ll_sex:
                // The dialog starts at the current label. On a pick the label changes at once and
                // the new value is sent to the server.
                SexPickDialog sexPickDialog = SexPickDialog.newInstance(tvSex.getText().toString(), sex -> {
                    tvSex.setText(sex);
                    updateGender(sex);
                });
                sexPickDialog.show(getSupportFragmentManager(), "sex");
                break;
            case R.id.ll_birthday:
                showBirthdayPicker();
                break;
            case R.id.ll_address:
                showAddressPicker(false);
                break;
            case R.id.ll_slogan:
                Intent intent1 = new Intent(this, SettingNickNameActivity.class);
                intent1.putExtra("nickName", loginBean.user.slogan);
                intent1.putExtra("setNickName", false);
                startActivityForResult(intent1, 1005);
                break;
            case R.id.ll_email:
                Intent intent2 = new Intent(this, SettingEmailActivity.class);
                intent2.putExtra("email", loginBean.user.email);
                startActivityForResult(intent2, 1004);
                break;
            case R.id.ll_hometown:
                showHometownPicker();
                break;
            case R.id.ll_vocation:
                // Opens the screen with no extras; the chosen title returns under request code
                // 1008.
                startActivityForResult(SettingVocationActivity.class, null, 1008);
                break;
        }
    }

    /**
     * Sets the toolbar title, then fills every row from the stored user.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "个人资料");
        showUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored entirely and the
        // cached user is not reloaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector result
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item is used. When the selector compressed it, the
                    // compressed file's path is preferred over the original.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String imagePath;
                    if (selectList.get(0).isCompressed()){
                        LogUtils.e("getCompressPath） =" + selectList.get(0).getCompressPath());
                        imagePath = selectList.get(0).getCompressPath();
                    } else {
                        imagePath = selectList.get(0).getPath();
                    }
                    // The loading dialog is shown before the upload starts; AvatarUploadCallback
                    // receives the reply.
                    DialogUtils.showDialogForLoading(getActivity(), "正在上传...");
                    uploadAvatar(imagePath);
                    break;
                case 1002:
                    String mobile = data.getStringExtra("phone");
                    tvPhone.setText(mobile);
                    break;
                case 1003:
                    // The nickname and signature screens both return their text under the nickName
                    // key, told apart only by request code.
                    tvNickName.setText(data.getStringExtra("nickName"));
                    break;
                case 1004:
                    tvEmail.setText(data.getStringExtra("email"));
                    break;
                case 1005:
                    tvSignature.setText(data.getStringExtra("nickName"));
                    break;

                case 1008:
                    tvIndustry.setText(data.getStringExtra("title"));
                    break;
            }
            // Reloads the cached user after every successful result, so later edits read what the
            // store now holds.
            loginBean = LoginStore.getUserInfo();
        }
    }

    /**
     * Maps the picked label to the server's gender code: 男 gives 1 and any other label gives 2, so
     * 女 sends 2. GenderUpdateCallback gets the code together with the activity.
     */
    private void updateGender(String sex) {
        String genderType;
        if ("男".equals(sex)) {
            genderType = "1";
        } else {
            genderType = "2";
        }
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        RequestHelper.getObservable(HttpApiFactory.api().updateGenderInfo(genderType), this)
                .subscribe(new GenderUpdateCallback(this, genderType));
    }

    /**
     * 头像的上传
     */
    private void uploadAvatar(String path) {
        // Uploads the file at path through ImagePicker.uploadImage; AvatarUploadCallback handles
        // the reply.
        RequestHelper.getObservable(ImagePicker.uploadImage(path), this)
                .subscribe(new AvatarUploadCallback(this));
    }

    /**
     * 更新头像
     */
    final void updateHeadImage3(String imageUrl) {
        // Sends imageUrl as the new head image. HeadImageObserver writes the same URL into the
        // cached user once the server accepts it.
        RequestHelper.getObservable(HttpApiFactory.api().updateHeadImage(imageUrl), this)
                .subscribe(new HeadImageObserver(this, imageUrl));
    }

    // 显示出生日期选择器
    private void showBirthdayPicker() {
        Calendar calendar;
        // Relies on loginBean.user being present, which editClick's guard ensures. When no stored
        // birthday passes isAvailable, DateUtils.getNowCalendar(0) supplies the start date.
        if (ValidationUtils.isAvailable(loginBean.user.birthday)) {
            String birthday = loginBean.user.birthday;
            if (birthday.contains(SEPARATOR)) {
                birthday = birthday.split(SEPARATOR)[0];
            }
            calendar = Calendar.getInstance();
            // A stored value such as 1990-05-17 08:00:00 is cut at the first space to 1990-05-17,
            // split on '-', and set as (1990, 4, 17), because Calendar months count from 0.
            calendar.set(Integer.parseInt(birthday.split("-")[0]), Integer.parseInt(birthday.split("-")[1]) - 1, Integer.parseInt(birthday.split("-")[2]));

        } else {
            calendar = DateUtils.getNowCalendar(0);
        }
        // On confirm the date is formatted as yyyy-MM-dd, shown at once and sent to the server.
        new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, view) -> {
            String birthday = DateUtils.date2str(date, "yyyy-MM-dd");
            tvBirthDay.setText(birthday);
            updateBirthday(birthday);
        })
                .setTitleBgColor(ResourceUtils.getColor(R.color.dialog_top_bg))
                .setCancelColor(ResourceUtils.getColor(R.color.color_666666))
                .setSubCalSize(15)
                .setDate(calendar)
                .setSubmitColor(ResourceUtils.getColor(R.color.dialog_complete))
                .build()
                .show();
    }

    /**
     * BirthdayUpdateCallback receives the formatted date along with the reply.
     */
    private void updateBirthday(String birthday) {
        DialogUtils.showDialogForLoading(getActivity(), "通信中");
        RequestHelper.getObservable(HttpApiFactory.api().updateBirthdayInfo(birthday), this)
                .subscribe(new BirthdayUpdateCallback(this, birthday));
    }

    /**
     * Observable.create without a scheduler runs the emitter during subscribe. The data is
     * therefore read and the picker shown on the calling thread before dispose is reached. The
     * only caller shown passes false, which selects the residence title and branch.
     */
    private void showAddressPicker(boolean localedashTown) {
        io.reactivex.Observable.create((io.reactivex.ObservableEmitter<PRABean> e) -> {
            PRABean pcaData = JsonUtil.getPcaData();
            e.onNext(pcaData);
            e.onComplete();
        }).subscribe((PRABean bean) -> showPcaPicker(bean, localedashTown)).dispose();
    }

    private void showHometownPicker() {
        // The selector gets each list of places from the data provider set below.
        AddressSelector dialog = new AddressSelector(this, 5, loginBean);

        dialog.setDataProvider((parentLevel, parentIds, pickerResultDispatcher) -> {
            // A parent id of 0 or less stands for the top level and is sent as null, so "0"
            // becomes null and "11" stays "11". A non-numeric id makes parseLong throw.
            String parentId = Long.parseLong(parentIds) > 0 ? parentIds : null;
            RequestHelper.getObservable(HttpApiFactory.api().getCountryAddress(parentId), this)
                    .subscribe(new AddressListCallback(this, pickerResultDispatcher));
        });

        AddressBottomDialog debugConfig = new AddressBottomDialog(this);
        // address and cityCode hold parallel space-separated names and codes, one per level from
        // province downward.
        debugConfig.init(this, dialog, "选择故乡地址", (address, cityCode) -> {
            LogUtils.e("地址是" + address);
            address = address.trim();
            if (address.contains(SEPARATOR)) {
                // For example, codes "11 1101 110101" give three parts. Province, city and county
                // are set, town is left as it was, village is cleared, and the server gets (11,
                // 1101, 110101, null, null).
                String[] splitAddress = address.split(SEPARATOR);
                String[] splitCode = cityCode.split(SEPARATOR);
                loginBean.user.hometownProvinceCode = splitCode[0];
                loginBean.user.hometownProvince = splitAddress[0];
                loginBean.user.hometownCityCode = splitCode[1];
                loginBean.user.hometownCity = splitAddress[1];
                if (splitCode.length > 2) {
                    loginBean.user.hometownCountyCode = splitCode[2];
                    loginBean.user.hometownCounty = splitAddress[2];
                }
                if (splitCode.length > 3) {
                    loginBean.user.hometownTownCode = splitCode[3];
                    loginBean.user.hometownTown = splitAddress[3];
                }

                if (splitCode.length > 4) {
                    loginBean.user.hometownVillageCode = splitCode[4];
                    loginBean.user.hometownVillage = splitAddress[4];
                } else {
                    loginBean.user.hometownVillageCode = null;
                    loginBean.user.hometownVillage = null;
                }

                updateHometownInfo(splitCode[0],
                        splitCode[1],
                        splitCode.length > 2 ? splitCode[2] : null,
                        splitCode.length > 3 ? splitCode[3] : null,
                        splitCode.length > 4 ? splitCode[4] : null);
            } else {
                // A single part is sent as the province code only; the stored province name is not
                // changed on this path.
                updateHometownInfo(cityCode.trim(), null, null, null,null);
                loginBean.user.hometownProvinceCode = cityCode.trim();
            }
            // The cached user is saved before the server replies. The label drops the separators,
            // so "A B C" shows as "ABC".
            LoginStore.saveUserInfo(loginBean);
            tvHomeTown.setText(address.replace(SEPARATOR, ""));
        });
        debugConfig.show();
    }

    /**
     * Reloads the cached user from LoginStore; with no user every label keeps its layout text.
     * Nullable strings pass through SafeStringUtil before display.
     */
    private void showUserInfo() {
        loginBean = LoginStore.getUserInfo();
        if (loginBean == null || loginBean.user == null) {
            return;
        }
        ImageLoadHelper.loadCircleInto(this, loginBean.user.headimg, imgHead);
        tvNickName.setText(SafeStringUtil.getSafeString(loginBean.user.nickname));
        tvPhone.setText(SafeStringUtil.getSafeString(loginBean.user.phone));
        tvSex.setText(SafeStringUtil.getSex(loginBean.user.gender));
        tvBirthDay.setText(DateUtils.getDate(SafeStringUtil.getSafeString(loginBean.user.birthday)));
        // When province and city are equal, the city is left out so the name is not shown twice;
        // province X, city X and town Y show as XY.
        if (SafeStringUtil.getSafeString(loginBean.user.province)
                .equals(SafeStringUtil.getSafeString(loginBean.user.city))) {
            tvAddress.setText(SafeStringUtil.getSafeString(loginBean.user.province) + SafeStringUtil.getSafeString(loginBean.user.town));
        } else {
            tvAddress.setText(SafeStringUtil.getSafeString(loginBean.user.province) + SafeStringUtil.getSafeString(loginBean.user.city)
                    + SafeStringUtil.getSafeString(loginBean.user.town));
        }

        tvSignature.setText(SafeStringUtil.getSafeString(loginBean.user.slogan));
        tvEmail.setText(SafeStringUtil.getSafeString(loginBean.user.email));
        // Hometown text is set only when a province is stored; its five parts are joined without
        // separators.
        if (ValidationUtils.isAvailable(loginBean.user.hometownProvince)) {
            tvHomeTown.setText(SafeStringUtil.getSafeString(loginBean.user.hometownProvince) + SafeStringUtil.getSafeString(loginBean.user.hometownCity)
                    + SafeStringUtil.getSafeString(loginBean.user.hometownCounty) + SafeStringUtil.getSafeString(loginBean.user.hometownTown)
                    + SafeStringUtil.getSafeString(loginBean.user.hometownVillage));
        }

        tvIndustry.setText(SafeStringUtil.getSafeString(loginBean.user.vocation));
    }

    /**
     * 显示省份选择框
     */
    private void showPcaPicker(PRABean pickerViewBean, boolean isCountry) {
        // Builds the lists the options picker needs from the bean, works out starting positions
        // from the stored address, then shows the picker. Its choice goes to PickerOptionsListener
        // with the same isCountry flag.
        String title = isCountry ? "选择故乡地址" : "选择常住地址";
        provinces = pickerViewBean.data;
        for (int i = 0; i < pickerViewBean.data.size(); i++) {
            ArrayList<String> cityName = new ArrayList<>();
            ArrayList<ArrayList<String>> areas = new ArrayList<>();
            // For province i, one list of city names and one matching list of area lists are
            // built, so entry j of both refers to the same city.
            for (int j = 0; j < pickerViewBean.data.get(i).city.size(); j++) {
                //遍历该省份的所有城市
                cityName.add(pickerViewBean.data.get(i).city.get(j).name);
                ArrayList<String> areaList = new ArrayList<>();
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (pickerViewBean.data.get(i).city.get(j).area == null || pickerViewBean.data.get(i).city.get(j).area.size() == 0) {
                    areaList.add("");
                } else {
                    areaList.addAll(pickerViewBean.data.get(i).city.get(j).area);
                }
                areas.add(areaList);
            }
            cityNames.add(cityName);
            areaNames.add(areas);
        }

        // Cleared first so it holds one text per province, in the order of provinces.
        provinceNames.clear();
        // 待选数据
        for (PRABean.DataBean item : provinces) {
            LogUtils.e("hometownProvince =" + item.getPickerViewText());
            provinceNames.add(item.getPickerViewText());
        }
        // 得到之前选择的省市区

        if (isCountry) {
            LogUtils.e("loginBean.user.hometownProvince =" + SafeStringUtil.getSafeString(loginBean.user.hometownProvince));
            // 得到省市区的信息
            if (ValidationUtils.isAvailable(loginBean.user.hometownProvince)
                    && ValidationUtils.isAvailable(loginBean.user.city)
                    && ValidationUtils.isAvailable(loginBean.user.town)) {
                // The hometown branch looks up the stored names exactly as stored.
                selectedProvince = provinceNames.indexOf(loginBean.user.hometownProvince);
                selectedCity = cityNames.get(selectedProvince).indexOf(loginBean.user.hometownCity);
                selectedTown = areaNames.get(selectedProvince).get(selectedCity).indexOf(loginBean.user.hometownTown);
            }
            LogUtils.e("selectedProvince =" + selectedProvince);
            LogUtils.e("selectedCity =" + selectedCity);
            LogUtils.e("selectedTown =" + selectedTown);
        } else {
            LogUtils.e("loginBean.user.province =" + SafeStringUtil.getSafeString(loginBean.user.province));
            // 得到省市区的信息
            if (ValidationUtils.isAvailable(loginBean.user.province)
                    && ValidationUtils.isAvailable(loginBean.user.city)
                    && ValidationUtils.isAvailable(loginBean.user.town)) {
                // Stored residence names may carry 省 or 市 suffixes that the picker texts lack, so
                // these are stripped before lookup. A name that is not found falls back to
                // position 0 through Math.max: an indexOf result of -1 becomes 0.
                String provinces = loginBean.user.province.replace("省", "").replace("市", "");
                selectedProvince = Math.max(0, provinceNames.indexOf(provinces));
                String cities = loginBean.user.city.replace("市", "");
                selectedCity = Math.max(0, cityNames.get(selectedProvince).indexOf(cities));
                selectedTown = Math.max(0, areaNames.get(selectedProvince).get(selectedCity).indexOf(loginBean.user.town));
            }
        }
        OptionsPickerView pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new PickerOptionsListener(this, isCountry))
                .setTitleBgColor(ResourceUtils.getColor(R.color.dialog_top_bg))
                .setCancelColor(ResourceUtils.getColor(R.color.color_666666))
                .setSubCalSize(15)
                .setTitleText(title)
                .setTitleSize(18)
                .setSubmitColor(ResourceUtils.getColor(R.color.dialog_complete))
                .setSelectOptions(selectedProvince, selectedCity, selectedTown)
                .build();
        // Province beans go in as the first column; getPickerViewText supplies their shown text,
        // the same text collected in provinceNames.
        pickerView.setPicker(provinces, cityNames, areaNames);
        pickerView.show();
    }

    /**
     * A single space that separates levels in address strings and the date from the time in a
     * stored birthday.
     */
    public static final String SEPARATOR = " ";

    /**
     * Levels that are absent are passed as null; ProfileUpdateCallback handles the reply.
     */
    final void updateHometownInfo(String hometownProvinceCode, String hometownCityCode, String hometownCountyCode, String hometownTownCode,String hometownVillageCode) {
        DialogUtils.showDialogForLoading(getActivity(), "通信中");
        RequestHelper.getObservable(HttpApiFactory.api().updateHomeTownInfo(hometownProvinceCode, hometownCityCode,
                hometownCountyCode,hometownTownCode, hometownVillageCode), this)
                .subscribe(new ProfileUpdateCallback(this));
    }

    /**
     * Sends residence codes; AddressUpdateCallback receives the same three codes together with the
     * reply.
     */
    final void updateAddressInfo2(String provinceCode, String cityCode, String countyCode) {
        DialogUtils.showDialogForLoading(getActivity(), "通信中");
        RequestHelper.getObservable(HttpApiFactory.api().updateAddressInfo(provinceCode, cityCode, countyCode), this)
                .subscribe(new AddressUpdateCallback(this, provinceCode, cityCode, countyCode));
    }
}
