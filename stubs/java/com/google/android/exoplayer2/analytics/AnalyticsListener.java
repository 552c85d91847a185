// Stand-in for ExoPlayer 2's AnalyticsListener: only a type for SimpleExoPlayer.addAnalyticsListener; no callbacks are made.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
}
