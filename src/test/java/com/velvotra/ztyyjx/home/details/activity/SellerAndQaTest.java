package com.velvotra.ztyyjx.home.details.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The seller page with its sections and collect, a section's paged list, asking a question. */
public class SellerAndQaTest extends BackendTestSupport {

    /**
     * Kept as the raw column value returned by row; tests cast it to String where an intent extra
     * or a constructor needs text.
     */
    private Object shopId;

    @Before
    public void shop() {
        // The sellerId "9" here is the same seller id the screens are opened with, which links the
        // page to this shop.
        shopId = row("shop", "sellerId", "9", "title", "小馆", "address", "中山路1号", "city", "昆明").get("id");
    }

    private BusinessDetailActivity openSeller() {
        published(shopId, "3", "米线");
        return showSeller();
    }

    /**
     * Starts a bare Activity, lets BusinessDetailActivity.start fire its intent, and builds the
     * seller page from the intent the shadow captured, so the extras are the ones start really
     * sets.
     */
    private static BusinessDetailActivity showSeller() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessDetailActivity.start(from, "9");
        BusinessDetailActivity activity = Robolectric.buildActivity(BusinessDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // Blocks until llFood is shown. A caller that has published no type "3" resource would
        // wait here.
        waitFor(() -> activity.llFood.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void sellerPageShowsTheShopAndOpensASectionList() {
        BusinessDetailActivity activity = openSeller();
        assertEquals("小馆", activity.homeBusinessTitle.getText().toString());
        // With only a type "3" resource published, the hotel section is expected to stay hidden.
        assertEquals(View.GONE, activity.llHotel.getVisibility());
        click(activity.findViewById(R.id.tv_food_more));
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessDetailResourceListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("3", more.getStringExtra("resType"));
        assertEquals(shopId, more.getStringExtra("shopId"));
    }

    @Test
    public void sellerPageShowsItsSpecialtyAndRestaurantWithPriceAndStars() {
        // Specialty of type "5" with one SKU priced 30 and no comments. Its row should read ￥30起
        // with a zero rating.
        Object honey = published(shopId, "5", "蜂蜜").get("id");
        row("sku", "resourceId", honey, "resourceType", "5", "skuName", "一斤装", "price", 30);
        Object food = published(shopId, "3", "米线").get("id");
        row("foodItem", "resourceId", food, "title", "过桥米线", "price", 18.5);
        // Two ratings of 5 and 4 on the restaurant average to (5 + 4) / 2 = 4.5, which is expected
        // both as the text "4.5" and as the bar's value.
        row("comment", "shopId", shopId, "resourceType", "3", "resourceId", food, "star", 5);
        row("comment", "shopId", shopId, "resourceType", "3", "resourceId", food, "star", 4);
        BusinessDetailActivity activity = showSeller();
        waitFor(() -> activity.llSpecial.getVisibility() == View.VISIBLE);
        View specialty = ResourceDetailJobsTest.row(activity.rvSpecial, 0);
        assertEquals("￥30起", ((TextView) specialty.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(0, ((SimpleRatingBar) specialty.findViewById(R.id.tab_rating)).getRating(), 0);
        View restaurant = ResourceDetailJobsTest.row(activity.rvFood, 0);
        assertEquals("￥18.5起", ((TextView) restaurant.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("4.5", ((TextView) restaurant.findViewById(R.id.tv_rating_number)).getText().toString());
        assertEquals(4.5f, ((SimpleRatingBar) restaurant.findViewById(R.id.tab_rating)).getRating(), 0);
    }

    @Test
    public void aSellerPageArticleOpensItsDetail() {
        row("article", "shopId", shopId, "title", "春游记", "createTime", "2026-01-01 10:00:00");
        // The second article has the later createTime. The click on position 1 below is expected
        // to open this one.
        String id = (String) row("article", "shopId", shopId, "title", "米线", "createTime", "2026-01-02 10:00:00").get("id");
        BusinessDetailActivity activity = openSeller();
        // Waits until both articles are in the adapter, so that position 1 exists before it is
        // clicked.
        waitFor(() -> activity.articleRecyclerview.getAdapter() != null && activity.articleRecyclerview.getAdapter().getItemCount() == 2);
        click(ResourceDetailJobsTest.row(activity.articleRecyclerview, 1).findViewById(R.id.article));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra(ArticleDetailActivity.ARTICLE_ID_KEY));
    }

    @Test
    public void collectTogglesOnTheSellerPage() {
        logIn("13800000003");
        BusinessDetailActivity activity = openSeller();
        click(activity.homeBusinessCollectionBtn);
        // The button text switches to 取消 once the collect is saved, and back to 收藏 after the
        // second tap removes it. The collect table grows to one row and is then empty again.
        waitFor(() -> "取消".equals(activity.homeBusinessCollectionBtn.getText().toString()));
        assertEquals(1, backend().store.table("collect").size());
        click(activity.homeBusinessCollectionBtn);
        waitFor(() -> "收藏".equals(activity.homeBusinessCollectionBtn.getText().toString()));
        assertTrue(backend().store.table("collect").isEmpty());
        LoginStore.clearLogin();
    }

    @Test
    public void sectionListPagesByTwenty() {
        for (int i = 0; i < 25; i++) {
            published(shopId, "3", "菜" + i);
        }
        // The list screen reads these extras. Both sellId and shopId are passed, along with the
        // section's resType.
        Intent intent = new Intent().putExtra("title", "美食").putExtra("sellId", "9").putExtra("shopId", (String) shopId).putExtra("resType", "3");
        BusinessDetailResourceListActivity activity = Robolectric.buildActivity(BusinessDetailResourceListActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter != null && activity.adapter.getItemCount() == 20);
        // Calls load-more directly on a callback built with the same seller, shop and type,
        // instead of scrolling the list.
        new SellerShopRefreshCallback(activity, "9", (String) shopId, "3").onLoadMore(activity.refreshLayout);
        // 25 published items give a first page of 20. The second page adds the remaining 5, and
        // the no-more footer is then shown.
        waitFor(() -> activity.adapter.getItemCount() == 25);
        assertEquals(View.VISIBLE, activity.tvNotMore.getVisibility());
        // The second load asks for page "2", so the first load counts as page 1.
        assertEquals("2", backend().last("data/seller/resource/list").param("page"));
    }

    @Test
    public void askingNeedsFiveCharactersThenSavesTheQuestion() {
        logIn("13800000003");
        Object spot = published(shopId, "2", "石林").get("id");
        // This form takes lower-case keys restype and resid, unlike the seller screens.
        Intent intent = new Intent().putExtra("restype", "2").putExtra("resid", (String) spot).putExtra("cover", "").putExtra("title", "石林");
        AnswerOrAskActivity activity = Robolectric.buildActivity(AnswerOrAskActivity.class, intent).setup().get();
        EditText content = (EditText) activity.findViewById(R.id.edt_content);
        // Three characters are under the five-character minimum, so submit stays disabled.
        content.setText("好玩吗");
        assertFalse(activity.btnSubmit.isEnabled());
        content.setText("这里好玩吗？");
        assertTrue(activity.btnSubmit.isEnabled());
        // Six characters typed leave 44, consistent with a limit of 50 (50 − 6 = 44).
        assertEquals("还能输入44字", ((TextView) activity.findViewById(R.id.tv_amount)).getText().toString());
        click(activity.btnSubmit);
        // Submitting saves the question and finishes the form with RESULT_OK. The waits come
        // before the result and table are read.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("这里好玩吗？", backend().store.table("question").get(0).get("content"));
    }
}
