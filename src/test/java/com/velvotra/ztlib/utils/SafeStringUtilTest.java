/*
 * Checks SafeStringUtil's validators on accepted and rejected samples, and the display texts it
 * builds for prices, read counts, lists and null strings; it runs as plain JUnit with no Android
 * runtime.
 */
package com.velvotra.ztlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Forms check phone numbers, bank cards and e-mails with SafeStringUtil; lists show its price and count texts. */
public class SafeStringUtilTest {

    @Test
    public void phoneBankCardAndEmailChecks() {
        assertTrue(SafeStringUtil.isCellphone("13812345678"));
        // An 11-digit number starting with 12 is rejected, as are a 10-digit number and null.
        assertFalse(SafeStringUtil.isCellphone("12812345678"));
        assertFalse(SafeStringUtil.isCellphone("1381234567"));
        assertFalse(SafeStringUtil.isCellphone(null));
        // Luhn: the last digit is the check digit
        assertTrue(SafeStringUtil.checkBankCard("6222020200112233446"));
        // This differs from the card above only in its last digit, so the Luhn sum no longer comes
        // out right.
        assertFalse(SafeStringUtil.checkBankCard("6222020200112233447"));
        assertFalse(SafeStringUtil.checkBankCard("4111"));
        assertTrue(SafeStringUtil.isEmail("a.b@mail.example.com"));
        assertFalse(SafeStringUtil.isEmail("a.b@mail"));
    }

    @Test
    public void textsShownInLists() {
        assertEquals("¥99.5", SafeStringUtil.getPrice("99.50"));
        assertEquals("¥120起", SafeStringUtil.getPrice(120, true));
        assertEquals("", SafeStringUtil.getPrice(null));
        // A count of 12345 is shown in units of ten thousand with one decimal, so 1.2345 becomes
        // 1.2.
        assertEquals("1.2万", SafeStringUtil.getReadNum("12345"));
        assertEquals("[a, b]", SafeStringUtil.toStringList("a, b,").toString());
        assertEquals("[http://h/a.png, http://h/b.png]", SafeStringUtil.toStringList("[\"http://h/a.png\",\"http://h/b.png\"]").toString());
        assertEquals("", SafeStringUtil.getSafeString(null));
    }
}
