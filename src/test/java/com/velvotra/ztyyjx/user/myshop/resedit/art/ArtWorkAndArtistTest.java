/*
 * Covers more of the art editors for type "106" with Robolectric and the test backend: the art
 * home lists, and the artist form when new, edited and refused. It also covers the work editors
 * the hub opens for details, price and rules, the first pass from price through rules to the rich
 * description, and the hub's preview menu. Before each test a user logs in, the static shopId is
 * "7" and the static current production is cleared. Works are seeded through work and editors are
 * reached through fromHub, so they start with the hub's intent. Saves are checked on the stored
 * rows or on the last recorded request.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.constants.AppConfig;
import backend.Call;

/** Art home, artists' form, a work's details, price, rules and preview (type "106"). */
public class ArtWorkAndArtistTest extends BackendTestSupport {

    @Before
    public void shop() {
        logIn("13800000106");
        StoreManagementActivity.shopId = "7";
        // currentProduction is static and is written by the editors' saves, so clearing it keeps
        // one test's work from reaching the next.
        ArtProductionTabActivity.currentProduction = null;
    }

    /**
     * Lays the list out at an exact 480x800 so that its first row exists as child 0; the helper
     * returns that row for clicking.
     */
    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    /** taps the upload tile of the form's picture grid and picks one picture */
    private static void addPhoto(Activity a) throws Exception {
        // The first row of the form's picture grid is the upload tile, whose add view starts the
        // picture picker for a result.
        click(firstRow(a.findViewById(R.id.recyclerView)).findViewById(R.id.add));
        Intent picked = PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(File.createTempFile("pic", ".jpg").getPath())));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // Waits for the upload request and for a grid of two items, the picked picture plus the
        // upload tile.
        waitFor(() -> backend().last("seller/file/upload") != null && ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
    }

    /**
     * Idles the main looper so the tagged dialog is attached, then taps its tv_sure view.
     */
    private static void sure(AppCompatActivity a, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        click(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(R.id.tv_sure));
    }

    /**
     * Seeds a work row for shop "7" with label "106" and basicSet "1", then applies the arguments
     * as key/value pairs read two at a time. For example, work("price", "1200") adds price "1200";
     * an odd count would throw on the missing value.
     */
    private static String work(String... kv) {
        Map<String, Object> w = row("resource", "shopId", "7", "resourceType", "106", "name", "断桥残雪", "lableId", "106", "basicSet", "1");
        for (int i = 0; i < kv.length; i += 2) {
            w.put(kv[i], kv[i + 1]);
        }
        return (String) w.get("id");
    }

    /**
     * Opens the hub with the same three extras the home screen is checked to send, and returns
     * only once firstPageInfo is set.
     */
    private static ArtProductionTabActivity hub(String id) {
        ArtProductionTabActivity hub = open(ArtProductionTabActivity.class, new Intent().putExtra("key_res_id", id)
                .putExtra("key_res_type", "106").putExtra("key_res_title", "断桥残雪"));
        waitFor(() -> hub.firstPageInfo != null);
        return hub;
    }

    /** the editor the hub's row opens, as the hub starts it */
    private static <T extends Activity> T fromHub(String id, int rowId, Class<T> cls) {
        ArtProductionTabActivity hub = hub(id);
        click(hub.findViewById(rowId));
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    @Test
    public void artHomeShowsTheShownArtistsAndTheWorks() {
        row("artist", "shopId", "7", "hide", "0", "name", "张三");
        // One shown and one hidden artist are seeded; the home must list only the shown one and
        // hide its no-artist text.
        row("artist", "shopId", "7", "hide", "1", "name", "李四");
        String id = work("price", "1200");
        ArtEditHomeActivity a = open(ArtEditHomeActivity.class, new Intent());
        waitFor(() -> a.rvArtistContent.getAdapter() != null && a.rvArtProductionContent.getAdapter() != null);
        assertEquals(1, a.rvArtistContent.getAdapter().getItemCount());
        assertEquals(View.GONE, a.tvNoArtist.getVisibility());
        assertEquals(1, a.rvArtProductionContent.getAdapter().getItemCount());

        // Tapping the work opens the hub with the work's id and type "106" as extras.
        firstRow(a.rvArtProductionContent).performClick();
        Intent hub = shadowOf(a).getNextStartedActivity();
        assertEquals(ArtProductionTabActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals(id, hub.getStringExtra("key_res_id"));
        assertEquals("106", hub.getStringExtra("key_res_type"));
    }

    @Test
    public void newArtistIsSavedWithCountrySexPhotoSignatureAndIntroduction() throws Exception {
        // A single country is seeded, so the picker's first row is that country.
        row("country", "chineseName", "中国");
        AddNewArtistActivity a = open(AddNewArtistActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.edt_artist_name)).setText("张三");
        ((EditText) a.findViewById(R.id.edt_artist_subname)).setText("书法家");
        ((EditText) a.findViewById(R.id.edt_artist_signature)).setText("宁静致远");

        click(a.findViewById(R.id.ll_country));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        CountrySelectActivity countries = open(CountrySelectActivity.class, new Intent(pick));
        waitFor(() -> countries.countries != null);
        firstRow(countries.findViewById(R.id.rv_content)).performClick();
        // The country picker's result code and intent are handed back to the form as the answer to
        // its own request.
        shadowOf(a).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());

        click(a.findViewById(R.id.ll_sex));
        // Confirming the sex dialog as it opens leads to gender "2" on the saved artist, as
        // asserted below.
        sure(a, "sex");
        addPhoto(a);
        click(a.findViewById(R.id.tv_more_state));
        Intent rich = shadowOf(a).getNextStartedActivityForResult().intent;
        // The rich editor is not run; its answer is built by hand, with the HTML under
        // key_res_detail.
        shadowOf(a).receiveResult(rich, Activity.RESULT_OK, new Intent().putExtra("key_res_detail", "<p>生平</p>"));

        click(a.findViewById(R.id.tv_save));
        // The form finishes itself once the save is answered, so finishing marks that the row has
        // been written.
        waitFor(a::isFinishing);
        Map<String, Object> artist = backend().store.find("artist", "name", "张三");
        assertEquals("书法家", artist.get("subheading"));
        assertEquals("中国", artist.get("countryName"));
        assertEquals("2", artist.get("gender"));
        // The photo field holds the uploaded file's address, so only its .jpg ending is checked.
        assertTrue(String.valueOf(artist.get("img")).endsWith(".jpg"));
        assertEquals("宁静致远", artist.get("slogan"));
        assertEquals("<p>生平</p>", artist.get("introduce"));
        assertEquals("7", artist.get("shopId"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void artistTappedOnTheHomeIsEditedInPlace() {
        // A complete artist row, so the form opens with every field filled and only the subheading
        // needs changing.
        row("artist", "shopId", "7", "hide", "0", "name", "张三", "subheading", "书法家", "gender", "1",
                "countryId", "1", "countryName", "中国", "img", "http://127.0.0.1/a.jpg");
        ArtEditHomeActivity home = open(ArtEditHomeActivity.class, new Intent());
        waitFor(() -> home.rvArtistContent.getAdapter() != null);
        firstRow(home.rvArtistContent).performClick();
        AddNewArtistActivity a = open(AddNewArtistActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("张三", ((EditText) a.findViewById(R.id.edt_artist_name)).getText().toString());

        ((EditText) a.findViewById(R.id.edt_artist_subname)).setText("篆刻家");
        click(a.findViewById(R.id.tv_save));
        waitFor(a::isFinishing);
        // Still one row: the save updated the tapped artist instead of adding another, and its
        // gender "1" was kept.
        assertEquals(1, backend().store.table("artist").size());
        assertEquals("篆刻家", backend().store.table("artist").get(0).get("subheading"));
        assertEquals("1", backend().store.table("artist").get(0).get("gender"));
    }

    @Test
    public void artistWithoutPhotoIsNotSent() {
        AddNewArtistActivity a = open(AddNewArtistActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.edt_artist_name)).setText("张三");
        ((EditText) a.findViewById(R.id.edt_artist_subname)).setText("书法家");
        // Feeds an empty country bean straight into onActivityResult so that every required field
        // except the photo is set.
        a.onActivityResult(10017, Activity.RESULT_OK, new Intent().putExtra("selected", new com.velvotra.ztlib.bean.CountryBean()));
        click(a.findViewById(R.id.ll_sex));
        sure(a, "sex");
        click(a.findViewById(R.id.tv_save));
        // Idles the looper so the toast is posted; the form refuses before sending, so no artist
        // request is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请上传个人照片", ShadowToast.getTextOfLatestToast());
        assertNull(backend().last("seller/artist/update"));
    }

    @Test
    public void workDetailsSavePicturesSizeArtistAndCollectors() throws Exception {
        String artistId = (String) row("artist", "shopId", "7", "hide", "0", "name", "张三").get("id");
        String id = work();
        ArtProductionDetailActivity a = fromHub(id, R.id.user_store_resedit_detail_rl, ArtProductionDetailActivity.class);
        // A picture is uploaded first, because the saved img is checked below.
        addPhoto(a);
        ((EditText) a.findViewById(R.id.edt_size)).setText("60x90cm");
        ((EditText) a.findViewById(R.id.user_store_resedit_detailinfo_jj_edit)).setText("西湖雪景");

        click(a.findViewById(R.id.tv_artist));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        ArtistProductionAddActivity artists = open(ArtistProductionAddActivity.class, new Intent(pick));
        waitFor(() -> ((RecyclerView) artists.findViewById(R.id.rv_content)).getAdapter() != null);
        firstRow(artists.findViewById(R.id.rv_content)).performClick();
        // The artist picker's result is handed back as the answer to the details editor's request,
        // and its artist's id is sent as artistId.
        shadowOf(a).receiveResult(pick, shadowOf(artists).getResultCode(), shadowOf(artists).getResultIntent());

        // The flow layout's first child opens the collector dialog tagged "add"; the name typed
        // there is sent as collectors.
        click(((android.view.ViewGroup) a.findViewById(R.id.flowLayout)).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment add = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("add");
        ((EditText) add.getDialog().findViewById(R.id.edt_food_name)).setText("王五");
        sure(a, "add");

        click(a.findViewById(R.id.tv_save));
        waitFor(a::isFinishing);
        Call sent = backend().last("seller/work/detail/update");
        assertEquals(artistId, sent.param("artistId"));
        assertEquals("王五", sent.param("collectors"));
        assertEquals("60x90cm", sent.param("dimension"));
        Map<String, Object> saved = backend().store.find("resource", "id", id);
        assertEquals("1", saved.get("detailSet"));
        // img is stored as a JSON array string, so its text ends with .jpg followed by a quote and
        // a closing bracket.
        assertTrue(String.valueOf(saved.get("img")).endsWith(".jpg\"]"));
        // The save also puts the chosen artist's name on the static current production.
        assertEquals("张三", ArtProductionTabActivity.currentProduction.artistName);
    }

    @Test
    public void workDetailsSaveTheVideoAndVrLinksTyped() {
        // A work whose details are already set, with label "105", so only the video and VR links
        // need typing.
        String id = work("lableId", "105", "detailSet", "1", "img", "[\"http://127.0.0.1/a.jpg\"]",
                "dimensions", "60x90cm", "introduce", "西湖雪景");
        ArtProductionDetailActivity a = fromHub(id, R.id.user_store_resedit_detail_rl, ArtProductionDetailActivity.class);
        ((EditText) a.findViewById(R.id.user_store_resedit_video_edit)).setText("http://127.0.0.1/v.mp4");
        ((EditText) a.findViewById(R.id.user_store_resedit_vr_edit)).setText("http://127.0.0.1/vr");
        click(a.findViewById(R.id.tv_save));
        waitFor(a::isFinishing);
        Call sent = backend().last("seller/work/detail/update");
        assertEquals("http://127.0.0.1/v.mp4", sent.param("videoUrl"));
        assertEquals("http://127.0.0.1/vr", sent.param("vrUrl"));
    }

    @Test
    public void workPriceIsSaved() {
        String id = work();
        // The hub's list row opens the price editor; stock, origin price and shipping go to sum,
        // price and postage on the row.
        ArtProductionPriceActivity a = fromHub(id, R.id.user_store_resedit_list_rl, ArtProductionPriceActivity.class);
        ((EditText) a.findViewById(R.id.edt_sku)).setText("3");
        ((EditText) a.findViewById(R.id.edt_originPrice)).setText("1200");
        ((EditText) a.findViewById(R.id.edt_ship_price)).setText("20");
        click(a.findViewById(R.id.tv_save));
        waitFor(a::isFinishing);
        Map<String, Object> saved = backend().store.find("resource", "id", id);
        assertEquals("3", saved.get("sum"));
        assertEquals("1200", saved.get("price"));
        assertEquals("20", saved.get("postage"));
    }

    @Test
    public void stockAboveTheLimitIsRefused() {
        String id = work();
        ArtProductionPriceActivity a = fromHub(id, R.id.user_store_resedit_list_rl, ArtProductionPriceActivity.class);
        ((EditText) a.findViewById(R.id.edt_sku)).setText("1000000");
        ((EditText) a.findViewById(R.id.edt_originPrice)).setText("1200");
        ((EditText) a.findViewById(R.id.edt_ship_price)).setText("20");
        click(a.findViewById(R.id.tv_save));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您输入的库存过大", ShadowToast.getTextOfLatestToast());
        assertNull(backend().last("seller/work/price/update"));
    }

    @Test
    public void workRulesAreSaved() {
        String id = work();
        ArtProductionRuleActivity a = fromHub(id, R.id.user_store_resedit_rule_rl, ArtProductionRuleActivity.class);
        // One tap on btn_plus is what leads to an awardPercent of "2" on the saved row.
        click(a.findViewById(R.id.btn_plus));
        ((RadioButton) a.findViewById(R.id.radio_invoice_yes)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.radio_comment_no)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.radio_custom_yes)).setChecked(true);
        click(a.findViewById(R.id.tv_save));
        waitFor(a::isFinishing);
        Map<String, Object> saved = backend().store.find("resource", "id", id);
        assertEquals("2", saved.get("awardPercent"));
        assertEquals("1", saved.get("isProvideInvoice"));
        // Choosing radio_comment_no is stored as isCommonVisiable "0", and each yes choice as "1".
        assertEquals("0", saved.get("isCommonVisiable"));
        assertEquals("1", saved.get("isCustomized"));
        assertEquals("1", saved.get("rulesSet"));
    }

    @Test
    public void firstPassGoesFromPriceToRulesToTheRichDescription() {
        String id = work();
        // The work is loaded through the hub first; the price editor is then built directly, with
        // first set to true.
        hub(id);
        ArtProductionPriceActivity price = open(ArtProductionPriceActivity.class, new Intent().putExtra("first", true));
        ((EditText) price.findViewById(R.id.edt_sku)).setText("1");
        ((EditText) price.findViewById(R.id.edt_originPrice)).setText("800");
        ((EditText) price.findViewById(R.id.edt_ship_price)).setText("0");
        click(price.findViewById(R.id.tv_save));
        // With first set, saving starts the rules editor, so the test waits for that start instead
        // of for finishing.
        waitFor(() -> shadowOf(price).peekNextStartedActivity() != null);
        ArtProductionRuleActivity rules = open(ArtProductionRuleActivity.class, shadowOf(price).getNextStartedActivity());
        assertTrue(rules.isFirst);
        ((EditText) rules.findViewById(R.id.edt_percent)).setText("5");
        ((RadioButton) rules.findViewById(R.id.radio_invoice_no)).setChecked(true);
        ((RadioButton) rules.findViewById(R.id.radio_comment_yes)).setChecked(true);
        ((RadioButton) rules.findViewById(R.id.radio_custom_no)).setChecked(true);
        click(rules.findViewById(R.id.tv_save));
        waitFor(() -> shadowOf(rules).peekNextStartedActivity() != null);
        Intent rich = shadowOf(rules).getNextStartedActivity();
        // On the first pass the rules editor goes on to the rich editor with the work's id and
        // type, after storing the typed percent.
        assertEquals(com.velvotra.ztyyjx.user.myshop.RichEditorActivity.class.getName(), rich.getComponent().getClassName());
        assertEquals(id, rich.getStringExtra("key_res_id"));
        assertEquals("106", rich.getStringExtra("key_res_type"));
        assertEquals("5", backend().store.find("resource", "id", id).get("awardPercent"));
    }

    @Test
    public void previewOpensTheWorksPage() {
        String id = work("detailSet", "1", "hide", "0");
        ArtProductionTabActivity a = hub(id);
        // clickMenuItem passes the preview item to the hub's options menu handling.
        shadowOf(a).clickMenuItem(R.id.menu_preview);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The preview page is the user site's culture detail path for the work's id, with preview
        // and from flags in the query.
        assertEquals(AppConfig.getUserUrl() + "/cultureMedia/cultureDetail/" + id + "?preview=true&from=android",
                web.getStringExtra(CommonWebActivity.KEY_URL));
    }

    @Test
    public void hiddenWorkIsNotPreviewed() {
        // A hidden work is refused with a toast, and no web page is started.
        ArtProductionTabActivity a = hub(work("detailSet", "1", "hide", "1"));
        shadowOf(a).clickMenuItem(R.id.menu_preview);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("隐藏作品不能预览", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
