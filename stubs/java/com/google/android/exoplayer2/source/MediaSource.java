// Stand-in for ExoPlayer 2's MediaSource: a marker for the stand-in sources, which keep what they were made from and load nothing.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
