// Stand-in for ExoPlayer 2's EventLogger: an analytics listener that logs nothing (the stand-in player sends it no events).
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class EventLogger implements AnalyticsListener {
    public EventLogger(DefaultTrackSelector trackSelector) {
    }
}
