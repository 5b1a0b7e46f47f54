/*
 * A Handler tied to one DalviBexActivity: for each message the activity's static processing runs
 * first, then the base Handler's own handleMessage.
 */
package com.dalvibex.sdk;

import android.os.Handler;
import android.os.Message;

/**
 * Sends every message to DalviBexActivity.processHandlerMessage together with the bound activity.
 */
class ActivityMessageHandler extends Handler {
    final DalviBexActivity activity;

    ActivityMessageHandler(final DalviBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        DalviBexActivity.processHandlerMessage(this.activity, message);
        super.handleMessage(message);
    }
}
