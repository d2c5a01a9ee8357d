/*
 * Shows that a toast requested from a worker thread is delivered on the main thread once the main
 * looper runs.
 */
package com.velvotra.ztlib.global;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velvotra.ztlib.utils.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Observers and save callbacks report from worker threads; their messages show on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class)
public class GlobalApplicationTest {

    @Test
    public void toastFromAWorkerThreadShowsOnTheMainThread() throws Exception {
        Thread worker = new Thread(() -> ToastUtil.showOkToast("保存成功"));
        worker.start();
        // Joining first ensures the worker has posted its work before the main looper is drained.
        worker.join();
        // The toast is expected to be posted to the main looper, so idling it runs that work
        // before the assertion reads the latest toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
