// Stand-in for ExoPlayer 2's PlaybackParameters: only a type for Player.EventListener's callback; holds nothing.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
