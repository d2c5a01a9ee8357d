/*
 * Collects an artist's name, subtitle, country, gender, photos, slogan and rich-text introduction,
 * and sends them to the server as a ResourcesArtistForm. When the launching intent carries an
 * ArtistBean under EXTRA_ARTIST_INFO, initView builds the photo grid and then fillForm copies the
 * bean into the fields, so the screen edits that artist; otherwise it starts empty. Country and
 * introduction come back from other screens through onActivityResult, gender comes from a dialog,
 * and photos arrive through AppUtils.upLoadImages on the shared pictures list. Saving runs
 * checkInput first, then submitForm sends the request.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztlib.bean.CountryBean;
import com.velvotra.ztlib.bean.ResourcesArtistForm;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.vidget.SpaceItemDecoration;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.adapter.PictureAdapter;
import com.velvotra.ztyyjx.user.myshop.bean.Picture;
import com.velvotra.ztyyjx.user.setting.dialog.SexPickDialog;
import com.velvotra.ztyyjx.utils.AppUtils;

import app.net.RequestHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class AddNewArtistActivity extends BaseCompatActivity {
    @BindView(R.id.edt_artist_name)
    ClearEditTextView edtArtistName;
    @BindView(R.id.edt_artist_signature)
    EditText edtSianature;
    @BindView(R.id.edt_artist_subname)
    ClearEditTextView edtSubName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_country_title)
    TextView tvCountryTitle;
    @BindView(R.id.tv_more_state)
    TextView tvMoreState;
    @BindView(R.id.tv_artist_name_title)
    TextView tvNameTitle;
    @BindView(R.id.user_store_resedit_detailinfo_xct_text)
    TextView tvPhotoTitle;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_sex_title)
    TextView tvSexTitle;
    @BindView(R.id.tv_artist_subtitle)
    TextView tvSubTitle;
    /**
     * Intent key under which a caller passes the ArtistBean to edit; initView reads it with
     * getSerializableExtra, so the bean must be put as a Serializable.
     */
    public final static String EXTRA_ARTIST_INFO = "artist_info";
    /**
     * Artist being edited, or null when adding; submitForm sets form.id only when this is
     * non-null.
     */
    private ArtistBean artistBean;
    /**
     * artistName and subName are refreshed from the text fields by checkInput right before
     * submitForm reads them.
     */
    private String artistName;
    private String subName;

    /**
     * Passes the current country (null before any choice) under "selected"; the picker's answer
     * comes back under the same key with request code 10017.
     */
    @OnClick(R.id.ll_country)
    public void countryChooseClick() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("selected", country);
        startActivityForResult(CountrySelectActivity.class, bundle, 10017);
    }

    /**
     * Null until a country is picked or fillForm builds one from the bean; checkInput rejects the
     * form while it is null.
     */
    private CountryBean country;

    /**
     * Rich-text introduction, sent to RichEditorActivity and read back under "key_res_detail";
     * whether it has text decides the label on tvMoreState.
     */
    private String introduce;

    @OnClick(R.id.tv_more_state)
    public void moreStateClick() {
        Bundle bundle = new Bundle();
        bundle.putString("key_res_detail", introduce);
        startActivityForResult(RichEditorActivity.class, bundle, 10023);
    }

    private PictureAdapter pictureAdapter;
    /**
     * setupPictureList and setPictures end this list with the upload placeholder (type 2), which
     * joinUrls skips. It is changed in place because pictureAdapter holds this same instance.
     */
    private ArrayList<Picture> pictures = new ArrayList();
    /**
     * -1 means not chosen; checkInput sets 1 when tvSex reads "男" and 2 for any other non-empty
     * text.
     */
    private int gender = -1;
    /**
     * Comma-joined photo URLs, rebuilt by checkInput and sent as form.img.
     */
    private String imageUrls;

    /**
     * Refills the grid with pics and appends a new placeholder after them, then refreshes the
     * adapter; two URL pictures give a list of three. The list is cleared and refilled rather than
     * reassigned, so the adapter sees the change.
     */
    private void setPictures(ArrayList<Picture> pics) {
        if (pictures != null) {
            int i;

            pictures.clear();
            if (pics != null && pics.size() != 0) {
                for (i = 0; i < pics.size(); i++)
                    pictures.add(pictures.size(), pics.get(i));
                Picture picture1 = new Picture();
                picture1.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
                picture1.setType(2);
                pictures.add(picture1);
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts the grid with only the placeholder in a four-column layout. It must run before
     * fillForm, because setPictures calls pictureAdapter.notifyDataSetChanged.
     */
    private void setupPictureList() {
        Picture picture1 = new Picture();
        picture1.setIcon(R.mipmap.ic_shangjia_uploadimage_n);
        picture1.setType(2);
        pictures.add(picture1);
        pictureAdapter = new PictureAdapter(this, pictures);
        // Nested scrolling is off so the grid moves with the surrounding ScrollView instead of
        // scrolling by itself.
        recyclerView.setNestedScrollingEnabled(false);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(4, 50, false);
        recyclerView.addItemDecoration(spaceItemDecoration);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(pictureAdapter);
    }

    /**
     * Joins the URLs of every entry except the last into one comma-separated string with no
     * trailing comma. For [A, B, placeholder] the loop runs for i = 0 and 1, and i == 1 equals
     * size - 2, so the result is "A,B". With only the placeholder the loop never runs and the
     * result is empty, which checkInput treats as no photo.
     */
    private String joinUrls(ArrayList<Picture> pictures) {

        String images = "";
        if (pictures == null || pictures.size() < 1) {
            return images;
        }
        // the last entry is the upload placeholder and is skipped
        for (int i = 0; i < pictures.size() - 1; i++) {
            // The second-to-last entry holds the last real URL, so no comma follows it.
            if (i == pictures.size() - 2) {
                images = images + pictures.get(i).getUrl();
            } else {
                images = images + pictures.get(i).getUrl() + ",";
            }
        }
        return images;
    }

    /**
     * Captures artistName, subName, gender and imageUrls from the screen, then checks them in a
     * fixed order. It shows a warning for the first one missing and returns false; submitForm
     * relies on the captured values.
     */
    private boolean checkInput() {
        imageUrls = joinUrls(pictures);
        artistName = edtArtistName.getText().toString().trim();
        subName = edtSubName.getText().toString().trim();
        // gender is overwritten only when tvSex has text; otherwise it keeps -1 or the value
        // fillForm loaded.
        if (ValidationUtils.isAvailable(tvSex.getText().toString())) {
            gender = tvSex.getText().toString().equals("男") ? 1 : 2;
        }
        if (!ValidationUtils.isAvailable(artistName)) {
            ToastUtil.showWarningToast("请输入艺术家名字");
            return false;
        }
        if (!ValidationUtils.isAvailable(subName)) {
            ToastUtil.showWarningToast("请输入副标题");
            return false;
        }
        if (country == null) {
            ToastUtil.showWarningToast("请选择艺术家国籍");
            return false;
        }
        if (gender == -1) {
            ToastUtil.showWarningToast("请选择艺术家性别");
            return false;
        }

        // An empty imageUrls means no uploaded photo, because joinUrls drops the placeholder.
        if (imageUrls == null || "".equals(imageUrls)) {
            ToastUtil.showWarningToast("请上传个人照片");
            return false;
        }
        return true;
    }

    /**
     * Copies the edited bean into fields and widgets. The country is built from the bean's name
     * and id with hasSelected set, so the picker receives it as the current choice. A gender of 1
     * shows "男"; any other value shows "女".
     */
    private void fillForm() {
        imageUrls = artistBean.img;
        gender = artistBean.gender;
        artistName = artistBean.name;
        subName = artistBean.subheading;
        introduce = artistBean.introduce;
        if (country == null) {
            country = new CountryBean();
        }
        country.chineseName = artistBean.countryName;
        country.hasSelected = true;
        country.id = artistBean.countryId;

        // toPicList returns only the real photos, and setPictures adds the placeholder back after
        // them. The call is skipped when the bean has no images, so the grid keeps its single
        // placeholder.
        ArrayList<Picture> pictures = toPicList(imageUrls);
        if (ValidationUtils.isAvailable(pictures)) {
            setPictures(pictures);
        }
        edtArtistName.setText(artistName);
        //光标移到名字末尾
        edtArtistName.setSelection(artistName.length());
        edtSubName.setText(subName);
        tvSex.setText(gender == 1 ? "男" : "女");
        tvCountry.setText(country.chineseName);

        if (ValidationUtils.isAvailable(artistBean.slogan)) {
            edtSianature.setText(artistBean.slogan);
        }
    }

    @OnClick(R.id.ll_sex)
    public void sexSelectClick() {
        // The dialog gets the current text and writes the choice back into tvSex; gender itself is
        // derived from that text only in checkInput.
        SexPickDialog.newInstance(tvSex.getText().toString(), (String gender) -> tvSex.setText(gender)).show(getSupportFragmentManager(), "sex");
    }

    @OnClick(R.id.tv_save)
    public void saveClick() {
        submitForm();
    }

    /**
     * Builds the form only after checkInput passes, because it reads the values that check
     * captured. form.id is set only when editing, so adding and editing both go through
     * updateArtistInfo. The loading dialog appears before the request, and AddArtistObserver
     * receives the response.
     */
    private void submitForm() {
        if (checkInput()) {
            ResourcesArtistForm form = new ResourcesArtistForm();
            form.countryId = country.id;
            form.countryName = country.chineseName;
            form.gender = gender;
            form.introduce = introduce;
            form.img = imageUrls;
            form.subheading = subName;
            if (artistBean != null) {
                form.id = artistBean.id + "";
            }
            // The slogan is optional and is read straight from its field, not through checkInput.
            form.slogan = edtSianature.getText().toString().trim();
            form.shopId = StoreManagementActivity.shopId;
            form.name = artistName;
            DialogUtils.showDialogForLoading(getActivity(), "请求中...");
            RequestHelper.getObservable(HttpApiFactory.api().updateArtistInfo(form), this).subscribe(new AddArtistObserver(this));
        }
    }

    /**
     * Splits a comma-separated string into URL pictures of type 1, with no placeholder. "a,b"
     * gives two pictures, a single URL gives one, and a string that isValid rejects gives an empty
     * list. String.split drops trailing empty pieces, so "a,b," also gives two.
     */
    public static ArrayList<Picture> toPicList(String url) {
        ArrayList<Picture> pictures = new ArrayList();
        ArrayList<String> listUrls = new ArrayList();
        if (ValidationUtils.isAvailable(url)) {
            if (url.contains(",")) {
                String[] urlArray = url.split(",");
                listUrls.addAll(Arrays.asList(urlArray));
            } else {
                listUrls.add(url);
            }
            if (listUrls.size() != 0) {
                for (int j = 0; j < listUrls.size(); j++) {
                    Picture picture1 = new Picture();
                    picture1.setUrl(listUrls.get(j));
                    picture1.setType(1);
                    pictures.add(picture1);
                }
            }
        }
        return pictures;
    }

    @Override
    protected void initView(Bundle bundle) {
        // Null when the caller opened the screen to add a new artist.
        artistBean = (ArtistBean) getIntent().getSerializableExtra(EXTRA_ARTIST_INFO);
        // These five titles belong to the five fields that checkInput requires.
        SafeStringUtil.setStrToRed(tvNameTitle, "*");
        SafeStringUtil.setStrToRed(tvCountryTitle, "*");
        SafeStringUtil.setStrToRed(tvSexTitle, "*");
        SafeStringUtil.setStrToRed(tvPhotoTitle, "*");
        SafeStringUtil.setStrToRed(tvSubTitle, "*");
        // The grid has to exist before fillForm, which calls setPictures.
        setupPictureList();
        if (artistBean != null) {
            setupToolbar(toolbar, "艺术家/传承人");
            fillForm();
        } else {
            setupToolbar(toolbar, "新增艺术家/传承人");
        }
        // Runs after fillForm so an edited artist's introduction shows as set.
        tvMoreState.setText(ValidationUtils.isAvailable(introduce) ? "已设置" : "未设置");
    }

    /**
     * Results that are not RESULT_OK are ignored. Request codes 10017 and 10023 match
     * countryChooseClick and moreStateClick. Code 10 passes the image result to
     * AppUtils.upLoadImages together with the shared pictures list and the adapter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 10:
                AppUtils.upLoadImages(new WeakReference<Activity>(this).get(), intent, pictures, this, pictureAdapter, "18", "2");
                break;
            case 10017:
                // A null country from the picker leaves the label unchanged but clears the
                // previous choice, so checkInput will ask for a country again.
                country = intent.getParcelableExtra("selected");
                if (country != null) {
                    tvCountry.setText(country.chineseName);
                }
                break;
            case 10023:
                introduce = intent.getStringExtra("key_res_detail");
                tvMoreState.setText(ValidationUtils.isAvailable(introduce) ? "已设置" : "未设置");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back always asks for confirmation; finish runs only from the dialog's confirm callback.
        ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", () -> finish()).show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_add_new_artist;
    }
}
