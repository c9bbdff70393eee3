/*
 * Pins static helpers in ConvertUtils, TimeUtils, ValidateHandler and Md5Utils to exact expected
 * values, so a change to rounding, time wording, input rules or hashing fails here first.
 */
package com.dalreto.playcar.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules the wallet, profile, login and friend-list jobs rest on; plain Java, no Android. */
public class MoneyAndFormRulesTest {

    @Test
    public void withdrawAmountsRoundDownToTheCent() {
        // The delta of 0 demands exact double equality. 0.01 × 33.33 ≈ 0.3333 truncates to 0.33,
        // and 100 / 1.01 ≈ 99.0099 truncates to 99.0.
        assertEquals(0.57, ConvertUtils.doubleFormat2DDOWN(0.57), 0);
        assertEquals(0.33, ConvertUtils.doubleFormat2DDOWN(0.01 * 33.33), 0);
        assertEquals(99.0, ConvertUtils.doubleFormat2DDOWN(100 / 1.01), 0);
        // 1.1 × 1.1 is 1.2100000000000002 as a double, so rounding down must still give 1.21 and
        // not drop to 1.20.
        assertEquals(1.21, ConvertUtils.doubleFormat2DDOWN(1.1 * 1.1), 0);
    }

    @Test
    public void distancesShowAtMostTwoDecimals() {
        // Trailing zeros are dropped, so 3.0 shows as "3". 0.125 is exact in binary and shows as
        // "0.13", so a tie at the third decimal rounds up.
        assertEquals("3", ConvertUtils.doubleFormat2_Num(3.0));
        assertEquals("1.5", ConvertUtils.doubleFormat2_Num(1.5));
        assertEquals("0.13", ConvertUtils.doubleFormat2_Num(0.125));
        assertEquals("1234.57", ConvertUtils.doubleFormat2_Num(1234.567));
    }

    @Test
    public void lastSeenTimeGrowsFromJustNowToADate() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtils.getShowLastTime(now - 30 * 1000L));
        // Each offset subtracts one more second so the time lies just past the boundary of its
        // unit. For example, 5 minutes and 1 second ago reads 5分钟前.
        assertEquals("5分钟前", TimeUtils.getShowLastTime(now - 5 * 60 * 1000L - 1000));
        assertEquals("3小时前", TimeUtils.getShowLastTime(now - 3 * 3600 * 1000L - 1000));
        assertEquals("2天前", TimeUtils.getShowLastTime(now - 2 * 86400 * 1000L - 1000));
        long old = now - 40 * 86400 * 1000L;
        // At 40 days the expected date is formatted with the same pattern in the default time
        // zone, so the test holds wherever it runs.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(old)), TimeUtils.getShowLastTime(old));
    }

    @Test
    public void mobileMustBeElevenDigitsFrom13To19() {
        assertTrue(ValidateHandler.validateMobile("13800000000"));
        assertTrue(ValidateHandler.validateMobile("19912345678"));
        assertFalse(ValidateHandler.validateMobile("12800000000"));
        // Ten digits fail, and so do twelve on the next line. A second digit of 2 fails above, and
        // null returns false instead of throwing.
        assertFalse(ValidateHandler.validateMobile("1380000000"));
        assertFalse(ValidateHandler.validateMobile("138000000001"));
        assertFalse(ValidateHandler.validateMobile(null));
    }

    @Test
    public void passwordNeedsADigitAndALetter() {
        assertTrue(ValidateHandler.validatePasswordTwo("abc123"));
        assertFalse(ValidateHandler.validatePasswordTwo("abcdef"));
        assertFalse(ValidateHandler.validatePasswordTwo("123456"));
        assertFalse(ValidateHandler.validatePasswordTwo(null));
    }

    @Test
    public void payPasswordsAndSignsAreLowerHexMd5() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Md5Utils.getMD5("123456"));
        assertEquals("0cc175b9c0f1b6a831c399e269772661", Md5Utils.getMD5("a"));
        // A sign is the MD5 of the input with SIGN_KEY appended, compared as lowercase hex.
        assertEquals(Md5Utils.getMD5("13800000000" + Md5Utils.SIGN_KEY), Md5Utils.getSign("13800000000"));
    }
}
