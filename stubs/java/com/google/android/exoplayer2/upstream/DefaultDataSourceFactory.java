// Stand-in for ExoPlayer 2's DefaultDataSourceFactory: opens nothing; the user agent is accepted and ignored.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
