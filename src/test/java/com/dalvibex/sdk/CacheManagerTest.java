/*
 * Drives a CacheManager against a local Served server: each update call starts a campaign
 * operation and waits for isReady. The assertions then read the cached files, the campaigns array
 * and cache_manager.txt, some of them through a fresh CacheManager reopened on the same directory.
 */
package com.dalvibex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {
    private Served served;
    private DalviBexActivity activity;
    private CacheManager cache;

    @Before
    public void setUp() throws Exception {
        served = new Served();
        activity = Robolectric.buildActivity(DalviBexActivity.class).setup().get();
        // Uses the cache the activity built in onCreate over the same "campaigns" subdirectory
        // that the tests reopen.
        cache = activity.cacheManager;
    }

    @After
    public void tearDown() {
        served.stop();
    }

    private void update(String json, boolean online) throws InterruptedException {
        cache.updateCampaigns(json, online);
        Served.awaitReady(cache);
    }

    private File campaignsDir() {
        return new File(activity.getCacheDir(), "campaigns");
    }

    @Test
    public void addCachesEachFileAndTheListReadsBack() throws Exception {
        update(Served.request("add", 7, served.url("a.png"), served.url("b.txt")), true);

        assertEquals("body of /a.png", new String(Files.readAllBytes(cache.getCachedFile(7, "a.png").toPath()), StandardCharsets.UTF_8));
        // Looking up "B.TXT" is expected to return the stored b.txt, so file names match
        // regardless of case.
        File b = cache.getCachedFile(7, "B.TXT");
        assertEquals("b.txt", b.getName());
        assertEquals("body of /b.txt", new String(Files.readAllBytes(b.toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(campaignsDir(), "cache_manager.txt").isFile());

        // A second manager on the same directory must rebuild the list from disk, yet find nothing
        // for campaign 8.
        CacheManager reread = new CacheManager(activity, "campaigns");
        assertTrue(reread.isCached());
        assertEquals(b, reread.getCachedFile(7, "b.txt"));
        assertNull(reread.getCachedFile(8, "b.txt"));
    }

    @Test
    public void failedDownloadsAreLeftOut() throws Exception {
        update(Served.request("add", 1, served.url("a.png"), served.url("missing.png")), true);
        // Campaign 2 gets a 404 and a short body, so neither file survives and the campaign drops
        // out of the list.
        update(Served.request("add", 2, served.url("missing.gif"), served.url("broken.gif")), true);

        assertEquals(1, cache.campaigns.length());
        assertEquals("[\"a.png\"]", cache.campaigns.getJSONObject(0).getJSONArray("files").toString());
        assertNull(cache.getCachedFile(1, "missing.png"));
        assertFalse(new File(campaignsDir(), "res-2/broken.gif").exists());
    }

    @Test
    public void sixthCampaignReplacesTheFirst() throws Exception {
        for (int id = 1; id <= 6; id++) {
            // After six adds the list holds five, with campaign 6 at index 0 and campaign 2 at
            // index 1.
            update(Served.request("add", id, served.url(id + ".png")), true);
        }

        assertEquals(5, cache.campaigns.length());
        assertEquals(6, cache.campaigns.getJSONObject(0).getInt("id_campaign"));
        assertEquals(2, cache.campaigns.getJSONObject(1).getInt("id_campaign"));
    }

    @Test
    public void removeRefreshAndOfflineOperations() throws Exception {
        update(Served.request("add", 3, served.url("a.png")), true);
        update(Served.request("add", 4, served.url("b.png")), true);
        update(Served.request("refresh", 4, served.url("c.png")), true);
        assertNull(cache.getCachedFile(4, "b.png"));
        assertTrue(cache.getCachedFile(4, "c.png").isFile());
        assertFalse(new File(campaignsDir(), "res-4/b.png").exists());

        // The test expects the offline add of campaign 5 to stay out of the list: once campaign 3
        // is removed only campaign 4 remains, which gives the count of one.
        update(Served.request("add", 5, served.url("d.png")), false);
        update(Served.request("remove", 3), false);
        assertFalse(new File(campaignsDir(), "res-3").exists());
        assertEquals(1, cache.campaigns.length());

        // An offline refresh cannot fetch e.png, so campaign 4 goes along with its directory, and
        // because the list is then empty the list file goes too.
        update(Served.request("refresh", 4, served.url("e.png")), false);
        assertFalse(cache.isCached());
        assertFalse(new File(campaignsDir(), "res-4").exists());
        assertFalse(new File(campaignsDir(), "cache_manager.txt").exists());
    }

    @Test
    public void requestsWithoutCampaignsChangeNothing() throws Exception {
        update(Served.request("add", 9, served.url("a.png")), true);
        String before = cache.toJsonString();

        // "{}" has no campaigns array and still returns true, while unparsable text returns false;
        // neither may change the state in memory or on disk.
        assertTrue(cache.updateCampaigns("{}", true));
        Served.awaitReady(cache);
        assertFalse(cache.updateCampaigns("not json", true));
        assertTrue(cache.isReady());
        assertEquals(before, cache.toJsonString());
        assertEquals(before, new CacheManager(activity, "campaigns").toJsonString());
    }
}
