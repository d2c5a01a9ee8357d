/*
 * Covers the seller identity form and the shop QR code screen, each built from the Intent its
 * static start method records on a plain Activity. The enterprise case fakes a picture pick
 * through PictureSelector's result intent and waits for the licence upload. It then submits and
 * checks the authc call's fields against the file row the upload created. The personal case
 * submits without pictures and expects a toast and no call. The QR test decodes the shown bitmap
 * with ZXing and compares the result to the url passed in.
 */
package com.velvotra.ztyyjx.user.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The identity check from the store settings, and the shop's QR code. */
public class IdentityAndQrcodeTest extends BackendTestSupport {

    /**
     * Robolectric records start's Intent on from instead of launching it, so the identity screen
     * is built from that recorded Intent, with seller id "9".
     */
    private static IdentityAuthenticationActivity openIdentity() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IdentityAuthenticationActivity.start(from, "9");
        return Robolectric.buildActivity(IdentityAuthenticationActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void enterpriseCheckSendsTheUploadedLicence() throws Exception {
        IdentityAuthenticationActivity activity = openIdentity();
        ((CheckBox) activity.findViewById(R.id.user_store_id_auth_qy)).setChecked(true);
        ((EditText) activity.findViewById(R.id.user_store_id_auth_qy_name_edit)).setText("山里人家有限公司");
        // Tapping the licence slot starts the picker for a result; the test answers it with a
        // temporary jpg, wrapped in PictureSelector's own result format.
        activity.findViewById(R.id.user_store_id_auth_qy_zz).performClick();
        Intent picked = PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(File.createTempFile("licence", ".jpg").getPath())));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // Waits until licenseImage is no longer the empty string, which marks the upload as done.
        waitFor(() -> !"".equals(activity.licenseImage));

        activity.findViewById(R.id.user_store_id_auth_tj).performClick();
        // Submitting must both send authc and finish the screen, so the wait covers both.
        waitFor(() -> backend().last("data/seller/authc") != null && activity.isFinishing());

        backend.Call sent = backend().last("data/seller/authc");
        // The expected url is built from the only file row: baseUrl + "/files/" + its id + ".jpg".
        // imgsData must be a JSON array holding just that url.
        String licence = backend().baseUrl() + "/files/" + backend().store.table("file").get(0).get("id") + ".jpg";
        assertEquals("9", sent.param("sellerId"));
        assertEquals("1", sent.param("type"));
        assertEquals("山里人家有限公司", sent.param("companyName"));
        assertEquals("[\"" + licence + "\"]", sent.param("imgsData"));
    }

    @Test
    public void personalCheckWithoutPicturesIsNotSent() {
        IdentityAuthenticationActivity activity = openIdentity();
        ((EditText) activity.findViewById(R.id.user_store_id_auth_gr_realname_edit)).setText("张三");
        ((EditText) activity.findViewById(R.id.user_store_id_auth_gr_idcode_edit)).setText("110101199001011234");
        activity.findViewById(R.id.user_store_id_auth_tj).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With the name and id number filled, the missing pictures stop the submit: a toast is
        // expected and no authc call is recorded.
        assertEquals("身份证反面不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend().last("data/seller/authc"));
    }

    @Test
    public void qrcodeEncodesTheShopAddress() throws Exception {
        String url = "http://127.0.0.1/shop/index?shopId=5";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShopQrcodeActivity.start(from, url);
        ShopQrcodeActivity activity = Robolectric.buildActivity(ShopQrcodeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_qrcode)).getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row, the layout RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The code must be at least 400 pixels wide, and ZXing must decode exactly the url back
        // from it.
        assertTrue(bitmap.getWidth() >= 400);
        assertEquals(url, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }
}
