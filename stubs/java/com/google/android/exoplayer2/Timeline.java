// Stand-in for ExoPlayer 2's Timeline: only a type for Player.EventListener's callback; holds nothing.
package com.google.android.exoplayer2;

public final class Timeline {
}
