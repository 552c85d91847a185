// Stand-in for ExoPlayer 2's ExoPlaybackException: a plain exception with a type; the stand-in player never raises one.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public static final int TYPE_RENDERER = 1;

    public final int type;

    public ExoPlaybackException(int type, Exception cause) {
        super(cause);
        this.type = type;
    }

    /** The renderer's exception, for {@link #TYPE_RENDERER}. */
    public Exception getRendererException() {
        return type == TYPE_RENDERER ? (Exception) getCause() : null;
    }
}
