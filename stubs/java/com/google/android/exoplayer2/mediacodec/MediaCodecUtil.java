// Stand-in for ExoPlayer 2's MediaCodecUtil: no codec queries; only the exception type PlayerExo inspects.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }
}
