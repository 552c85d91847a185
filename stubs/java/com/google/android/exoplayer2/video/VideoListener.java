// Stand-in for ExoPlayer 2's VideoListener: the callbacks LiveZalPlayer overrides; the stand-in player, which renders
// nothing, never calls them.
package com.google.android.exoplayer2.video;

public interface VideoListener {
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    default void onRenderedFirstFrame() {
    }
}
