/*
 * Drives RichEditorActivity under Robolectric through the two ways it is opened: the static start
 * helper for a resource's detail, and a bare intent carrying key_res_detail for the artist
 * introduction. Typing is simulated by passing a re-callback URL to the editor's WebViewClient.
 * The scripts the editor sends back to its page are read as the last URL its WebView was asked to
 * load. Saves are checked against the BackendTestSupport harness, through its stored rows and its
 * record of requests by path. The main looper is idled after each simulated event so that posted
 * work has run before the asserts.
 */
package com.velvotra.ztyyjx.user.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.utils.ActivityManager;
import com.velvotra.ztyyjx.view.widget.RichEditor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The rich-text detail editor as the resource editors and the artist editor open it. */
public class RichEditorActivityTest extends BackendTestSupport {

    /**
     * Sets the static shop id to "5" before building the activity, the same shopId the resource
     * rows in these tests are created with; setup() takes the activity through create, start and
     * resume.
     */
    private static RichEditorActivity open(Intent intent) {
        StoreManagementActivity.shopId = "5";
        return Robolectric.buildActivity(RichEditorActivity.class, intent).setup().get();
    }

    /**
     * The intent is not built by hand: start is called from a throwaway activity and the intent it
     * launched is taken back, so the extras use exactly the keys start writes.
     */
    private static Intent resourceIntent(boolean pageState, String resType, String resId, String html) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RichEditorActivity.start(from, pageState, resType, resId, html);
        return shadowOf(from).getNextStartedActivity();
    }

    /** the page tells the editor its content has changed (what editor.html does on input) */
    private static void type(RichEditor editor, String html) {
        editor.getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + android.net.Uri.encode(html));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the last script the editor ran in its page, once the page has loaded */
    private static String lastScript(RichEditor editor) {
        // The page is first reported as finished so that scripts the editor holds until load are
        // sent. The shadow WebView keeps the last URL it was given, which for an executed script
        // is its javascript: URL.
        editor.getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");
        return shadowOf((android.webkit.WebView) editor.getView()).getLastLoadedUrl();
    }

    /**
     * Walks the tree depth-first and appends every EditText in child order to out, returning the
     * same list. A plain View that is not an EditText adds nothing.
     */
    private static List<EditText> editTexts(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                editTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void insertLink(RichEditorActivity activity, String address, String text) {
        activity.findViewById(R.id.btn_add_link).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The link dialog is expected to hold exactly two EditTexts in layout order: the address
        // first, then the link text.
        List<EditText> edits = editTexts(dialog.getWindow().getDecorView(), new ArrayList<>());
        edits.get(0).setText(address);
        edits.get(1).setText(text);
        // The positive button applies the link. Idling lets the insert script be queued before
        // lastScript reads it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editAndSaveSendsTheDetailOfTheResource() {
        // row stores a new record and returns its map, including the id the store generated.
        String id = (String) row("resource", "shopId", "5", "resourceType", "1", "title", "山间酒店", "detail", "<p>旧</p>").get("id");
        RichEditorActivity activity = open(resourceIntent(false, "1", id, "<p>旧</p>"));
        // Bold only sends a script to the page. The saved detail is whatever html the page then
        // reports, and here that html already has the b tag.
        activity.findViewById(R.id.btn_text_bold).performClick();
        type(activity.mEditor, "<p><b>新的</b>详情</p>");

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        // Saving is asynchronous, so the test waits for both the update request and the activity
        // finishing.
        waitFor(() -> backend().last("seller/resources/detail/update") != null && activity.isFinishing());

        assertEquals("<p><b>新的</b>详情</p>", backend().store.find("resource", "id", id).get("detail"));
        // A single row proves the existing resource was updated, not a second one added.
        assertEquals(1, backend().store.table("resource").size());
        assertEquals("1", backend().last("seller/resources/detail/update").param("resourceType"));
    }

    @Test
    public void submitAtTheEndOfTheCreateFlowClosesItsSteps() {
        Activity closed = Robolectric.buildActivity(Activity.class).setup().get();
        closed.finish(); // a step the user already left, listed ahead of the open one
        // Steps are registered by name in ActivityManager in this order, so the finished step
        // comes before the open one.
        ActivityManager.getInstance().addActivity("BaseInfoLineActivity", closed);
        Activity step = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.getInstance().addActivity("SpecialtyRuleActivity", step);
        String id = (String) row("resource", "shopId", "5", "resourceType", "5", "title", "龙井茶").get("id");
        RichEditorActivity activity = open(resourceIntent(true, "5", id, ""));
        type(activity.mEditor, "<p>特产详情</p>");

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        waitFor(activity::isFinishing);

        // With pageState true, saving finishes the registered steps. Passing the earlier, already
        // finished step must not stop the open one from closing.
        assertTrue(step.isFinishing());
        assertEquals("<p>特产详情</p>", backend().store.find("resource", "id", id).get("detail"));
    }

    @Test
    public void artistIntroductionIsReturnedToTheCaller() {
        // No resource type or id extras are given here, which is what makes this the artist path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RichEditorActivity.class)
                .putExtra("key_res_detail", "<p>简介</p>");
        ActivityController<RichEditorActivity> controller = Robolectric.buildActivity(RichEditorActivity.class, intent).setup();
        RichEditorActivity activity = controller.get();
        type(activity.mEditor, "<p>新简介</p>");

        // No waitFor is used: the result is set synchronously on save. The last assert confirms
        // that no detail update reached the backend.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("<p>新简介</p>", shadowOf(activity).getResultIntent().getStringExtra("key_res_detail"));
        assertNull(backend().last("seller/resources/detail/update"));
    }

    @Test
    public void insertLinkAddsTheSchemeWhenMissing() {
        RichEditorActivity activity = open(resourceIntent(false, "2", "3", ""));
        insertLink(activity, "www.example.com", "官网");

        assertEquals("javascript:RE.insertLink('http://www.example.com', '官网');", lastScript(activity.mEditor));
    }

    @Test
    public void insertLinkKeepsAnAddressWithAScheme() {
        RichEditorActivity activity = open(resourceIntent(false, "2", "3", ""));
        insertLink(activity, "https://example.com/a", "链接");

        assertEquals("javascript:RE.insertLink('https://example.com/a', '链接');", lastScript(activity.mEditor));
    }

    @Test
    public void pickedImageIsUploadedAndInserted() throws Exception {
        RichEditorActivity activity = open(resourceIntent(false, "4", "9", ""));
        // A real temporary file is created so the upload has a path it can read.
        File picked = File.createTempFile("pic", ".jpg");
        Intent data = PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(picked.getPath())));

        activity.findViewById(R.id.btn_add_img).performClick();
        // The result is delivered against the intent the image button started for result, so the
        // request code matches the one the activity is waiting for.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        waitFor(() -> backend().last("file/upload") != null);
        waitFor(() -> lastScript(activity.mEditor).startsWith("javascript:RE.insertImage("));

        // The expected address is the backend's base URL, then /files/, then the id of the first
        // stored file, then .jpg. Here "image" is passed as the second insertImage argument.
        String url = backend().baseUrl() + "/files/" + backend().store.table("file").get(0).get("id") + ".jpg";
        assertEquals("javascript:RE.insertImage('" + url + "', 'image');", lastScript(activity.mEditor));
    }

    @Test
    public void previewShowsTheEditedHtml() {
        RichEditorActivity activity = open(resourceIntent(false, "1", "42", "<p>详情</p>"));
        activity.findViewById(R.id.btn_pre).performClick();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the html the editor was opened with, under key_text.
        assertEquals("<p>详情</p>", preview.getStringExtra("key_text"));
    }
}
