// Stand-in for ExoPlayer 2's (old) ExtractorMediaSource: loads nothing; keeps the Uri it was made with (getUri()).
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource implements MediaSource {
    /** A type only: no events are sent. */
    public interface EventListener {
    }

    private final Uri uri;

    /**
     * Unlike ExoPlayer, this ignores every argument except uri.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
