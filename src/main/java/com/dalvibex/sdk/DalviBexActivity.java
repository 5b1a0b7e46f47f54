package com.dalvibex.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

import com.appnexus.opensdk.a.a;

/**
 * Owns the campaign cache and the handler whose messages carry campaign operations.
 */
public class DalviBexActivity extends Activity {
    CacheManager cacheManager = null;
    ActivityMessageHandler handler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the cache and handler are built, so anything they start already finds the
        // Context set.
        a.a(getApplicationContext());
        this.cacheManager = new CacheManager(this, "campaigns");
        this.handler = new ActivityMessageHandler(this);
    }

    /**
     * A message whose obj is a campaign-operations JSON string updates the cache; arg1 == 1 allows
     * downloads.
     */
    static void processHandlerMessage(DalviBexActivity activity, Message message) {
        // A message whose obj is anything else, including null, is dropped. Any arg1 other than 1
        // means no downloads.
        if (message.obj instanceof String) {
            activity.cacheManager.updateCampaigns((String) message.obj, message.arg1 == 1);
        }
    }
}
