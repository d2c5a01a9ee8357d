/*
 * Exercises the art editors for resource type "106" under Robolectric against the test backend.
 * Before each test a user logs in and the static shopId is set to "7". The artist manager tests
 * reach its two list fragments and their artists lists by reflection. They mark artists selected
 * directly on the beans, then tap the bottom actions and confirm dialogs, checking the stored
 * artist rows. The work test walks the type picker, the base info form, the classify picker, the
 * address and a licence picture, then checks the sent base-info request and the static current
 * production. The last test submits a work from the hub.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import backend.Call;

/** Art works and artists (type "106"): artists' tabs, a new work's base info and class, the hub. */
public class ArtEditorsTest extends BackendTestSupport {

    @Before
    public void shop() {
        logIn("13800000106");
        // StoreManagementActivity.shopId is static, so it is set for every screen that reads it;
        // the seeded rows use the same "7".
        StoreManagementActivity.shopId = "7";
    }

    /**
     * Reads the fragment's private artists field by reflection; callers wait on it because it is
     * null until the fragment's first load arrives.
     */
    private static List<ArtistBean> artists(Fragment fragment) {
        return ReflectionHelpers.getField(fragment, "artists");
    }

    /**
     * Idles the main looper so the tagged dialog fragment is attached, then taps its tv_delete
     * view, which carries out the action in both the "hide" and "delete" dialogs used here.
     */
    private static void sure(android.support.v4.app.FragmentManager fm, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        click(((DialogFragment) fm.findFragmentByTag(tag)).getDialog().findViewById(R.id.tv_delete));
    }

    @Test
    public void artistsAreHiddenShownAndDeleted() {
        String shown = (String) row("artist", "shopId", "7", "hide", "0", "name", "张三").get("id");
        String hidden = (String) row("artist", "shopId", "7", "hide", "1", "name", "李四").get("id");
        ArtistManagerActivity a = open(ArtistManagerActivity.class, new Intent());
        // One fragment per tab: the sizes awaited below show openFragment listing artists with
        // hide "0" and hideFragment those with hide "1".
        Fragment open = ReflectionHelpers.getField(a, "openFragment");
        Fragment hide = ReflectionHelpers.getField(a, "hideFragment");
        waitFor(() -> artists(open) != null && artists(open).size() == 1);

        // Selection is kept on the bean itself, so setting hasSelected is what the tv_open action
        // then acts on.
        artists(open).get(0).hasSelected = true;
        click(a.findViewById(R.id.tv_open));
        sure(a.getSupportFragmentManager(), "hide");
        waitFor(() -> "1".equals(backend().store.find("artist", "id", shown).get("hide")));

        a.tableLayout.getTabAt(1).select();
        assertEquals(1, a.currentTab);
        // After the hide, both artists are hidden, so the hidden tab must list two.
        waitFor(() -> artists(hide) != null && artists(hide).size() == 2);
        finishRequests(); // a later answer of the two first loads would drop the selection
        for (ArtistBean artist : artists(hide)) {
            // Selects only the artist that started hidden, comparing ids as strings because the
            // seeded row's id is a String.
            artist.hasSelected = String.valueOf(artist.id).equals(hidden);
        }
        click(a.findViewById(R.id.tv_delete));
        // The delete dialog is shown from the hidden fragment's child fragment manager, not from
        // the activity's.
        sure(hide.getChildFragmentManager(), "delete");
        waitFor(() -> backend().store.find("artist", "id", hidden) == null);

        // Once the hidden list has reloaded with one artist left, that artist is the one hidden at
        // the start, and tv_open on this tab sets its hide back to "0".
        waitFor(() -> artists(hide).size() == 1);
        artists(hide).get(0).hasSelected = true;
        click(a.findViewById(R.id.tv_open));
        waitFor(() -> "0".equals(backend().store.find("artist", "id", shown).get("hide")));
    }

    @Test
    public void editedHiddenArtistRefreshesTheHiddenList() {
        row("artist", "shopId", "7", "hide", "1", "name", "李四");
        ArtistManagerActivity a = open(ArtistManagerActivity.class, new Intent());
        Fragment hide = ReflectionHelpers.getField(a, "hideFragment");
        a.tableLayout.getTabAt(1).select();
        waitFor(() -> artists(hide) != null && artists(hide).size() == 1);
        finishRequests(); // the first load and the tab's reload must not answer after the edit
        RecyclerView list = hide.getView().findViewById(R.id.rv_content);
        // Exact 480x800 specs give the list real bounds, so its first row exists as child 0 to
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        // Tapping a hidden artist's row starts AddNewArtistActivity for a result.
        Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AddNewArtistActivity.class.getName(), edit.getComponent().getClassName());
        // The rename is made straight in the store, so the new name can only reach the list
        // through the reload that the returned result causes.
        backend().store.find("artist", "name", "李四").put("name", "李四(改)");
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, new Intent());
        waitFor(() -> "李四(改)".equals(artists(hide).get(0).name));
    }

    @Test
    public void newWorkSavesBaseInfoWithItsClassAndGoesToDetails() throws Exception {
        // The top label's id is forced to "106" so that the child label can name it as its
        // parentId.
        row("label", "resourceType", "10", "lableName", "摄影").put("id", "106");
        String portrait = (String) row("label", "parentId", "106", "lableName", "人像").get("id");
        ArtistProductionTypeActivity types = open(ArtistProductionTypeActivity.class, new Intent());
        // The shoot button is waited for because it only shows once the screen has loaded.
        waitFor(() -> types.findViewById(R.id.btn_shoot).getVisibility() == View.VISIBLE);
        click(types.findViewById(R.id.btn_shoot));
        ArtProductionBaseInfoActivity a = open(ArtProductionBaseInfoActivity.class, shadowOf(types).getNextStartedActivity());

        ((EditText) a.findViewById(R.id.edt_name)).setText("断桥残雪");
        click(a.findViewById(R.id.tv_classify));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The classify picker is built from a copy of the requested intent, and its result code
        // and intent are then handed back to the base info screen as the answer to that same
        // request.
        ArtProductionClassifyActivity classify = open(ArtProductionClassifyActivity.class, new Intent(pick));
        waitFor(() -> classify.classifyList != null);
        RecyclerView list = classify.findViewById(R.id.rv_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        shadowOf(a).receiveResult(pick, shadowOf(classify).getResultCode(), shadowOf(classify).getResultIntent());
        // Calls the address listener directly with space-separated names and codes; the sent
        // address joins the names without spaces, so "浙江省 杭州市 西湖区" becomes "浙江省杭州市西湖区".
        new AddressChooseListener(a).onAddressChoose("浙江省 杭州市 西湖区", "33 3301 330106");
        click(a.findViewById(R.id.img_license));
        // A real temporary file is wrapped as the picked media; certImage only becomes non-empty
        // after the screen has handled it.
        Intent picked = PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(File.createTempFile("cert", ".jpg").getPath())));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        waitFor(() -> !"".equals(a.certImage));

        // The static currentProduction is cleared so that its being set again marks the arrival of
        // the save's answer.
        ArtProductionTabActivity.currentProduction = null;
        click(a.findViewById(R.id.tv_save));
        waitFor(() -> ArtProductionTabActivity.currentProduction != null);

        Call sent = backend().last("seller/work/basic/update");
        assertEquals("断桥残雪", sent.param("name"));
        assertEquals("106", sent.param("lableId"));
        assertEquals(portrait, sent.param("nextLableId"));
        assertEquals("浙江省杭州市西湖区", sent.param("address"));
        assertEquals(a.certImage, sent.param("certImg"));
        assertEquals("人像", ArtProductionTabActivity.currentProduction.nextLableName);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ArtProductionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The details editor is started with first set to true.
        assertTrue(next.getBooleanExtra("first", false));
    }

    @Test
    public void hubSubmitsTheWorkForReview() {
        // applyStatus starts empty; submitting from the hub should make it "0".
        String id = (String) row("resource", "shopId", "7", "resourceType", "106", "name", "断桥残雪", "applyStatus", "").get("id");
        ArtProductionTabActivity a = open(ArtProductionTabActivity.class, new Intent().putExtra("key_res_id", id)
                .putExtra("key_res_type", "106").putExtra("key_res_title", "断桥残雪"));
        // The hub's index request must have been recorded before submit is tapped.
        waitFor(() -> backend().last("seller/resources/index/update") != null);
        click(a.findViewById(R.id.tv_submit));
        waitFor(() -> "0".equals(backend().store.table("resource").get(0).get("applyStatus")));
        assertEquals("106", backend().last("seller/resources/apply/update").param("resourceType"));
    }
}
