// Stand-in for ExoPlayer 2's DataSource: only its Factory type; nothing is read.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
