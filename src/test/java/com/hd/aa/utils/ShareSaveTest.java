/*
 * Checks the static helpers of ShareSave against a Robolectric application context: each stored
 * flag's default before any write and its value after one, and that each ad kind's load gate
 * closes only on its own stored time and reopens by elapsed time.
 */
package com.hd.aa.utils;

import static com.hd.aa.utils.ShareSave.*;
import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareSaveTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a fresh instance per test, so this is taken just before each test's checks run;
     * the one-minute margins below absorb that drift.
     */
    private final long now = System.currentTimeMillis();

    @Test
    public void payIsUnpaidUntilStored() {
        assertFalse(getPay(context));
        putPay(context, true);
        assertTrue(getPay(context));
    }

    @Test
    public void showAgainIsTrueUntilFalseIsStored() {
        assertTrue(isShowAgain(context));
        putShowAgain(context, false);
        assertFalse(isShowAgain(context));
    }

    @Test
    public void rateIsFalseUntilRated() {
        assertFalse(isRate(context));
        rated(context);
        assertTrue(isRate(context));
    }

    @Test
    public void eachKindIsThrottledByItsOwnTimeOnly() {
        assertTrue(isEnaLoadFull(context));
        putTimeLoadFull(context, now);
        assertFalse(isEnaLoadFull(context));
        assertTrue(isEnaLoadBanner(context));
        putTimeLoadBanner(context, now);
        assertFalse(isEnaLoadBanner(context));
        assertTrue(isEnaLoadRect(context));
        putTimeLoadNativeRect(context, now);
        assertFalse(isEnaLoadRect(context));
    }

    /**
     * A stored time over TIME_MAX_LIFE_ADS in the future counts like an expired one and allows
     * loading, while one less than that ahead still blocks.
     */
    @Test
    public void loadsAgainAfterThirtyMinutesOrWhenClockWasSetBackByThirty() {
        putTimeLoadFull(context, now - TIME_MAX_LIFE_ADS);
        assertTrue(isEnaLoadFull(context));
        putTimeLoadFull(context, now + TIME_MAX_LIFE_ADS + 60 * 1000);
        assertTrue(isEnaLoadFull(context));
        putTimeLoadFull(context, now + TIME_MAX_LIFE_ADS - 60 * 1000);
        assertFalse(isEnaLoadFull(context));
    }
}
