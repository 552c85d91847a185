// Stand-in for LibVLC's MediaPlayer (the real one is Android native code). It keeps its Media (and so
// the Uri being played), the play / pause / stop state, the time and its event listener. play(), pause(),
// stop() and setTime() change that state and deliver the matching Event to the listener at once, on the
// caller's thread. Nothing is decoded: no length, no end of stream, no errors and no video track.
package org.videolan.libvlc;

public class MediaPlayer {

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int Opening = 1;
        public static final int Buffering = 2;
        public static final int Playing = 3;
        public static final int Paused = 4;
        public static final int Stopped = 5;
        public static final int EndReached = 6;
        public static final int EncounteredError = 7;
        public static final int TimeChanged = 8;
        public static final int LengthChanged = 9;

        public final int type;
        private final long mValue;      // the time of TimeChanged, the length of LengthChanged
        private final float mBuffering; // the buffer's fill in percent, for Buffering

        Event(int type) {
            this(type, 0, 0f);
        }

        Event(int type, long value, float buffering) {
            this.type = type;
            mValue = value;
            mBuffering = buffering;
        }

        public long getTimeChanged() {
            return mValue;
        }

        public long getLengthChanged() {
            return mValue;
        }

        public float getBuffering() {
            return mBuffering;
        }
    }

    private final IVLCVout mVout = new Vout();
    private EventListener mListener;
    private Media mMedia;
    private boolean mPlaying;
    private boolean mPaused;
    private long mTime;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        mListener = listener;
    }

    /** Like LibVLC, a new media stops what was playing; play() then starts the new one. */
    public void setMedia(Media media) {
        stop();
        mMedia = media;
        mTime = 0;
    }

    public Media getMedia() {
        return mMedia;
    }

    /** From stopped: Opening, Buffering 100 % and Playing; from paused: Playing. */
    public void play() {
        if (mMedia == null || mPlaying) return;
        if (!mPaused) {
            deliver(new Event(Event.Opening));
            deliver(new Event(Event.Buffering, 0, 100f));
        }
        mPlaying = true;
        mPaused = false;
        deliver(new Event(Event.Playing));
    }

    public void pause() {
        if (!mPlaying) return;
        mPlaying = false;
        mPaused = true;
        deliver(new Event(Event.Paused));
    }

    public void stop() {
        if (!mPlaying && !mPaused) return;
        mPlaying = false;
        mPaused = false;
        mTime = 0;
        deliver(new Event(Event.Stopped));
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
        deliver(new Event(Event.TimeChanged, time, 0f));
    }

    /** Nothing is drawn, so there is no picture to shape. */
    public void setAspectRatio(String aspect) {
    }

    public void setScale(float scale) {
    }

    /** Nothing is decoded, so there is no video track. */
    public Media.VideoTrack getCurrentVideoTrack() {
        return null;
    }

    public IVLCVout getVLCVout() {
        return mVout;
    }

    public void release() {
        mListener = null;
    }

    private void deliver(Event event) {
        if (mListener != null) mListener.onEvent(event);
    }

    private static class Vout implements IVLCVout {
        @Override
        public void setVideoView(android.view.SurfaceView videoSurfaceView) {
        }

        @Override
        public void setVideoView(android.view.TextureView videoTextureView) {
        }

        @Override
        public void setSubtitlesView(android.view.SurfaceView subtitlesSurfaceView) {
        }

        @Override
        public void attachViews(OnNewVideoLayoutListener onNewVideoLayoutListener) {
        }

        @Override
        public void detachViews() {
        }

        @Override
        public void setWindowSize(int width, int height) {
        }
    }
}
