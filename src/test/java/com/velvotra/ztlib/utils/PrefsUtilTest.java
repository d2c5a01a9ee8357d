/*
 * Stores a string, an int and a boolean through PrefsUtil under separate keys in the Robolectric
 * application's preferences, reads each back with a default of the same type, then clears one key
 * and checks that its default comes back.
 */
package com.velvotra.ztlib.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The token, the login and the cached city are kept with PrefsUtil; the default value chooses the type read. */
@RunWith(RobolectricTestRunner.class)
public class PrefsUtilTest {

    @Test
    public void valuesComeBackWithTheirTypeUntilCleared() {
        Context context = RuntimeEnvironment.getApplication();
        // Before any write the key is absent, so the given default is returned.
        assertEquals("", PrefsUtil.getParam(context, "token_sp_key", ""));
        PrefsUtil.setParam(context, "token_sp_key", "abc");
        PrefsUtil.setParam(context, "launch_count", 3);
        PrefsUtil.setParam(context, "first_run", false);
        assertEquals("abc", PrefsUtil.getParam(context, "token_sp_key", ""));
        // The default 0 is an Integer, so the stored 3 comes back as an Integer and equals the
        // expected value.
        assertEquals(3, PrefsUtil.getParam(context, "launch_count", 0));
        assertEquals(false, PrefsUtil.getParam(context, "first_run", true));

        PrefsUtil.clearParam(context, "token_sp_key");
        assertEquals("", PrefsUtil.getParam(context, "token_sp_key", ""));
    }
}
