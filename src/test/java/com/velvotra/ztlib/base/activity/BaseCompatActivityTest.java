/*
 * Checks the page behaviour shared by BaseCompatActivity subclasses through two minimal pages
 * built on a platform layout. The tests cover three areas: back handling through
 * onBackPressedSupport for both the back key and the toolbar arrow, the SwipeBackLayout that
 * BaseSwipeBackActivity puts between the content and the decor view, and starting pages by class
 * with extras. A last check shows that requests registered through addRequest are disposed when
 * the page is destroyed.
 */
package com.velvotra.ztlib.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.velvotra.ztlib.me.imid.swipebacklayout.lib.SwipeBackLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Editors confirm before leaving (onBackPressedSupport), pages open others with extras by class,
 * and a page's requests end with it.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseCompatActivityTest {

    /**
     * Records a back request instead of leaving, so the tests can tell whether the base class
     * routed back presses here.
     */
    public static class EditorActivity extends BaseCompatActivity {
        boolean askedToLeave;
        Toolbar toolbar;

        @Override
        protected int getLayoutId() {
            // A platform layout needs no app resources, and its android.R.id.text1 gives the swipe
            // test a known content view.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
            toolbar = new Toolbar(this);
            // setupToolbar makes the toolbar the support action bar with this title and a
            // navigation arrow.
            setupToolbar(toolbar, "编辑");
        }

        @Override
        public void onBackPressedSupport() {
            askedToLeave = true;
        }
    }

    @Test
    public void backKeyAndToolbarArrowAskBeforeLeaving() {
        EditorActivity activity = Robolectric.setupActivity(EditorActivity.class);
        activity.onBackPressed();
        assertTrue(activity.askedToLeave);
        // Not finishing shows that the default back behaviour was replaced, not merely preceded.
        assertFalse(activity.isFinishing());

        activity.askedToLeave = false;
        // The navigation arrow has no id, so it is found as the toolbar's ImageButton child.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick(); // the navigation (back) arrow
            }
        }
        assertTrue(activity.askedToLeave);
        assertEquals("编辑", activity.getSupportActionBar().getTitle());
    }

    public static class SwipePage extends BaseSwipeBackActivity {
        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
        }
    }

    @Test
    public void swipeBackPagesWrapTheirContent() {
        SwipePage page = Robolectric.setupActivity(SwipePage.class);
        View text = page.findViewById(android.R.id.text1);
        View parent = text;
        // Walks up from the content view and stops at the first SwipeBackLayout, or at the top of
        // the view tree if there is none.
        while (parent.getParent() instanceof View && !(parent instanceof SwipeBackLayout)) {
            parent = (View) parent.getParent();
        }
        assertSame(page.getSwipeBackLayout(), parent);
        // The swipe layout sits directly under the decor view, wrapping all of the page's content.
        assertSame(page.getWindow().getDecorView(), parent.getParent());
    }

    @Test
    public void startByClassCarriesExtrasAndRequestsEndWithThePage() {
        ActivityController<EditorActivity> controller = Robolectric.buildActivity(EditorActivity.class).setup();
        EditorActivity activity = controller.get();
        Bundle extras = new Bundle();
        extras.putString("refundId", "7");
        // The base-class overload takes a Class and a Bundle; Robolectric records the Intent it
        // builds, which the next lines read.
        activity.startActivityForResult(EditorActivity.class, extras, 1000);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("refundId"));

        // An empty Disposable stays undisposed until disposed, so isDisposed() later shows whether
        // destruction reached it.
        Disposable request = Disposables.empty();
        activity.addRequest(request);
        // The page is driven through the normal lifecycle order until destroy, where its requests
        // are expected to end.
        controller.pause().stop().destroy();
        assertTrue(request.isDisposed());
    }
}
