// Stand-in for ExoPlayer 2's PlaybackPreparer: the interface PlayerExo implements.
package com.google.android.exoplayer2;

public interface PlaybackPreparer {
    void preparePlayback();
}
