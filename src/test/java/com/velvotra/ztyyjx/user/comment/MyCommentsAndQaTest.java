/*
 * Opens the user's review list and the question-and-answer screen directly by Intent, after
 * seeding comment and question rows in the test backend. The review test pages through 25 comments
 * with a pull-up gesture. It then follows taps to the resource detail and to the photo viewer. The
 * question-and-answer test reads both ViewPager pages, questions first and then answers, and
 * checks which resource each row opens. Lists are laid out by hand before their children are read.
 * After each tap, the recorded started intent is consumed and its target and extras checked.
 */
package com.velvotra.ztyyjx.user.comment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.PhotoViewActivity;
import com.velvotra.ztyyjx.home.details.activity.QuestionAndAskActivity;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.user.UserTestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My reviews, and my questions and answers (nothing in the app starts them: run by Intent, as Android would). */
public class MyCommentsAndQaTest extends UserTestSupport {

    /**
     * Measuring and laying out at a fixed 500 by 3000 creates the child views that getChildAt
     * returns. The tests call it only after the data has arrived, because an empty list lays out
     * no children.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 500, 3000);
        return list;
    }

    /**
     * Brings the last item into view, then sends a 300-pixel upward drag within 100 ms on the
     * refresh layout; this gesture is what makes the screen request the next page.
     */
    private static void pullUp(ViewGroup layout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    @Test
    public void myReviewsPageByTwentyAndOpenResourceAndPicture() {
        Object me = logIn("13800000001").get("id");
        // 25 reviews of the same resource "7", each with two image urls; 25 is five past the page
        // size of 20, so page 2 must carry 5.
        for (int i = 0; i < 25; i++) {
            row("comment", "userId", me, "content", "不错" + i, "star", 4, "resourceType", "2", "resourceId", "7",
                    "resourceName", "景点", "productName", "门票", "payPrice", "50", "createTime", "1700000000000",
                    "imgs", Arrays.asList("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg"));
        }
        MyCommentAndQaActivity reviews = Robolectric.buildActivity(MyCommentAndQaActivity.class,
                new Intent(GlobalApplication.getContext(), MyCommentAndQaActivity.class)).setup().get();
        RecyclerView list = reviews.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(20, list.getAdapter().getItemCount());
        // The first request asks for limit 20, which matches the 20 rows shown.
        assertEquals("20", backend().last("resource/order/eval/page/user").param("limit"));

        pullUp(reviews.findViewById(R.id.refreshLayout), list);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        // After the pull the list holds 20 + 5 = 25 rows, and the last request asked for page 2.
        assertEquals("2", backend().last("resource/order/eval/page/user").param("page"));

        // The first row is read after a layout pass and kept, because its image list is used below
        // as well.
        View first = laidOut(list).getChildAt(0);
        click(first.findViewById(R.id.ll_resource_layout));
        Intent detail = shadowOf(reviews).getNextStartedActivity();
        assertEquals(ResourcesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra(ResourcesDetailActivity.RES_ID_EXTRA));
        // The review's own image RecyclerView needs a separate layout pass before its first child
        // exists.
        RecyclerView images = laidOut(first.findViewById(R.id.rv_comment_img));
        click(images.getChildAt(0).findViewById(R.id.img_comment_item));
        Intent photo = shadowOf(reviews).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // Tapping the first image must open the viewer at position 0 with both of the review's
        // urls.
        assertEquals(0, photo.getIntExtra("currentPosition", -1));
        assertEquals(2, photo.getStringArrayListExtra("prePhotos").size());
    }

    @Test
    public void myQuestionsAndAnswersOpenTheQuestionPage() {
        Object me = logIn("13800000001").get("id");
        List<Object> answers = new ArrayList<>();
        // Map.of gives an immutable map, so the answer is copied into a LinkedHashMap, the same
        // mutable map type as the other rows.
        answers.add(new LinkedHashMap<>(Map.of("userId", "99", "content", "早上八点开门", "isHideName", "0", "nickname", "店家")));
        // My question on resource "7", with a date-time string as createTime.
        row("question", "userId", me, "resourceType", "2", "resourceId", "7", "title", "石林", "cover", "c.jpg",
                "content", "几点开门?", "createTime", "2026-01-01 10:00:00", "aVos", answers);
        // Another user's question on resource "8". An answer by me (userId in its String form) is
        // added to its aVos list just below, so this question is expected on the answer page.
        Map<String, Object> other = row("question", "userId", "99", "resourceType", "1", "resourceId", "8", "title", "山间酒店",
                "content", "有停车场吗?", "createTime", "1700000000000", "aVos", new ArrayList<>());
        ((List<Object>) other.get("aVos")).add(new LinkedHashMap<>(Map.of("userId", String.valueOf(me), "content", "有的", "createTime", "1700000000000")));

        MyQaActivity qa = Robolectric.buildActivity(MyQaActivity.class, new Intent(GlobalApplication.getContext(), MyQaActivity.class)).setup().get();
        // Waits for the question page request before looking for its list.
        waitFor(() -> backend().last("data/discussion/question/page") != null);
        RecyclerView questions = qa.findViewById(R.id.rv_content);
        waitFor(() -> questions.getAdapter() != null);
        click(laidOut(questions).getChildAt(0).findViewById(R.id.rl_question_layout));
        Intent ask = shadowOf(qa).getNextStartedActivity();
        assertEquals(QuestionAndAskActivity.class.getName(), ask.getComponent().getClassName());
        // A question row opens QuestionAndAskActivity with the resid and title of its resource.
        assertEquals("7", ask.getStringExtra("resid"));
        assertEquals("石林", ask.getStringExtra("title"));

        ((ViewPager) qa.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Switching the pager to index 1 triggers the answer page request, and idling the looper
        // lets its answer reach the views.
        waitFor(() -> backend().last("data/discussion/answer/page") != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Looks inside pager child 1 because both pages use the id rv_content, and the
        // activity-wide search above found the question page's list.
        RecyclerView mine = ((ViewGroup) ((ViewPager) qa.findViewById(R.id.view_pager)).getChildAt(1)).findViewById(R.id.rv_content);
        waitFor(() -> mine.getAdapter() != null);
        click(laidOut(mine).getChildAt(0).findViewById(R.id.rl_answer_layout));
        Intent ask2 = shadowOf(qa).getNextStartedActivity();
        // My answer row opens the page of resource "8".
        assertEquals("8", ask2.getStringExtra("resid"));
        assertEquals("山间酒店", ask2.getStringExtra("title"));
    }
}
