/*
 * Drives a food resource's detail screen through the dish list, the cart sheet and the order
 * button, and checks the total, badge and counts after each step. openFood builds one category
 * with two dishes, 12.5 and 2, and opens the screen. row lays out the dish list so a row view can
 * be found, and add and tap act on it. animate runs the main looper a second after each action, so
 * the cart state is read only after its animations and updates. Most tests run logged out; the
 * confirm-screen test logs in first.
 */
package com.velvotra.ztyyjx.home.details.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;
import com.velvotra.ztyyjx.home.details.ordering.CarListDialog;
import com.velvotra.ztyyjx.home.details.ordering.FoodDetailDialog;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Ordering food from a food resource's detail: the dishes, the cart and its total, then the order screen. */
public class FoodCartTest extends BackendTestSupport {

    /**
     * The dishes are added in this order and the tests treat the 12.5 dish as position 0 and the 2
     * dish as position 1.
     */
    private static ResourcesDetailActivity openFood() {
        Object shop = row("shop", "sellerId", "9", "title", "小馆").get("id");
        Object food = published(shop, "3", "小馆").get("id");
        Object category = row("foodCategory", "resourceId", food, "categoryName", "主食", "sort", "1").get("id");
        row("foodItem", "resourceId", food, "foodCategoryId", category, "title", "炸鸡", "price", 12.5, "unit", "份");
        row("foodItem", "resourceId", food, "foodCategoryId", category, "title", "米饭", "price", 2, "unit", "碗");
        Intent intent = new Intent().putExtra(ResourcesDetailActivity.RES_TYPE_EXTRA, "3")
                .putExtra(ResourcesDetailActivity.RES_ID_EXTRA, (String) food);
        ResourcesDetailActivity activity = Robolectric.buildActivity(ResourcesDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.foodListContainer != null && activity.foodListContainer.foodAdapter != null);
        animate();
        return activity;
    }

    /** runs the looper on for the add button's spin and the other animations */
    private static void animate() {
        // Advances the paused main looper's clock by one second so that posted and delayed work
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** a view of a dish row, after a layout pass of the dish list */
    private static View row(ResourcesDetailActivity activity, int position, int id) {
        // A layout pass is needed before getViewByPosition can return a bound row view.
        RecyclerView rv = activity.foodListContainer.foodAdapter.getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return activity.foodListContainer.foodAdapter.getViewByPosition(position, id);
    }

    /** a finger tap on a view inside a list (the list's touch listeners take item taps) */
    private static void tap(RecyclerView rv, View child) {
        // The child's drawing rect is moved into list coordinates, so the touch lands on the
        // child's centre.
        Rect rect = new Rect();
        child.getDrawingRect(rect);
        rv.offsetDescendantRectToMyCoords(child, rect);
        long now = SystemClock.uptimeMillis();
        // A DOWN then an UP 50 ms later at the same point reads as a tap to the list's touch
        // listeners, which performClick would not reach.
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
        animate();
    }

    private static void add(View addWidget) {
        addWidget.findViewById(R.id.addbutton).performClick();
        animate();
    }

    private static String amount(ResourcesDetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_amount)).getText().toString();
    }

    private static FoodBean dish(ResourcesDetailActivity activity, int position) {
        return activity.foodListContainer.getFoodBeanList().get(position);
    }

    @Test
    public void addingAndRemovingDishesMovesTheTotal() {
        ResourcesDetailActivity activity = openFood();
        add(row(activity, 0, R.id.addwidget));
        add(row(activity, 0, R.id.addwidget));
        add(row(activity, 1, R.id.addwidget));
        // Two of the 12.5 dish and one of the 2 dish give 2 × 12.5 + 2 = 27.0, and the badge
        // counts 3 items.
        assertEquals("¥27.0", amount(activity));
        assertEquals("3", ((TextView) activity.findViewById(R.id.car_badge)).getText().toString());
        ((ViewGroup) row(activity, 0, R.id.addwidget)).getChildAt(0).performClick();
        animate();
        assertEquals(1, dish(activity, 0).getSelectCount());
        assertEquals("¥14.5", amount(activity));
    }

    @Test
    public void theDishDialogAddsToTheCart() {
        ResourcesDetailActivity activity = openFood();
        tap(activity.foodListContainer.foodAdapter.getRecyclerView(), row(activity, 1, R.id.food_main));
        animate();
        // Tapping a dish row shows its detail dialog under the tag "show".
        FoodDetailDialog dialog = (FoodDetailDialog) activity.getSupportFragmentManager().findFragmentByTag("show");
        assertEquals("米饭", ((TextView) dialog.getDialog().findViewById(R.id.tv_name)).getText().toString());
        add(dialog.getDialog().findViewById(R.id.addwidget));
        assertEquals(1, dish(activity, 1).getSelectCount());
        assertEquals("¥2.0", amount(activity));
    }

    @Test
    public void theCartListShowsTheChosenDishesAndDropsOneTakenOff() {
        ResourcesDetailActivity activity = openFood();
        add(row(activity, 0, R.id.addwidget));
        add(row(activity, 1, R.id.addwidget));
        // car_rl opens the cart list under the tag "list".
        activity.findViewById(R.id.car_rl).performClick();
        animate();
        CarListDialog cart = (CarListDialog) activity.getSupportFragmentManager().findFragmentByTag("list");
        RecyclerView list = cart.getDialog().findViewById(R.id.car_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("米饭", ((TextView) list.getChildAt(1).findViewById(R.id.car_name)).getText().toString());
        ((ViewGroup) list.getChildAt(1).findViewById(R.id.car_addwidget)).getChildAt(0).performClick();
        animate();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(0, dish(activity, 1).getSelectCount());
        assertEquals("¥12.5", amount(activity));
    }

    @Test
    public void orderingLoggedOutOpensTheLogin() {
        ResourcesDetailActivity activity = openFood();
        add(row(activity, 0, R.id.addwidget));
        activity.findViewById(R.id.car_limit).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearingTheCartEmptiesIt() {
        ResourcesDetailActivity activity = openFood();
        add(row(activity, 0, R.id.addwidget));
        activity.findViewById(R.id.car_rl).performClick();
        animate();
        CarListDialog cart = (CarListDialog) activity.getSupportFragmentManager().findFragmentByTag("list");
        cart.getDialog().findViewById(R.id.clear).performClick();
        animate();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clearing asks for confirmation first. After the positive button, the count is 0, the
        // empty view shows and the order button is disabled.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        animate();
        assertEquals(0, dish(activity, 0).getSelectCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.car_nonselect).getVisibility());
        assertFalse(activity.findViewById(R.id.car_limit).isEnabled());
    }

    @Test
    public void orderingOpensTheConfirmScreenWithTheDishes() {
        // Logged in, the order button goes to the confirm screen instead of the login screen.
        logIn("13800000000");
        ResourcesDetailActivity activity = openFood();
        add(row(activity, 0, R.id.addwidget));
        add(row(activity, 0, R.id.addwidget));
        activity.findViewById(R.id.car_limit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, next).setup().get();
        assertEquals(1, confirm.selectedFoods.size());
        // Two of one dish make up a single entry with a count of 2.
        assertEquals(2, ((FoodBean) confirm.selectedFoods.get(0)).getSelectCount());
    }

    @Test
    public void aSpecialtysBuyButtonOpensItsSkuSheet() {
        String honey = (String) published(row("shop", "sellerId", "9", "title", "小馆").get("id"), "5", "蜂蜜").get("id");
        // A type "5" resource gets its buy sheet from a sku list request that carries the
        // resource's id.
        row("sku", "resourceId", honey, "resourceType", "5", "skuName", "一斤装", "price", 30);
        Intent intent = new Intent().putExtra(ResourcesDetailActivity.RES_TYPE_EXTRA, "5")
                .putExtra(ResourcesDetailActivity.RES_ID_EXTRA, honey);
        ResourcesDetailActivity activity = Robolectric.buildActivity(ResourcesDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.resourcesDetail != null);
        activity.findViewById(R.id.home_detail_specialty_buy).performClick();
        animate();
        DialogFragment sku = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("sku");
        RecyclerView list = sku.getDialog().findViewById(R.id.rv_sku);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(honey, backend().last("user/resource/sku/list").param("resourceId"));
    }
}
