package com.appnexus.opensdk.a;

import android.content.Context;
import android.util.Log;

/**
 * Log tag, string lookups and log lines for this package; the program hands it the Context that
 * its lookups read from.
 */
public class a {
    public static String a = "DalviBex";
    private static Context context = null;

    /**
     * Must run before a(int) is called, because until then the lookup reads from a null Context.
     */
    public static void a(Context appContext) {
        context = appContext;
    }

    public static String a(int id) {
        return context.getString(id);
    }

    public static void a(String tag, String message) {
        Log.i(tag, message);
    }
}
