package com.dalvibex.sdk;

import android.util.Log;

/**
 * The SDK's log lines, written to android.util.Log.
 */
public class DalviBexLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logException(Exception e) {
        // The tag is always "DalviBex", and the exception's string form is the message.
        Log.e("DalviBex", String.valueOf(e), e);
    }
}
