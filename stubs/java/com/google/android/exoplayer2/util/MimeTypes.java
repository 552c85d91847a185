// Stand-in for ExoPlayer 2's MimeTypes: only the MIME types the app names.
package com.google.android.exoplayer2.util;

public final class MimeTypes {
    public static final String APPLICATION_TTML = "application/ttml+xml";

    private MimeTypes() {
    }
}
