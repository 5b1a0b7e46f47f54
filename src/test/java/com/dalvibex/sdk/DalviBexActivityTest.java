/*
 * Sends campaign operations through the activity's handler the way other code would, and checks
 * the cache after each one.
 */
package com.dalvibex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DalviBexActivityTest {
    private static void send(DalviBexActivity activity, String json) throws InterruptedException {
        // Sends what 0, arg1 1 and the JSON as obj; processHandlerMessage reads arg1 == 1 as
        // allowing downloads.
        activity.handler.obtainMessage(0, 1, 0, json).sendToTarget();
        // Idling the main looper runs the queued message; the download then continues on a worker
        // thread, which is why the wait below is needed.
        shadowOf(Looper.getMainLooper()).idle();
        Served.awaitReady(activity.cacheManager);
    }

    @Test
    public void handlerMessagesAddAndRemoveCampaigns() throws Exception {
        Served served = new Served();
        try {
            DalviBexActivity activity = Robolectric.buildActivity(DalviBexActivity.class).setup().get();

            send(activity, Served.request("add", 5, served.url("banner.png")));
            assertTrue(activity.cacheManager.getCachedFile(5, "banner.png").isFile());

            send(activity, Served.request("remove", 5));
            assertEquals(0, activity.cacheManager.campaigns.length());
        } finally {
            served.stop();
        }
    }
}
