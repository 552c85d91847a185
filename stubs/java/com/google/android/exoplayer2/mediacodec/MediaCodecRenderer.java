// Stand-in for ExoPlayer 2's MediaCodecRenderer: no renderer; only the exception type PlayerExo inspects.
package com.google.android.exoplayer2.mediacodec;

/**
 * The private constructor blocks any renderer or subclass, unlike ExoPlayer's extendable renderer.
 */
public abstract class MediaCodecRenderer {
    private MediaCodecRenderer() {
    }

    public static class DecoderInitializationException extends Exception {
        public final String mimeType;
        public final boolean secureDecoderRequired;
        public final MediaCodecInfo codecInfo;

        public DecoderInitializationException(String mimeType, boolean secureDecoderRequired,
                                              MediaCodecInfo codecInfo, Throwable cause) {
            super(cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.codecInfo = codecInfo;
        }
    }
}
