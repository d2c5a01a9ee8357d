package com.velvotra.ztlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login and registration send the password as Md5Utils.getMD5; forms check fields with ValidationUtils. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRulesTest {

    @Test
    public void passwordDigestIsLowercaseHexPaddedToTwoDigits() {
        // An exact string compare: uppercase hex or a dropped leading zero fails here, and this
        // text is what login and registration send as the password.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Md5Utils.getMD5("123456"));
        // the digest of "a" has bytes below 0x10 (0x0c, 0x0d): each keeps its leading zero
        assertEquals("0cc175b9c0f1b6a831c399e269772661", Md5Utils.getMD5("a"));
    }

    @Test
    public void emptyFieldsAndListsAreNotAvailable() {
        assertFalse(ValidationUtils.isAvailable((String) null));
        assertFalse(ValidationUtils.isAvailable(""));
        // isAvailable does not trim, so a whitespace-only field counts as filled while null and ""
        // do not.
        assertTrue(ValidationUtils.isAvailable(" "));
        // An empty list is unavailable like an empty string; one element is enough.
        assertFalse(ValidationUtils.isAvailable(new ArrayList<String>()));
        assertTrue(ValidationUtils.isAvailable(Collections.singletonList("x")));
    }
}
