/*
 * Plays a video URL from the launching Intent full screen with ExoPlayer, optionally merged with
 * TTML subtitle tracks. Callers launch it through the static start helpers; onCreate wires the
 * view, loading indicator and track-selection button, then the player itself is built and torn
 * down in step with the lifecycle, in onStart/onStop on API levels above 23 and onResume/onPause
 * at 23 and below. Autoplay, window, position and track-selector parameters are copied out of the
 * player before each release and across saved instance state, so a rebuilt player resumes where
 * the last one stopped. Playback ending closes the activity.
 */
package app.belmeVo.com.ui.exo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

public class PlayerExo extends AppCompatActivity implements PlaybackPreparer, PlayerControlView.VisibilityListener, Player.EventListener {
    private static final String TAG = "OttExoPlayer";

    /**
     * The subtitles array is stored under the subtitles extra; each entry is parsed as a URI when
     * the media source is built.
     */
    public static void start(Context context, String url, String[] subtitles) {

        Intent intent = new Intent(context, PlayerExo.class);

        intent.putExtra("url", url);

        intent.putExtra("subtitles", subtitles);

        context.startActivity(intent);

    }

    /**
     * Launches without subtitles, so onCreate reads a null subtitles array and plays the URL
     * alone.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PlayerExo.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private PlayerView playerView;
    private DefaultTrackSelector trackSelector;

    /**
     * startAutoPlay, startWindow and startPosition hold the resume state between player instances;
     * clearStartPosition resets them and updateStartPosition fills them from a live player.
     */
    private boolean startAutoPlay;

    private int startWindow;

    private long startPosition;
    private MediaSource mediaSource;

    private static final String KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters";
    private static final String KEY_WINDOW = "window";
    private static final String KEY_POSITION = "position";
    private static final String KEY_AUTO_PLAY = "auto_play";

    /**
     * Track choices survive a player rebuild through this copy, read back from the selector before
     * release and from saved state after recreation.
     */
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    String url;
    String[] subtitles;

    SimpleExoPlayer player;
    private ProgressBar loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_exo);

        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            subtitles = getIntent().getStringArrayExtra("subtitles");
        }
        loadingView =
                findViewById(R.id.loadingView);
        loadingView.setVisibility(View.VISIBLE);
        playerView = findViewById(R.id.player_view);
        playerView.setControllerVisibilityListener(this);
        playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
        playerView.requestFocus();

        // A saved bundle restores the exact resume state written by onSaveInstanceState; a fresh
        // start uses default track parameters and no start position, so playback begins at the
        // default position with autoplay on.
        if (savedInstanceState != null) {

            trackSelectorParameters = savedInstanceState.getParcelable(KEY_TRACK_SELECTOR_PARAMETERS);

            startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY);

            startWindow = savedInstanceState.getInt(KEY_WINDOW);

            startPosition = savedInstanceState.getLong(KEY_POSITION);

        } else {

            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder( /* context= */this).build();

            clearStartPosition();

        }


        final ImageButton image =
                playerView.findViewById(R.id.select_tracks_button);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built from whatever trackSelector holds at click time, which is
                // the selector of the current player.
                TrackSelectionDialog trackSelectionDialog =
                        TrackSelectionDialog.createForTrackSelector(
                                trackSelector,
                                /* onDismissListener= */ dismissedDialog -> {
                                });

                trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);

            }
        });


        // Switch playerView to fullscreen
        playerView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );

    }


    /**
     * Does nothing while a player exists, so the overlapping lifecycle calls that both reach here
     * build only one player.
     */
    private void initializePlayer() {
        if(player == null) {
            initializeMediaSource();
            if (mediaSource == null) return;

            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();

            trackSelector =
                    new DefaultTrackSelector(this, trackSelectionFactory);
            trackSelector.setParameters(trackSelectorParameters);

            player =
                    new SimpleExoPlayer.Builder(/* context= */ this,
                            new DefaultRenderersFactory(/* context= */ this)
                                    .setExtensionRendererMode(
                                            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER))
                            .setTrackSelector(trackSelector)
                            .build();

            // Bind the player to the view.
            playerView.setPlayer(player);
            // With a saved position, seeking first and preparing with resetPosition false keeps
            // that seek; for example window 0 and 12000 ms resume twelve seconds in. Without one
            // (INDEX_UNSET), prepare resets to the default position.
            boolean haveStartPosition = startWindow != C.INDEX_UNSET;

            if (haveStartPosition) {

                player.seekTo(startWindow, startPosition);

            }

            // Prepare the player with the media source.
            player.prepare(mediaSource, !haveStartPosition, false);

            // Autoplay follows the restored flag, which is true on a fresh start from
            // clearStartPosition.
            player.setPlayWhenReady(startAutoPlay);

            // Registering this activity drives onPlayerStateChanged, which hides the loading view
            // and finishes on end.
            player.addListener(this);

            // Only the exact string stretch switches to fill resize mode with
            // scale-to-fit-with-cropping; any other value keeps the defaults. getScaleMode must
            // not return null here, or equals throws.
            if (ZalApp.getPreferencesHelper().getScaleMode().equals("stretch")) {

                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

                player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            }
        }

    }

    private void updateStartPosition() {

        if (player != null) {

            startAutoPlay = player.getPlayWhenReady();

            startWindow = player.getCurrentWindowIndex();

            // Content position is clamped at 0 so a negative reading is never stored as a resume
            // point.
            startPosition = Math.max(0, player.getContentPosition());

        }

    }

    private void clearStartPosition() {

        // INDEX_UNSET for the window is what initializePlayer treats as having no start position.
        startAutoPlay = true;

        startWindow = C.INDEX_UNSET;

        startPosition = C.TIME_UNSET;

    }

    private boolean ShowingTrackSelectionDialog;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(playerView != null) {
            playerView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }

    /**
     * Parameters and position are read before release because the player and selector are
     * discarded here; the next initializePlayer builds new ones from these copies.
     */
    private void releasePlayer() {
        if (player != null) {
            updateTrackSelectorParameters();
            updateStartPosition();
            player.release();
            player = null;
            trackSelector = null;
        }

    }

    private void updateTrackSelectorParameters() {

        if (trackSelector != null) {

            trackSelectorParameters = trackSelector.getParameters();

        }

    }

    /**
     * Reusing the activity for a new URL discards the old player and resume state; the following
     * onStart or onResume builds a player for the new URL.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        releasePlayer();
        clearStartPosition();
        setIntent(intent);
        url = intent.getStringExtra("url");
        subtitles = intent.getStringArrayExtra("subtitles");
    }

    @Override
    public void onStart() {
        super.onStart();
        // On API levels above 23 the player lives from onStart to onStop, so it keeps playing
        // while visible but not focused; at 23 and below it lives from onResume to onPause.
        if (Util.SDK_INT > 23) {
            initializePlayer();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player == null check also rebuilds a player on newer API levels when onResume
        // follows a release without an onStart, as after onNewIntent on a paused activity.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void preparePlayback() {

    }

    /**
     * The live player's parameters and position are copied into the fields first, so the bundle
     * holds current values rather than those from the last release.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        updateTrackSelectorParameters();

        updateStartPosition();

        outState.putParcelable(KEY_TRACK_SELECTOR_PARAMETERS, trackSelectorParameters);

        outState.putBoolean(KEY_AUTO_PLAY, startAutoPlay);

        outState.putInt(KEY_WINDOW, startWindow);

        outState.putLong(KEY_POSITION, startPosition);

    }

    @Override
    public void onVisibilityChange(int i) {

    }

    private void openTrackSelector() {
        TrackSelectionDialog trackSelectionDialog =
                TrackSelectionDialog.createForTrackSelector(
                        trackSelector,
                        /* onDismissListener= */ null);

        trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
    }


    /**
     * Maps playback errors to text shown by the PlayerView; only renderer decoder-initialization
     * failures get a specific message, and every other error uses the generic string.
     */
    private class PlayerErrorMessageProvider
            implements ErrorMessageProvider<ExoPlaybackException> {

        @SuppressLint("StringFormatInvalid")
        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            String errorString = getString(R.string.error_generic);
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                            (MediaCodecRenderer.DecoderInitializationException) cause;
                    // A null codecInfo means no decoder was chosen: a decoder query failure, a
                    // missing secure decoder, or no decoder for the MIME type; otherwise the named
                    // decoder failed to instantiate.
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString =
                                    getString(
                                            R.string.error_no_secure_decoder,
                                            decoderInitializationException.mimeType);
                        } else {
                            errorString =
                                    getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString =
                                getString(
                                        R.string.error_instantiating_decoder,
                                        decoderInitializationException.codecInfo.name);
                    }
                }
            }
            return Pair.create(0, errorString);
        }
    }



    /**
     * url must be set; each call replaces mediaSource with a new progressive source, so subtitles
     * from a previous call are not carried over.
     */
    private void initializeMediaSource() {
          DefaultDataSourceFactory defaultDataSourceFactory =
              new DefaultDataSourceFactory(
                  /* context= */ this, Util.getUserAgent(this, "yourApplicationName"));

        mediaSource =
                new ProgressiveMediaSource.Factory(defaultDataSourceFactory)
                        .createMediaSource(Uri.parse(url));

        // Merge each subtitle track into the main media source
        if (subtitles != null) {
            for (String subtitle : subtitles) {
                // Every subtitle is declared as English TTML with the default selection flag; the
                // merged source nests, so two subtitles give Merging(Merging(main, s1), s2).
                Format subtitleFormat = Format.createTextSampleFormat(null, MimeTypes.APPLICATION_TTML, C.SELECTION_FLAG_DEFAULT, "en");
                MediaSource s = new SingleSampleMediaSource.Factory(defaultDataSourceFactory).createMediaSource(Uri.parse(subtitle), subtitleFormat, C.TIME_UNSET);
                mediaSource = new MergingMediaSource(mediaSource, s);
            }
        }

    }


    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // STATE_READY hides the indicator shown in onCreate; STATE_ENDED closes the activity,
        // which leads to releasing the player through onStop or onPause.
        switch (playbackState) {
            case Player.STATE_ENDED:
                Log.i(TAG, "playbackState:STATE_ENDED");
                finish();
                break;
            case Player.STATE_READY:
                Log.i(TAG, "playbackState:STATE_READY");
                loadingView.setVisibility(View.GONE);
                break;
            case Player.STATE_BUFFERING:
                Log.i(TAG, "playbackState:STATE_BUFFERING");
                break;
            case Player.STATE_IDLE:
                Log.i(TAG, "playbackState:STATE_IDLE");
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press first reveals hidden controls, and the key is still handed to the
        // superclass in both branches.
        if (!playerView.isControllerVisible()) {
            playerView.showController();
            return super.onKeyDown(keyCode, event);
        } else return super.onKeyDown(keyCode, event);
    }

}
