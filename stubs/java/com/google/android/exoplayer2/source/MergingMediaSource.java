// Stand-in for ExoPlayer 2's MergingMediaSource: loads nothing; keeps the sources it merges, in order (getMediaSources()).
package com.google.android.exoplayer2.source;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MergingMediaSource implements MediaSource {
    private final List<MediaSource> mediaSources;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = Collections.unmodifiableList(Arrays.asList(mediaSources.clone()));
    }

    public List<MediaSource> getMediaSources() {
        return mediaSources;
    }
}
