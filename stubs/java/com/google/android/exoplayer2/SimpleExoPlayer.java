// Stand-in for ExoPlayer 2's SimpleExoPlayer: decodes nothing; keeps the media source it is prepared with,
// play-when-ready, its event listeners and the position asked for, so the app's calls can be checked.
// prepare() makes the state BUFFERING, then READY, told to the listeners on the player's looper (as ExoPlayer does),
// and hands the media source to the track selector, which lists the tracks it offers.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Handler handler;
    private final DefaultTrackSelector trackSelector;
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();

    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int windowIndex;
    private long positionMs;
    private boolean released;
    private int preparations; // a READY posted for an earlier prepare() is dropped
    private boolean toldPlayWhenReady;
    private int toldState = STATE_IDLE;

    SimpleExoPlayer(DefaultTrackSelector trackSelector) {
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        this.trackSelector = trackSelector;
    }

    public static final class Builder {
        private DefaultTrackSelector trackSelector;

        public Builder(Context context, DefaultRenderersFactory renderersFactory) {
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(trackSelector);
        }
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        if (trackSelector != null) {
            trackSelector.setCurrentMedia(mediaSource);
        }
        final int preparation = ++preparations;
        playbackState = STATE_BUFFERING;
        handler.post(this::tellState);
        handler.post(() -> {
            if (!released && preparation == preparations) {
                playbackState = STATE_READY;
                tellState();
            }
        });
    }

    /** Tells the listeners (play-when-ready, state) when that pair has changed since last told. */
    private void tellState() {
        if (released || (toldPlayWhenReady == playWhenReady && toldState == playbackState)) {
            return;
        }
        toldPlayWhenReady = playWhenReady;
        toldState = playbackState;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(toldPlayWhenReady, toldState);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        handler.post(this::tellState);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    /** Nothing plays, so the position stays where it was put. */
    public long getContentPosition() {
        return positionMs;
    }

    /** Nothing is drawn, so nothing is scaled. */
    public void setVideoScalingMode(int videoScalingMode) {
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    /** No video, so no video size to tell. */
    public void addVideoListener(VideoListener listener) {
    }

    public void removeVideoListener(VideoListener listener) {
    }

    /** Nothing to log: nothing is decoded. */
    public void addAnalyticsListener(AnalyticsListener listener) {
    }

    /** Stops telling listeners anything; the media source stays readable. */
    public void release() {
        released = true;
        playbackState = STATE_IDLE;
        handler.removeCallbacksAndMessages(null);
        if (trackSelector != null) {
            trackSelector.setCurrentMedia(null);
        }
    }

    // Read-outs for checks (the stand-in's own).

    /** The media source of the last prepare(), or null. */
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }
}
