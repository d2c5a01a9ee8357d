/*
 * Drives the settings screens in Robolectric against the in-memory backend. Each test logs a fresh
 * phone number in, opens one activity with the extras it reads, and types and clicks as a user
 * would. It then waits for the screen to finish or for a background answer to land, and checks the
 * stored user or address row along with the result intent handed back. The nickname and signature
 * tests check input caps, the phone tests read back the SMS code the backend stored for the new
 * number, and the address test walks one list through add, default, edit and delete in that order.
 */
package com.velvotra.ztyyjx.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.velvotra.ztlib.user.UserProtocolActivity;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.address.ShippingaddressManagerActivity;
import com.velvotra.ztyyjx.user.UserTestSupport;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings: nickname / signature rules, phone change with SMS code, shipping addresses, about us. */
public class SettingJobsTest extends UserTestSupport {

    @Test
    public void nicknameIsCappedAtTenAndSaved() {
        Map<String, Object> user = logIn("13800000001");
        SettingNickNameActivity a = open(SettingNickNameActivity.class,
                new Intent().putExtra("nickName", "旧").putExtra("setNickName", true));
        // Twelve characters are typed, and only the first ten, up to 十, are expected to survive,
        // so the cap cuts the input rather than refusing it.
        type(a, R.id.edt_nick_input, "一二三四五六七八九十十一");
        click(a, R.id.btn_save);
        // Saving goes through the backend, so the test waits for the screen to finish before
        // reading the stored nickname and the result extra.
        waitFor(a::isFinishing);
        assertEquals("一二三四五六七八九十", user.get("nickname"));
        assertEquals("一二三四五六七八九十", shadowOf(a).getResultIntent().getStringExtra("nickName"));
    }

    @Test
    public void signatureIsCappedAtThirtyAndCounts() {
        logIn("13800000002");
        // Without the setNickName flag the test works on the signature field, and the prefilled
        // two-character 签名 leaves 30 − 2 = 28.
        SettingNickNameActivity a = open(SettingNickNameActivity.class, new Intent().putExtra("nickName", "签名"));
        assertEquals("还能输入28个字", ((TextView) a.findViewById(R.id.tv_number)).getText().toString());
        // Thirty-four digits are typed, but only 30 are expected to stay, which drops the counter
        // to 0.
        type(a, R.id.edt_slogan, "0123456789012345678901234567890123");
        assertEquals(30, ((EditText) a.findViewById(R.id.edt_slogan)).getText().length());
        assertEquals("还能输入0个字", ((TextView) a.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void vocationIsSavedAndReturnedAsTitle() {
        Map<String, Object> user = logIn("13800000005");
        SettingVocationActivity a = open(SettingVocationActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.rv_vocation);
        // The list has child views only after measure and layout, and 800×2000 gives room for the
        // row that getChildAt(0) reads.
        list.measure(0, 0);
        list.layout(0, 0, 800, 2000);
        click(list.getChildAt(0));
        waitFor(a::isFinishing);
        assertEquals("学生", user.get("vocation"));
        assertEquals("学生", shadowOf(a).getResultIntent().getStringExtra("title"));
    }

    @Test
    public void phoneChangeSendsCodeAsVcode() {
        Map<String, Object> user = logIn("13800000003");
        SettingPhoneActivity a = open(SettingPhoneActivity.class, new Intent().putExtra("phone", "13800000003"));
        type(a, R.id.edt_phone, "13900000009");
        click(a, R.id.btn_send_sms);
        // The backend stores a random four-digit code for each phone, so the test reads it back
        // from the store once the send request has landed.
        waitFor(() -> backend().store.smsCode("13900000009") != null);
        type(a, R.id.edt_phone_code, backend().store.smsCode("13900000009"));
        click(a, R.id.btn_sure);
        waitFor(a::isFinishing);
        assertEquals("13900000009", backend().last("user/phone/bind").param("phone"));
        assertEquals("13900000009", user.get("phone"));
        assertEquals("13900000009", shadowOf(a).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void phoneChangeWithAWrongCodeShowsTheServersMessage() {
        Map<String, Object> user = logIn("13800000006");
        SettingPhoneActivity a = open(SettingPhoneActivity.class,
                new Intent().putExtra("phone", "13800000006").putExtra("bustype", SettingPhoneActivity.TYPE_CHANGE));
        type(a, R.id.edt_phone, "13900000008");
        click(a, R.id.btn_send_sms);
        waitFor(() -> backend().store.smsCode("13900000008") != null);
        // The leading x makes the typed code five characters long, so it can never equal the
        // stored one.
        type(a, R.id.edt_phone_code, "x" + backend().store.smsCode("13900000008"));
        click(a, R.id.btn_sure);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The failed bind must leave the old number on the user.
        assertEquals("13800000006", user.get("phone"));
    }

    @Test
    public void addressesAddEditDefaultDelete() {
        logIn("13800000004");
        ShippingaddressManagerActivity a = open(ShippingaddressManagerActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.rv_address);
        for (String name : new String[]{"张三", "李四"}) {
            // Each pass opens the add dialog and confirms it with the positive button, so two rows
            // are saved in the order 张三, 李四.
            click(a, R.id.btn_add_address);
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.edt_name)).setText(name);
            ((EditText) d.findViewById(R.id.edt_mobile)).setText("13911112222");
            ((EditText) d.findViewById(R.id.edt_address)).setText("幸福路1号");
            click(((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE));
        }
        List<Map<String, Object>> rows = backend().store.table("address");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The first address saved becomes the default.
        assertEquals("1", rows.get(0).get("defaultType"));
        list.measure(0, 0);
        list.layout(0, 0, 800, 2000);
        // 第二条设为默认
        click(list.getChildAt(1).findViewById(R.id.tv_default));
        // Making the second address the default must also clear the flag on the first, so only one
        // row holds 1.
        waitFor(() -> "1".equals(rows.get(1).get("defaultType")));
        assertEquals("0", rows.get(0).get("defaultType"));
        // 编辑第一条
        click(list.getChildAt(0).findViewById(R.id.tv_edit));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_name)).setText("王五");
        click(((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> "王五".equals(rows.get(0).get("name")));
        // 删除第一条(确认框)
        click(list.getChildAt(0).findViewById(R.id.tv_delete));
        // Deleting first asks through a dialog fragment tagged confirm, and nothing is removed
        // until its tv_sure is clicked.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("confirm") != null);
        ((com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog) a.getSupportFragmentManager()
                .findFragmentByTag("confirm")).getDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> rows.size() == 1 && list.getAdapter().getItemCount() == 1);
        // With 张三 (renamed 王五) deleted, 李四 is the only row left.
        assertEquals("李四", rows.get(0).get("name"));
    }

    @Test
    public void aboutUsOpensAgreement() {
        AboutUsActivity a = open(AboutUsActivity.class, new Intent());
        // The version label is expected to begin with v.
        assertTrue(((TextView) a.findViewById(R.id.tv_versionname)).getText().toString().startsWith("v"));
        click(a, R.id.btn_agreement);
        // getNextStartedActivity reads the intent that the click fired, without launching that
        // activity.
        assertEquals(UserProtocolActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
