// Stand-in for LibVLC's library handle. The real LibVLC is Android native code that cannot load on
// the JVM; this one keeps nothing: it only lets the app create its Media and MediaPlayer.
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

public class LibVLC {

    public LibVLC(Context context, List<String> options) {
    }

    public void release() {
    }
}
