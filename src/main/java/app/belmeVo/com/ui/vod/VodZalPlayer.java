/*
 * Plays movies, series episodes and recorded channels full screen, choosing the mode from the
 * "type" intent extra. The movie path looks up the movie on a worker thread, builds its stream URL
 * from the stored server address and credentials and requests its info; the series path loads all
 * episodes, groups them into seasons and plays the picked episode; the recorded path plays a given
 * URL or lists recorded channels. Each path ends in play(), which swaps in a new ExoPlayer and
 * sets currentUrl. onStop saves the position and releases the player, and onStart rebuilds it from
 * currentUrl.
 */
package app.belmeVo.com.ui.vod;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.movies.MoviesModel;
import app.belmeVo.com.data.model.recordedChannel.RecordedChannel;
import app.belmeVo.com.data.model.series.Episodes.EpisodeModel;
import app.belmeVo.com.data.model.vodInfo.Info;
import app.belmeVo.com.data.model.vodInfo.VodInfo;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;
import app.belmeVo.com.ui.MoviesViewModel;
import app.belmeVo.com.ui.SeriesViewModel;
import app.belmeVo.com.ui.vod.recorded.AdapterRecordedChannels;
import app.belmeVo.com.ui.vod.series.AdapterEpisodesInPlayer;
import app.belmeVo.com.ui.vod.series.AdapterSeasonInPlayer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class VodZalPlayer extends AppCompatActivity implements AdapterSeasonInPlayer.SeasonCallback,
        AdapterEpisodesInPlayer.SeasonCallback, AdapterRecordedChannels.IChannelsCallback, VideoListener {

    /**
     * Accepted values of the "type" extra; STRETCH is compared with the stored scale mode.
     */
    private static final String MOVIES = "movies";
    private static final String SERIES = "series";
    private static final String RECORDED = "recorded";
    private static final String STRETCH = "stretch";

    @BindView(R.id.tv_VideoSize)
    TextView tv_VideoSize;
    @BindView(R.id.video_view)
    PlayerView playerView;
    @BindView(R.id.tv_channel_name)
    TextView tv_channel_name;
    @BindView(R.id.rv_Episodes)
    RecyclerView rv_Episodes;
    @BindView(R.id.rv_Seasons)
    RecyclerView rv_Seasons;
    @BindView(R.id.layoutInfo)
    ScrollView layoutInfo;
    @BindView(R.id.movieLinearInfo)
    LinearLayout movieLinearInfo;
    @BindView(R.id.progressInfo)
    ProgressBar progressInfo;
    @BindView(R.id.releasedateLayout)
    LinearLayout releasedateLayout;
    @BindView(R.id.releasedate)
    TextView releasedate;
    @BindView(R.id.genreLayout)
    LinearLayout genreLayout;
    @BindView(R.id.genre)
    TextView genre;
    @BindView(R.id.plotLayout)
    LinearLayout plotLayout;
    @BindView(R.id.plot)
    TextView plot;
    @BindView(R.id.castLayout)
    LinearLayout castLayout;
    @BindView(R.id.cast)
    TextView cast;
    @BindView(R.id.directorLayout)
    LinearLayout directorLayout;
    @BindView(R.id.director)
    TextView director;
    @BindView(R.id.movieImage)
    ImageView movieVodImage;
    @BindView(R.id.rv_recorded)
    RecyclerView rv_recorded;
    @BindView(R.id.contentOfSeries)
    ConstraintLayout contentOfSeries;

    private PreferencesHelper helper;
    /**
     * Server address and credentials, read once in onCreate and joined into movie and episode
     * stream URLs.
     */
    private String url, userName, password;

    private String type;
    /**
     * The URL that onStart replays after the activity was stopped, or a movie URL held back until
     * the activity has started; null until something is chosen.
     */
    private String currentUrl;
    /**
     * Playback position in milliseconds, saved by onStop and restored by onStart.
     */
    private long position;
    private SimpleExoPlayer player;

    // movies
    private MoviesViewModel moviesViewModel;

    // series
    private SeriesViewModel seriesViewModel;
    /**
     * Every episode of the series from the last successful response.
     */
    private final List<EpisodeModel> allEpisodes = new ArrayList<>();
    /**
     * The episodes of the selected season only; adapterEpisodes reads this list, so it is refilled
     * in place.
     */
    private final List<EpisodeModel> episodes = new ArrayList<>();
    /**
     * Distinct season numbers in ascending order, backing adapterSeasons.
     */
    private final List<Integer> seasons = new ArrayList<>();
    private AdapterSeasonInPlayer adapterSeasons;
    private AdapterEpisodesInPlayer adapterEpisodes;

    // recorded
    private final ArrayList<RecordedChannel> recordedChannels = new ArrayList<>();
    /**
     * Set only when the recorded list is shown, which the back key checks before reopening that
     * list.
     */
    private AdapterRecordedChannels adapterRecorded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_zal_player);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        helper = ZalApp.getPreferencesHelper();
        url = helper.getUrl();
        userName = helper.getUserName();
        password = helper.getPassword();

        type = getIntent().getStringExtra("type");
        // A missing type, like any unknown value in the switch below, falls to recorded mode.
        if (type == null) type = RECORDED;
        switch (type) {
            case MOVIES:
                // -1 stands for a missing movieId extra and is passed to the lookup as is.
                initMovie(getIntent().getIntExtra("movieId", -1));
                break;
            case SERIES:
                initSeries(getIntent().getStringExtra("categoryId"), getIntent().getIntExtra("seriesId", -1));
                break;
            case RECORDED:
            default:
                initRecorded(getIntent().getStringExtra("url"));
                break;
        }
    }

    //region movies
    private void initMovie(int movieId) {
        layoutInfo.setVisibility(View.VISIBLE);
        progressInfo.setVisibility(View.VISIBLE);
        moviesViewModel = ViewModelProviders.of(this).get(MoviesViewModel.class);
        // The info observer is in place before the worker thread triggers the info request.
        moviesViewModel.getVodInfoLiveData().observe(this, this::onVodInfoResponse);
        // getMovieById runs off the main thread; its result is handled back on the UI thread.
        new Thread() {
            @Override
            public void run() {
                MoviesModel model = moviesViewModel.getMovieById(movieId);
                runOnUiThread(() -> {
                    // The activity may have closed while the lookup ran, and its views are then
                    // left alone.
                    if (isFinishing() || isDestroyed()) return;
                    if (model == null) {
                        progressInfo.setVisibility(View.GONE);
                        MDToast.makeText(VodZalPlayer.this, "Movie not found", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                        return;
                    }
                    tv_channel_name.setText(model.getName());
                    loadPoster(model.getStreamIcon());
                    // For url U, user u, password p, stream 42 and extension mkv this gives
                    // U/movie/u/p/42.mkv.
                    String movieUrl = url + "/movie/" + userName + "/" + password + "/" + model.getStreamId() + "." + model.getContainerExtension();
                    // Before onStart or after onStop the URL is only stored, and onStart starts
                    // it; otherwise playback starts at once.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) play(movieUrl); else currentUrl = movieUrl;
                    // Starts the info request for this movie, keyed by its stream id as text.
                    moviesViewModel.setVodInfoTrigger(String.valueOf(model.getStreamId()));
                });
            }
        }.start();
    }

    /**
     * The spinner shows while loading and hides on success or error; a success without data or
     * info leaves the rows as they were.
     */
    private void onVodInfoResponse(Resource<VodInfo> response) {
        if (response == null) return;
        switch (response.status) {
            case LOADING:
                progressInfo.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                progressInfo.setVisibility(View.GONE);
                if (response.data != null && response.data.getInfo() != null) {
                    showInfo(response.data.getInfo());
                }
                break;
            case ERROR:
                progressInfo.setVisibility(View.GONE);
                MDToast.makeText(this, response.message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                break;
        }
    }

    private void showInfo(Info info) {
        // Each row hides itself when its value is null or empty.
        setInfo(releasedateLayout, releasedate, info.getReleasedate());
        setInfo(genreLayout, genre, info.getGenre());
        setInfo(plotLayout, plot, info.getPlot());
        setInfo(castLayout, cast, info.getCast());
        setInfo(directorLayout, director, info.getDirector());
        // Without an image in the info, the stream icon loaded earlier stays in place.
        if (!TextUtils.isEmpty(info.getMovieImage())) {
            loadPoster(info.getMovieImage());
        }
    }

    private void setInfo(LinearLayout layout, TextView textView, String value) {
        if (TextUtils.isEmpty(value)) {
            layout.setVisibility(View.GONE);
        } else {
            textView.setText(value);
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the poster with Glide, cropped to fill the view; default_icon shows while loading, and
     * DiskCacheStrategy.ALL caches both the source and the cropped result.
     */
    private void loadPoster(String image) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        Glide.with(this)
                .load(image)
                .apply(requestOptions)
                .into(movieVodImage);
    }
    //endregion

    //region series
    private void initSeries(String categoryId, int seriesId) {
        // The adapters wrap the shared seasons and episodes lists before any response arrives, so
        // later refills only need notifyDataSetChanged.
        contentOfSeries.setVisibility(View.VISIBLE);
        progressInfo.setVisibility(View.VISIBLE);
        adapterSeasons = new AdapterSeasonInPlayer(this, seasons, this);
        rv_Seasons.setAdapter(adapterSeasons);
        adapterEpisodes = new AdapterEpisodesInPlayer(this, episodes, this);
        rv_Episodes.setAdapter(adapterEpisodes);
        seriesViewModel = ViewModelProviders.of(this).get(SeriesViewModel.class);
        seriesViewModel.getEpisodesLiveData().observe(this, this::onEpisodesResponse);
        // A missing seriesId arrives here as -1 and is sent as "-1".
        seriesViewModel.getSeriesEpisodes(categoryId, String.valueOf(seriesId));
    }

    private void onEpisodesResponse(Resource<List<EpisodeModel>> response) {
        if (response == null) return;
        switch (response.status) {
            case LOADING:
                progressInfo.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                progressInfo.setVisibility(View.GONE);
                allEpisodes.clear();
                if (response.data != null) allEpisodes.addAll(response.data);
                // The TreeSet sorts and removes duplicates: seasons 2, 1, 2 and an episode without
                // a season give [1, 2], since seasonOf counts a missing season as 1.
                TreeSet<Integer> seasonSet = new TreeSet<>();
                for (EpisodeModel episode : allEpisodes) {
                    seasonSet.add(seasonOf(episode));
                }
                seasons.clear();
                seasons.addAll(seasonSet);
                // The first, lowest season is marked selected and its episodes shown; with no
                // episodes the season list is empty and showSeason is not called.
                adapterSeasons.setSelectSeason(0);
                adapterSeasons.notifyDataSetChanged();
                if (!seasons.isEmpty()) {
                    showSeason(seasons.get(0));
                }
                break;
            case ERROR:
                progressInfo.setVisibility(View.GONE);
                MDToast.makeText(this, response.message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                break;
        }
    }

    /**
     * A missing season counts as 1; grouping and filtering both use this method, so such episodes
     * always appear under season 1.
     */
    private static int seasonOf(EpisodeModel episode) {
        return episode.getSeason() != null ? episode.getSeason() : 1;
    }

    /**
     * Rebuilds the visible episode list from allEpisodes for one season, clears the selection with
     * -1 and scrolls back to the top.
     */
    private void showSeason(int season) {
        episodes.clear();
        for (EpisodeModel episode : allEpisodes) {
            if (seasonOf(episode) == season) episodes.add(episode);
        }
        adapterEpisodes.setSelectedEpisode(-1);
        adapterEpisodes.notifyDataSetChanged();
        rv_Episodes.scrollToPosition(0);
    }

    @Override
    public void seasonClicked(Integer season, int position) {
        adapterSeasons.setSelectSeason(position);
        adapterSeasons.notifyDataSetChanged();
        showSeason(season);
    }

    @Override
    public void seasonFocused(Integer season, int position) {
    }

    @Override
    public void episodeClicked(EpisodeModel episodeModel, int position) {
        // Plays the chosen episode and hides the lists; the back key shows them again.
        adapterEpisodes.setSelectedEpisode(position);
        adapterEpisodes.notifyDataSetChanged();
        // Shows the title, or the name when the title is null or empty.
        tv_channel_name.setText(TextUtils.isEmpty(episodeModel.getTitle()) ? episodeModel.getName() : episodeModel.getTitle());
        // A direct link wins; otherwise the URL is built like a movie's, so id 7 with extension
        // mp4 gives U/series/u/p/7.mp4 for url U, user u and password p.
        if (!TextUtils.isEmpty(episodeModel.getLink())) {
            play(episodeModel.getLink());
        } else {
            play(url + "/series/" + userName + "/" + password + "/" + episodeModel.getId() + "." + episodeModel.getContainerExtension());
        }
        contentOfSeries.setVisibility(View.GONE);
    }
    //endregion

    //region recorded
    private void initRecorded(String recordUrl) {
        // A URL extra plays straight away without a list, leaving adapterRecorded null so the back
        // key closes the screen.
        if (!TextUtils.isEmpty(recordUrl)) {
            play(recordUrl);
            return;
        }
        rv_recorded.setVisibility(View.VISIBLE);
        progressInfo.setVisibility(View.VISIBLE);
        adapterRecorded = new AdapterRecordedChannels(this, recordedChannels, this);
        rv_recorded.setAdapter(adapterRecorded);
        // The recorded channel list is fetched through SeriesViewModel.
        seriesViewModel = ViewModelProviders.of(this).get(SeriesViewModel.class);
        seriesViewModel.getRecordedLiveData().observe(this, this::onRecordedResponse);
        seriesViewModel.getRecordedChannels();
    }

    private void onRecordedResponse(Resource<List<RecordedChannel>> response) {
        if (response == null) return;
        switch (response.status) {
            case LOADING:
                progressInfo.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                progressInfo.setVisibility(View.GONE);
                recordedChannels.clear();
                // A null list on success leaves recordedChannels empty.
                if (response.data != null) recordedChannels.addAll(response.data);
                adapterRecorded.notifyDataSetChanged();
                break;
            case ERROR:
                progressInfo.setVisibility(View.GONE);
                MDToast.makeText(this, response.message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                break;
        }
    }

    @Override
    public void playChannel(RecordedChannel channel, int position) {
        // Playing hides the list, and the back key shows it again; the adapter is told which
        // position was played.
        adapterRecorded.setScrollToPosition(position);
        tv_channel_name.setText(channel.getName());
        play(channel.getUrl());
        rv_recorded.setVisibility(View.GONE);
    }
    //endregion

    //region player
    private void play(String uri) {
        // Releasing first keeps at most one player alive, and currentUrl is set before building so
        // onStart can rebuild this playback.
        releasePlayer();
        currentUrl = uri;

        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "BelmeVo"));
        // ProgressiveMediaSource plays a single media file or stream, not an adaptive manifest.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(uri));

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());
        trackSelector.setParameters(new DefaultTrackSelector.ParametersBuilder(this).build());
        player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this))
                .setTrackSelector(trackSelector)
                .build();
        playerView.setPlayer(player);
        // prepare starts loading, and setPlayWhenReady makes playback begin once enough is
        // buffered.
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        // The listener feeds onVideoSizeChanged; releasePlayer removes it again.
        player.addVideoListener(this);

        // Only the stretch mode changes scaling: the view fills its bounds and the video is
        // cropped to fit, while any other mode keeps the PlayerView defaults.
        if (STRETCH.equals(helper.getScaleMode())) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        }
    }

    private void releasePlayer() {
        // Does nothing without a player; afterwards player is null, which onStart reads as needing
        // a rebuild.
        if (player != null) {
            player.removeVideoListener(this);
            player.release();
            player = null;
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Shows the decoded size, such as 1920x1080.
        tv_VideoSize.setText(width + "x" + height);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // back from the background: play again what was playing, from where it was
        if (player == null && currentUrl != null) {
            // Skipped when onCreate already started playback; on the first start of a deferred
            // movie position is still 0, so playback begins at the start.
            play(currentUrl);
            player.seekTo(player.getCurrentWindowIndex(), position);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The position is read before release, which discards it.
        if (player != null) position = player.getContentPosition();
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        // releasePlayer does nothing if onStop has already released the player.
        releasePlayer();
        super.onDestroy();
    }
    //endregion

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the remote moves between the lists: left to the seasons, right to the episodes
        if (SERIES.equals(type) && contentOfSeries.getVisibility() == View.VISIBLE
                && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            // Both adapters learn which list holds focus: menu_seas for seasons, menu_epis for
            // episodes.
            String mode = keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? "menu_seas" : "menu_epis";
            // Moving right with no episode selected selects the first one.
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && adapterEpisodes.getSelectedEpisode() < 0) adapterEpisodes.setSelectedEpisode(0);
            adapterSeasons.setCurrentView(mode);
            adapterEpisodes.setCurrentView(mode);
            adapterSeasons.notifyDataSetChanged();
            adapterEpisodes.notifyDataSetChanged();
            // Consumed, so the default handling does not also act on the key.
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // a list hidden while playing comes back before the screen closes
            if (SERIES.equals(type) && contentOfSeries.getVisibility() != View.VISIBLE) {
                contentOfSeries.setVisibility(View.VISIBLE);
                return true;
            }
            // Only in recorded list mode, where adapterRecorded exists and playback hid the list.
            if (adapterRecorded != null && rv_recorded.getVisibility() != View.VISIBLE) {
                rv_recorded.setVisibility(View.VISIBLE);
                return true;
            }
        }
        // Any other key, including back with every list visible, takes the default path, and back
        // then closes the screen.
        return super.onKeyDown(keyCode, event);
    }
}
