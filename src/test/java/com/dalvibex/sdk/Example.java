/*
 * Reads each file from disk, delivers it through the handler with the chosen arg1 and waits for
 * the cache. For every URL in the input it then lists whether its last path segment is cached, and
 * a final line prints g.b().
 */
package com.dalvibex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.appnexus.opensdk.a.g;

/**
 * The example start, with Robolectric as the Android host: sends each campaigns file named in
 * -Dcampaigns (comma-separated) through the activity's handler, online unless -Donline=false, and
 * prints the cache after each one.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        DalviBexActivity activity = Robolectric.buildActivity(DalviBexActivity.class).setup().get();
        // "true" in any letter case becomes arg1 1 and anything else becomes 0, matching the arg1
        // == 1 test in processHandlerMessage.
        int online = Boolean.parseBoolean(System.getProperty("online", "true")) ? 1 : 0;

        for (String name : System.getProperty("campaigns", "").split(",")) {
            // An unset property splits into one empty name, which is skipped so no file read is
            // attempted.
            if (name.isEmpty()) {
                continue;
            }
            String json = new String(Files.readAllBytes(Paths.get(name)), StandardCharsets.UTF_8);
            activity.handler.obtainMessage(0, online, 0, json).sendToTarget();
            shadowOf(Looper.getMainLooper()).idle();
            Served.awaitReady(activity.cacheManager);

            System.out.println(name + ": " + activity.cacheManager.toJsonString());
            // The input is parsed again here; it must hold a campaigns array, or getJSONArray
            // throws and the run fails.
            JSONArray campaigns = new JSONObject(json).getJSONArray("campaigns");
            for (int c = 0; c < campaigns.length(); c++) {
                JSONObject campaign = campaigns.getJSONObject(c);
                JSONArray files = campaign.optJSONArray("files");
                for (int f = 0; files != null && f < files.length(); f++) {
                    // Reduces each URL to its last path segment, the same name FileDownloadTask
                    // stores the file under.
                    String file = Uri.parse(files.getString(f)).getLastPathSegment();
                    File cached = activity.cacheManager.getCachedFile(campaign.getInt("id_campaign"), file);
                    System.out.println("  " + file + " -> " + (cached == null ? "not cached" : cached + " (" + cached.length() + " bytes)"));
                }
            }
        }
        System.out.println("g.b(): " + g.b());
    }
}
