/*
 * Base activity for a libVLC video player. onCreate builds the player and a full-screen
 * FrameLayout that holds the video surface, with each component's view stacked above it, and hooks
 * layout changes to the video scaling. Player events and screen taps go to every component
 * presenter, and key presses go to each presenter in turn until one takes it. Subclasses supply
 * the components and start playback with setAndPlay. onDestroy stops and frees the player, then
 * LibVLC, then detaches the presenters.
 */
package com.brivetor.player;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetor.player.components.Component;
import com.brivetor.player.eventTypes.ScreenEvent;
import com.brivetor.player.eventTypes.ScreenEvent.EventType;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public abstract class VlcPlayerActivity extends AppCompatActivity implements MediaPlayer.EventListener {

    private LibVLC mLibVLC;
    private MediaPlayer mMediaPlayer;
    private FrameLayout mFrame;
    private List<Component> mComponents;
    private SurfaceSize mScreenSize = SurfaceSize.SURFACE_BEST_FIT;
    /**
     * -1 is below any bar count, so the first buffering event always reports a quality.
     */
    private int mConnectionQuality = -1;

    /** The parts of the screen shown over the video; called once, in onCreate. */
    public abstract List<Component> getComponents();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<String> args = new ArrayList<>();
        // The "-vvv" option turns on libVLC's most verbose logging.
        args.add("-vvv");
        mLibVLC = new LibVLC(this, args);
        mMediaPlayer = new MediaPlayer(mLibVLC);
        mMediaPlayer.setEventListener(this);

        mFrame = new FrameLayout(this);
        SurfaceView surface = new SurfaceView(this);
        mFrame.addView(surface, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mComponents = getComponents();
        // Views are added in list order, so later components are drawn above earlier ones. Each
        // view exists before its presenter's attachView runs onViewCreated.
        for (Component component : mComponents) {
            mFrame.addView(component.getView().createView(mFrame));
            component.getPresenter().attachView(component.getView());
        }
        mFrame.setOnClickListener(v -> sendScreenEvent(new ScreenEvent(EventType.ON_SCREEN_TOUCH)));
        // Re-fits the video whenever the frame's size changes, including at its first layout.
        mFrame.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> updateScreenSize());
        setContentView(mFrame);

        IVLCVout vout = mMediaPlayer.getVLCVout();
        vout.setVideoView(surface);
        // The vout callback fires when libVLC learns the video's size, so the fit is redone once
        // the track's dimensions are known.
        vout.attachViews((vlcVout, w, h, vw, vh, sarNum, sarDen) -> updateScreenSize());
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public void setAndPlay(String url) {
        if (url == null) return;
        Media media = new Media(mLibVLC, Uri.parse(url));
        mMediaPlayer.setMedia(media);
        // setMedia keeps its own hold on the media, so the local reference can be released at
        // once.
        media.release();
        mMediaPlayer.play();
    }

    public void togglePause() {
        if (mMediaPlayer.isPlaying()) mMediaPlayer.pause();
        else mMediaPlayer.play();
    }

    public void setScreenSize(SurfaceSize size) {
        mScreenSize = size;
        updateScreenSize();
    }

    private void updateScreenSize() {
        int w = mFrame.getWidth();
        int h = mFrame.getHeight();
        if (w * h == 0) return; // not laid out yet: the layout listener comes back
        mMediaPlayer.getVLCVout().setWindowSize(w, h);
        switch (mScreenSize) {
            case SURFACE_BEST_FIT:
                mMediaPlayer.setAspectRatio(null);
                // A scale of 0 lets libVLC fit the video inside the window at its own aspect
                // ratio.
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_FIT_SCREEN: {
                Media.VideoTrack track = mMediaPlayer.getCurrentVideoTrack();
                // Without a track size this mode can't be computed, so the previous ratio and
                // scale stay in place.
                if (track == null || track.width * track.height == 0) break;
                mMediaPlayer.setAspectRatio(null);
                // The larger ratio makes the video cover the frame and crops the rest. For
                // example, a 1920x1080 frame and a 640x480 track give max(3, 2.25) = 3, so the
                // picture is 1920x1440 and loses some of its top and bottom.
                mMediaPlayer.setScale(Math.max(w / (float) track.width, h / (float) track.height));
                break;
            }
            case SURFACE_FILL:
                // Using the frame's own ratio, for example "1920:1080", stretches the picture to
                // fill it exactly.
                mMediaPlayer.setAspectRatio(w + ":" + h);
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_16_9:
                mMediaPlayer.setAspectRatio("16:9");
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_4_3:
                mMediaPlayer.setAspectRatio("4:3");
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_ORIGINAL:
                mMediaPlayer.setAspectRatio(null);
                // A scale of 1 shows one video pixel per screen pixel.
                mMediaPlayer.setScale(1);
                break;
        }
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        switch (event.type) {
            case MediaPlayer.Event.Opening:
                sendScreenEvent(new ScreenEvent(EventType.OPENING));
                break;
            case MediaPlayer.Event.Buffering:
                sendScreenEvent(new ScreenEvent(EventType.BUFFERING).setBuffering(event.getBuffering()));
                // the buffer's fill stands for the connection: a full buffer is four bars
                int quality = Math.round(event.getBuffering() / 25f);
                // Buffering runs from 0 to 100, so 60 gives round(2.4) = 2 bars and 100 gives 4;
                // only a change in the bar count is sent on.
                if (quality != mConnectionQuality) {
                    mConnectionQuality = quality;
                    sendScreenEvent(new ScreenEvent(EventType.CONNECTION_QUALITY_CHANGED).setConnectionQuality(quality));
                }
                break;
            case MediaPlayer.Event.Playing:
                sendScreenEvent(new ScreenEvent(EventType.PLAYING));
                break;
            case MediaPlayer.Event.Paused:
                sendScreenEvent(new ScreenEvent(EventType.PAUSES));
                break;
            case MediaPlayer.Event.Stopped:
                sendScreenEvent(new ScreenEvent(EventType.STOPPED));
                break;
            case MediaPlayer.Event.EndReached:
                sendScreenEvent(new ScreenEvent(EventType.END_REACHED));
                break;
            case MediaPlayer.Event.TimeChanged:
                sendScreenEvent(new ScreenEvent(EventType.TIME_CHANGED).setTimeChanged(event.getTimeChanged()));
                break;
            case MediaPlayer.Event.LengthChanged:
                sendScreenEvent(new ScreenEvent(EventType.LENGTH_CHANGED).setLengthChanged(event.getLengthChanged()));
                break;
            default:
                break;
        }
    }

    private void sendScreenEvent(ScreenEvent event) {
        for (Component component : mComponents) {
            component.getPresenter().onScreenEvent(event);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        for (Component component : mComponents) {
            // Presenters are asked in list order with no tag; the first one to return true
            // consumes the key, and the rest never see it.
            if (component.getPresenter().onKeyDown(keyCode, event, null)) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The player is released before the LibVLC instance it was built from.
        mMediaPlayer.stop();
        mMediaPlayer.getVLCVout().detachViews();
        mMediaPlayer.release();
        mLibVLC.release();
        for (Component component : mComponents) {
            component.getPresenter().detachView();
        }
        super.onDestroy();
    }
}
