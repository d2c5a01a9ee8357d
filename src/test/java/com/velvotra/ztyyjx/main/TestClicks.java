package com.velvotra.ztyyjx.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Taps a view as a user would. ButterKnife's click listeners ignore a tap until a runnable posted by the previous
 * tap has run; a test that ended before its looper ran it would leave every later tap ignored in the shared
 * sandbox, so the flag is set back first.
 */
public final class TestClicks {

    /**
     * The flag is static, so it is set on the class (null receiver). After the tap, the looper
     * runs what the tap posted. If the library has no such field, the test fails with an unchecked
     * error.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
