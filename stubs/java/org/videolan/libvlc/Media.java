// Stand-in for LibVLC's Media (the real one is Android native code). It keeps the Uri it was made for,
// so a check can see what the app asked to play; nothing is opened or decoded.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    private final Uri mUri;

    public Media(LibVLC libVLC, Uri uri) {
        mUri = uri;
    }

    public Uri getUri() {
        return mUri;
    }

    /** The player keeps its own reference, so releasing the app's one changes nothing here. */
    public void release() {
    }

    /** A decoded video track; the stand-in decodes nothing, so the player never hands one out. */
    public static class VideoTrack {
        public enum Orientation {
            LeftBottom,
            RightTop
        }

        public Orientation orientation;
        public int width;
        public int height;
        public int sarNum;
        public int sarDen;
    }
}
