/*
 * Runs two Robolectric tests on g.a() and g.b(), clearing g's static field j before each so state
 * from one test does not carry into the next.
 */
package com.appnexus.opensdk.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.dalvibex.sdk.DalviBexActivity;

@RunWith(RobolectricTestRunner.class)
public class gTest {
    @Before
    public void setUp() throws Exception {
        // Reflection reaches the private static field; a null target works in set because the
        // field is static.
        Field shared = g.class.getDeclaredField("j");
        shared.setAccessible(true);
        shared.set(null, null);
        // Building the activity runs onCreate, which hands the application Context to a.
        Robolectric.buildActivity(DalviBexActivity.class).setup();
    }

    @Test
    public void firstCallLogsInitOnceAndSharesTheInstance() {
        g first = g.a();
        assertSame(first, g.a());

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(a.a);
        assertEquals(1, logs.size());
        assertEquals("DalviBex SDK initialised", logs.get(0).msg);
    }

    @Test
    public void bSwitchesToHttpsWhenA3IsSet() {
        assertEquals("http://mediation.adnxs.com/", g.b());
        g.a().a_3 = true;
        assertEquals("https://mediation.adnxs.com/", g.b());
    }
}
