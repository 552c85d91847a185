// Stand-in for ExoPlayer 2's Util: the SDK level and a user-agent string, nothing else.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    public static String getUserAgent(Context context, String applicationName) {
        // ExoPlayer's own getUserAgent also puts the app's version name and the library version
        // into the string; this one leaves both out.
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayer stand-in";
    }
}
