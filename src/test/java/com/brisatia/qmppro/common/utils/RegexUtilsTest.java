/*
 * Pins down RegexUtils by example at the edges of each rule. It covers lengths one short and one
 * long, a wrong prefix, spaces, empty and null input, and HTML tags with attributes or in
 * self-closing form. Plain JUnit runs it, with no Robolectric.
 */
package com.brisatia.qmppro.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The input checks of the login, bind-phone, trial and export screens, and the tag removal of the
 * business change records.
 */
public class RegexUtilsTest {

    @Test
    public void mobileNumberIsElevenDigitsFrom13To19() {
        assertTrue(RegexUtils.isMobileExact("13812345678"));
        assertTrue(RegexUtils.isMobileExact("19912345678"));
        // The second digit 2 is below the 3 to 9 allowed after the leading 1.
        assertFalse(RegexUtils.isMobileExact("12812345678"));
        assertFalse(RegexUtils.isMobileExact("1381234567"));
        assertFalse(RegexUtils.isMobileExact("138123456789"));
        // Eleven digits with spaces between them are rejected, so callers must strip spaces before
        // the check.
        assertFalse(RegexUtils.isMobileExact("138 1234 5678"));
        assertFalse(RegexUtils.isMobileExact(""));
        assertFalse(RegexUtils.isMobileExact(null));
    }

    @Test
    public void verificationCodeIsFourToSixDigits() {
        assertTrue(RegexUtils.isCodeExact("1234"));
        assertTrue(RegexUtils.isCodeExact("123456"));
        assertFalse(RegexUtils.isCodeExact("123"));
        assertFalse(RegexUtils.isCodeExact("1234567"));
        assertFalse(RegexUtils.isCodeExact("12a4"));
        assertFalse(RegexUtils.isCodeExact(null));
    }

    @Test
    public void emailNeedsNameAtDomainWithSuffix() {
        assertTrue(RegexUtils.isEmail("li.ming@example.com"));
        assertTrue(RegexUtils.isEmail("a_b+c@mail.example.com.cn"));
        // A domain with no dot suffix fails.
        assertFalse(RegexUtils.isEmail("li.ming@example"));
        assertFalse(RegexUtils.isEmail("li.ming@@example.com"));
        assertFalse(RegexUtils.isEmail("example.com"));
        assertFalse(RegexUtils.isEmail(""));
    }

    @Test
    public void htmlTagsAreDroppedAndTextKept() {
        assertEquals("北京科技有限公司", RegexUtils.delHTMLTag("<em>北京</em>科技<br/>有限公司"));
        // Attributes inside a tag go with the tag, while the space and text outside tags stay.
        assertEquals("注册资本 100万", RegexUtils.delHTMLTag("<font color=\"red\">注册资本</font> 100万"));
        assertNull(RegexUtils.delHTMLTag(null));
    }
}
