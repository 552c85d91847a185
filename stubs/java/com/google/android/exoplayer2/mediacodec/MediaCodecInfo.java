// Stand-in for ExoPlayer 2's MediaCodecInfo: the codec's name, read by PlayerExo's error message provider.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecInfo {
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
