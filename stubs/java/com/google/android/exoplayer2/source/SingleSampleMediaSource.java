// Stand-in for ExoPlayer 2's SingleSampleMediaSource (a side-loaded subtitle file): loads nothing;
// keeps the Uri and the Format it was created with (getUri(), getFormat()).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SingleSampleMediaSource implements MediaSource {
    private final Uri uri;
    private final Format format;

    private SingleSampleMediaSource(Uri uri, Format format) {
        this.uri = uri;
        this.format = format;
    }

    public Uri getUri() {
        return uri;
    }

    public Format getFormat() {
        return format;
    }

    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public SingleSampleMediaSource createMediaSource(Uri uri, Format format, long durationUs) {
            return new SingleSampleMediaSource(uri, format);
        }
    }
}
