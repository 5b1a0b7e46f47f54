/*
 * Lazily creates one shared settings object holding the device manufacturer, model and default
 * language, plus mutable flags and a location; b() reads it to choose the base URL scheme.
 */
package com.appnexus.opensdk.a;

import android.location.Location;
import android.os.Build;

import com.dalvibex.android.sdk.R;

import java.util.Locale;

public class g {
    public boolean a_3 = false, f;
    public final String b = Build.MANUFACTURER, c = Build.MODEL;
    public String d = null, e = null;
    public final String g = Locale.getDefault().getLanguage();
    public Location h = null;

    private static g j = null;
    private g() { }
    public static g a() {
        if (j == null) {
            j = new g();
            a.a(a.a, a.a(R.string.init));
        }
        return j;
    }

    private static String i = "http://mediation.adnxs.com/";

    public static String b() {
        g settings = a();
        // With a_3 true only the "http:" prefix is rewritten, which gives the https form of the
        // same address.
        if (settings.a_3) {
            return i.replace("http:", "https:");
        } else {
            return i;
        }
    }

}
