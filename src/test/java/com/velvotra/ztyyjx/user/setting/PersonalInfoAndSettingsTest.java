/*
 * Exercises the personal info and settings screens against the test backend: avatar upload, the
 * sex wheel, the birthday and residence pickers, the hometown list and email. It also covers the
 * settings entries: binding, password change, cache clearing, logout, sharing, update check, and
 * the Me tab's red dots. Most tests log in, open a screen, and tap through dialogs found by tag or
 * as the latest dialog shown. They then compare the user row held by the backend with the user
 * info LoginStore keeps locally. Results from child screens such as the gallery or the email
 * editor are handed back with receiveResult.
 */
package com.velvotra.ztyyjx.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.user.UserRegisterActivity;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.Md5Utils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.main.MainActivity;
import com.velvotra.ztyyjx.user.UserTestSupport;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.user.userinfo.AccountBindActivity;
import com.velvotra.ztyyjx.user.userinfo.PersonalInfoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Avatar, sex, birthday, residence, hometown and email of the personal info; the settings screen's entries. */
public class PersonalInfoAndSettingsTest extends UserTestSupport {

    @Before
    public void notFromWeb() {
        // Resets the static running flag so that a MainActivity built in an earlier test does not
        // carry over.
        MainActivity.isRunning = false;
    }

    private static SettingActivity openSettings(boolean hasLogin) {
        return open(SettingActivity.class, new Intent().putExtra("hasLogin", hasLogin));
    }

    /** changes the logged-in user's stored fields as a profile read would have left them */
    private static void stored(Consumer<LoginBean.UserBean> change) {
        // Reads, edits and writes back the locally saved LoginBean, so screens opened afterwards
        // show the changed fields; the backend's user row is not touched.
        LoginBean bean = LoginStore.getUserInfo();
        change.accept(bean.user);
        LoginStore.saveUserInfo(bean);
    }

    /** the gallery stand-in opened by the tap answers one picture */
    private static void pickPhoto(Activity host) throws Exception {
        // Takes the intent the tap started for a result and checks that it is the picture
        // selector. It then answers with one new temp file as the picked photo.
        Intent gallery = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        File photo = File.createTempFile("head", ".jpg");
        shadowOf(host).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(photo.getPath()))));
    }

    private static String uploaded() {
        // The URL of the first uploaded file is the base URL, then /files/, the file's id and
        // .jpg.
        return backend().baseUrl() + "/files/" + backend().store.table("file").get(0).get("id") + ".jpg";
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given text
     * exactly. Returns null when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** taps 确定 on the bottom picker just shown */
    private static void confirmPicker() {
        // The picker is the latest dialog shown, and its confirm button is found by the label 确定.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    @Test
    public void meTabAvatarIsUploadedAndSaved() throws Exception {
        Map<String, Object> user = logIn("13800000011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_my));
        waitFor(() -> main.findViewById(R.id.register_or_login) != null);
        click(main.findViewById(R.id.img_head));
        pickPhoto(main);
        // Waits for an uploaded file and for the locally saved headimg to equal its URL, then
        // checks that the backend's user row got the same value.
        waitFor(() -> !backend().store.table("file").isEmpty() && uploaded().equals(LoginStore.getUserInfo().user.headimg));
        assertEquals(uploaded(), user.get("headimg"));
    }

    @Test
    public void personalInfoAvatarIsUploadedAndSaved() throws Exception {
        Map<String, Object> user = logIn("13800000012");
        PersonalInfoActivity a = open(PersonalInfoActivity.class, new Intent());
        click(a, R.id.ll_head);
        pickPhoto(a);
        waitFor(() -> !backend().store.table("file").isEmpty() && uploaded().equals(LoginStore.getUserInfo().user.headimg));
        assertEquals(uploaded(), user.get("headimg"));
    }

    @Test
    public void sexFromTheWheelAndBirthdayFromThePicker() {
        Map<String, Object> user = logIn("13800000013");
        stored(u -> {
            // Gender 2 is shown as 女 and 1 as 男.
            u.gender = "2";
            u.birthday = "1990-05-17 00:00:00";
        });
        PersonalInfoActivity a = open(PersonalInfoActivity.class, new Intent());
        assertEquals("女", ((TextView) a.findViewById(R.id.tv_sex)).getText().toString());
        click(a, R.id.ll_sex);
        Dialog sex = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("sex")).getDialog();
        View wheel = sex.findViewById(R.id.wheelview);
        // All three events share one timestamp. A 390-pixel downward drag moves the wheel to 男,
        // which is saved as gender 1.
        long t = SystemClock.uptimeMillis();
        // 向下拖动, 转到"男"
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 400, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 400, 0));
        click(sex.findViewById(R.id.tv_sure));
        waitFor(() -> "1".equals(LoginStore.getUserInfo().user.gender));
        assertEquals("1", user.get("gender"));
        assertEquals("男", ((TextView) a.findViewById(R.id.tv_sex)).getText().toString());

        // 选择器打开在已存的生日上(时间部分去掉)
        click(a, R.id.ll_birthday);
        // The picker opens on the stored birthday with its time part dropped, so confirming
        // without moving saves just the date.
        confirmPicker();
        waitFor(() -> "1990-05-17".equals(LoginStore.getUserInfo().user.birthday));
        assertEquals("1990-05-17", user.get("birthday"));
        assertEquals("1990-05-17", ((TextView) a.findViewById(R.id.tv_birthday)).getText().toString());
    }

    @Test
    public void residenceOpensOnTheStoredPlaceAndHometownIsPickedLevelByLevel() {
        Map<String, Object> user = logIn("13800000014");
        stored(u -> {
            u.province = "广东省";
            u.city = "深圳市";
            u.town = "南山区";
        });
        // Three region rows, each pointing at its parent's code, with 0 as the province's parent.
        String[][] regions = {{"44", "广东省", "0"}, {"4403", "深圳市", "44"}, {"440305", "南山区", "4403"}};
        for (String[] r : regions) {
            row("region", "areaCode", r[0], "name", r[1], "parentCode", r[2]);
        }
        PersonalInfoActivity a = open(PersonalInfoActivity.class, new Intent());
        click(a, R.id.ll_address);
        // Confirming the picker unmoved keeps the stored place. Province and city are saved
        // without their 省 and 市 suffixes, e.g. 广东省 becomes 广东, while 南山区 keeps its 区.
        confirmPicker();
        waitFor(() -> "深圳".equals(LoginStore.getUserInfo().user.city));
        assertEquals("广东", user.get("province"));
        assertEquals("南山区", user.get("town"));
        assertEquals("广东深圳南山区", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());

        click(a, R.id.ll_hometown);
        Dialog hometown = ShadowDialog.getLatestDialog();
        ListView list = hometown.findViewById(R.id.address_selector_list);
        // Each level lists exactly one seeded region. Tapping it loads the next level, so each
        // wait checks that the list now shows that level's name.
        for (String[] r : regions) {
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1
                    && r[1].equals(list.getAdapter().getItem(0)));
            list.performItemClick(null, 0, 0);
        }
        // A code is saved per level, while the label joins the full names.
        waitFor(() -> "440305".equals(user.get("hometownCountyCode")));
        assertEquals("44", user.get("hometownProvinceCode"));
        assertEquals("4403", user.get("hometownCityCode"));
        assertEquals("广东省深圳市南山区", ((TextView) a.findViewById(R.id.tv_hometown)).getText().toString());
        assertEquals("南山区", LoginStore.getUserInfo().user.hometownCounty);
    }

    @Test
    public void residenceNotInThePickerOpensThePickerOnItsFirstPlace() {
        Map<String, Object> user = logIn("13800000021");
        stored(u -> {
            u.province = "火星省";
            u.city = "火星市";
            u.town = "某区";
        });
        PersonalInfoActivity a = open(PersonalInfoActivity.class, new Intent());
        click(a, R.id.ll_address);
        // A stored place that the picker lacks makes it open on its first entry, so confirming
        // saves 北京 and 东城区.
        confirmPicker();
        waitFor(() -> "东城区".equals(user.get("town")));
        assertEquals("北京", user.get("province"));
        assertEquals("北京东城区", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void emailIsSavedAndShown() {
        Map<String, Object> user = logIn("13800000015");
        PersonalInfoActivity info = open(PersonalInfoActivity.class, new Intent());
        click(info, R.id.ll_email);
        Intent editor = shadowOf(info).getNextStartedActivityForResult().intent;
        SettingEmailActivity a = Robolectric.buildActivity(SettingEmailActivity.class, editor).setup().get();
        type(a, R.id.edt_email, "xiaoming@example.com");
        // The editor saves from a menu item, not a button.
        shadowOf(a).clickMenuItem(R.id.menu_sure);
        waitFor(a::isFinishing);
        assertEquals("xiaoming@example.com", user.get("email"));
        // The personal info screen shows the new email only after it receives the editor's result.
        shadowOf(info).receiveResult(editor, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("xiaoming@example.com", ((TextView) info.findViewById(R.id.tv_email)).getText().toString());
    }

    @Test
    public void malformedEmailIsNotSent() {
        logIn("13800000016");
        SettingEmailActivity a = open(SettingEmailActivity.class, new Intent());
        type(a, R.id.edt_email, "xiaoming@");
        shadowOf(a).clickMenuItem(R.id.menu_sure);
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        // A malformed address is refused locally with a toast; no update request is sent and the
        // editor stays open.
        assertNull(backend().last("data/user/update/info"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void wechatBindingAnswersNotSignedIn() {
        logIn("13800000017");
        SettingActivity settings = openSettings(true);
        click(settings, R.id.btn_user_bind);
        AccountBindActivity a = Robolectric.buildActivity(AccountBindActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The bound phone is shown with its middle four digits masked.
        assertEquals("138****0017", ((TextView) a.findViewById(R.id.tv_bind_phone)).getText().toString());
        click(a, R.id.tv_wechat_bind_state);
        // The bind attempt ends in a 失败 toast, the label keeps its unbound text, and no bind
        // request reaches the backend.
        waitFor(() -> "失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("立即绑定", ((TextView) a.findViewById(R.id.tv_wechat_bind_state)).getText().toString());
        assertNull(backend().last("data/user/wx/appBind"));
    }

    @Test
    public void passwordIsChangedFromSettings() {
        logIn("13800000018");
        SettingActivity settings = openSettings(true);
        click(settings, R.id.btn_set_password);
        Intent next = shadowOf(settings).getNextStartedActivityForResult().intent;
        // The settings entry reuses the register screen in modify_password mode, so it needs a
        // fresh SMS code.
        assertEquals("modify_password", next.getStringExtra("type"));
        UserRegisterActivity a = Robolectric.buildActivity(UserRegisterActivity.class, next).setup().get();
        type(a, R.id.edt_phone_input, "13800000018");
        click(a, R.id.btn_send_sms);
        waitFor(() -> backend().store.smsCode("13800000018") != null);
        type(a, R.id.edt_code, backend().store.smsCode("13800000018"));
        type(a, R.id.edt_psw, "newpass1");
        type(a, R.id.edt_psw_again, "newpass1");
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        click(a, R.id.btn_register);
        waitFor(a::isFinishing);
        assertEquals(Md5Utils.getMD5("newpass1"), backend().store.find("user", "phone", "13800000018").get("pwd"));
    }

    @Test
    public void clearCacheEmptiesTheCacheAfterConfirming() throws Exception {
        File cached = new File(GlobalApplication.getContext().getCacheDir(), "page.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 4096 bytes display as 4KB, and after clearing, the label reads 0K.
            out.write(new byte[4096]);
        }
        SettingActivity a = openSettings(false);
        assertEquals("4KB", ((TextView) a.findViewById(R.id.tv_cash)).getText().toString());
        click(a, R.id.btn_clear_cache);
        ConfirmFragmentDialog confirm = (ConfirmFragmentDialog) a.getSupportFragmentManager().findFragmentByTag("confirm");
        click(confirm.getDialog().findViewById(R.id.tv_sure));
        // The file is deleted as soon as the confirm button is tapped.
        assertFalse(cached.exists());
        assertEquals("0K", ((TextView) a.findViewById(R.id.tv_cash)).getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndForgetsTheUser() {
        Map<String, Object> user = logIn("13800000019");
        SettingActivity a = openSettings(true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_logout).getVisibility());
        click(a, R.id.btn_logout);
        waitFor(a::isFinishing);
        assertNull(LoginStore.getUserInfo());
        // The logout call carries the user id as its deviceToken param, and the session it used no
        // longer has a user attached.
        assertEquals(user.get("id"), backend().last("data/user/logout").param("deviceToken"));
        assertNull(backend().store.session(backend().last("data/user/logout").token()).get("userId"));
    }

    @Test
    public void sharingTheAppReportsTheAppNotInstalled() {
        SettingActivity a = openSettings(false);
        click(a, R.id.btn_recommended_to_friends);
        // The share board is an AlertDialog listing four platforms; choosing the first ends in a
        // 分享失败 toast.
        android.app.AlertDialog board = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView platforms = board.getListView();
        assertEquals(4, platforms.getAdapter().getCount());
        platforms.performItemClick(null, 0, 0);
        waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void updateCheckFromSettingsSaysUpToDate() {
        // Seeds an app version row that the check does not treat as newer. It toasts that the
        // version is current and shows no update dialog.
        row("appVersion", "versionType", "1", "versionCode", 240, "versionNumber", "3.2.0", "isForce", "0");
        SettingActivity a = openSettings(false);
        click(a, R.id.btn_update);
        waitFor(() -> "当前版本是最新的版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("update_dialog"));
    }

    @Test
    public void meTabRedDotsFollowTheBadgeInfo() {
        Map<String, Object> user = logIn("13800000020");
        // One comment and two orders for the user; the comment and order dots show, while the
        // question dot stays hidden.
        for (String table : new String[]{"customEval", "customOrder", "customOrder"}) {
            row(table, "userId", user.get("id"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_my));
        waitFor(() -> main.findViewById(R.id.tv_custom_comment) != null);
        View commentDot = dotOf(main.findViewById(R.id.tv_custom_comment));
        waitFor(() -> commentDot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dotOf(main.findViewById(R.id.tv_custom_order)).getVisibility());
        assertEquals(View.GONE, dotOf(main.findViewById(R.id.tv_question)).getVisibility());
    }

    /** the red dot MyFragment puts beside a view */
    private static View dotOf(View target) {
        // Takes the dot to be the second child of the target's parent.
        return ((ViewGroup) target.getParent()).getChildAt(1);
    }
}
