// Stand-in for ExoPlayer 2's TrackGroupArray: only a type for Player.EventListener.onTracksChanged, which the
// stand-in player does not call; the tracks on offer are read from DefaultTrackSelector.getCurrentFormats.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
