/*
 * Drives VodZalPlayer through its three intent types: "movies" with a movieId, "series" with a
 * series id, category and image, and "recorded" with or without a url. Each test opens the
 * activity with an intent and waits until the panel's answer reaches the views. It then reads the
 * text fields, the lists and the ExoPlayer inside the video view. The helpers share the controller
 * and player fields that open() sets, so open() must run before any of them, and opening again
 * replaces both.
 */
package app.belmeVo.com.ui.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.PanelTestCase;
import app.belmeVo.com.R;
import app.belmeVo.com.data.model.series.Episodes.EpisodeModel;
import app.belmeVo.com.ui.SeriesViewModel;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VodZalPlayerTest extends PanelTestCase {
    /**
     * This field is kept for lifecycle steps after setup, such as the background round trip, and
     * is set only by open().
     */
    private ActivityController<VodZalPlayer> controller;
    private VodZalPlayer player;

    private void open(Intent intent) {
        controller = Robolectric.buildActivity(VodZalPlayer.class, intent).setup();
        player = controller.get();
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private static Intent movie() {
        return new Intent().putExtra("type", "movies").putExtra("movieId", 1);
    }

    /**
     * onKeyDown is called directly rather than through dispatch, so the boolean returned is the
     * activity's own answer to whether it took the key.
     */
    private boolean key(int keyCode) {
        return player.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private SimpleExoPlayer exo() {
        return (SimpleExoPlayer) ((PlayerView) player.findViewById(R.id.video_view)).getPlayer();
    }

    /**
     * Fails unless the player was told to play when ready, then returns the URI of the source it
     * was prepared with. The cast expects a ProgressiveMediaSource.
     */
    private String playing() {
        SimpleExoPlayer exo = exo();
        assertTrue(exo.getPlayWhenReady());
        return ((ProgressiveMediaSource) exo.getMediaSource()).getUri().toString();
    }

    @Test
    public void aMovieShowsItsInfoAndPlaysItsStream() throws InterruptedException {
        sync();
        open(movie());
        // The director field is taken as the sign that the movie info has arrived, and the other
        // info fields are read only after it fills.
        waitUntil(() -> !text(R.id.director).isEmpty());

        assertEquals("Night Chase", text(R.id.tv_channel_name));
        assertEquals("http://tv-host.example/ott/movie/demo/demo1234/1001.mp4", playing());
        assertEquals(List.of("2018-04-12", "Action, Thriller", "A courier races across the city before dawn.", "Ana Ruiz, Tom Berg", "Lena Ford"),
                List.of(text(R.id.releasedate), text(R.id.genre), text(R.id.plot), text(R.id.cast), text(R.id.director)));
        assertEquals(View.GONE, player.findViewById(R.id.progressInfo).getVisibility());
        assertNotNull(panel.awaitRequest("GET http://img.example/vod/1001.jpg", 5000)); // the poster
    }

    @Test
    public void aMovieBackFromTheBackgroundGoesOnFromWhereItWas() {
        sync();
        open(movie());
        waitUntil(() -> exo() != null);
        // Here the player never advances its position, and a fresh prepare() resets it to 0. So
        // reading 65000 after the round trip shows the activity kept or restored the saved window
        // and position.
        exo().seekTo(0, 65000);
        // The full pause, stop, start and resume sequence is run, not only pause and resume, so
        // the stop and start callbacks are exercised too.
        controller.pause().stop().start().resume();

        assertEquals("http://tv-host.example/ott/movie/demo/demo1234/1001.mp4", playing());
        assertEquals(65000, exo().getContentPosition());
    }

    @Test
    public void aMovieThePanelGivesNoInfoForStillPlays() {
        sync();
        // With a wrong password, the info request fails with the "No Info" toast. The expected
        // stream URL carries the password set here, so the movie still plays with the credentials
        // it has.
        helper.setPassword("wrong");
        open(new Intent().putExtra("type", "movies").putExtra("movieId", 2));
        // The progress indicator going away marks that the failed answer was handled.
        waitUntil(() -> player.findViewById(R.id.progressInfo).getVisibility() == View.GONE);

        assertEquals("No Info", ShadowToast.getTextOfLatestToast());
        assertEquals("http://tv-host.example/ott/movie/demo/wrong/1002.mkv", playing());
    }

    @Test
    public void aSeriesShowsItsSeasonsAndEpisodesAndPlaysTheChosenEpisode() throws InterruptedException {
        open(new Intent().putExtra("type", "series").putExtra("seriesId", 501).putExtra("categoryId", "20")
                .putExtra("seriesImg", "http://img.example/series/501.jpg"));
        RecyclerView seasons = player.findViewById(R.id.rv_Seasons), episodes = player.findViewById(R.id.rv_Episodes);
        // The episodes list is read only after the two seasons have arrived. At that point it
        // shows season 1's episodes.
        waitUntil(() -> seasons.getAdapter().getItemCount() == 2);
        assertEquals(List.of("season - 1", "season - 2"), texts(seasons, R.id.name));
        assertEquals(List.of("1-episode 1", "1-episode 2"), texts(episodes, R.id.name));
        assertNotNull(panel.awaitRequest("POST https://app.streaming.example/ott/apiseries.php", 0));
        // the view model's episodes of one season, from the episodes the answer stored
        SeriesViewModel viewModel = ViewModelProviders.of(player).get(SeriesViewModel.class);
        // The result comes back through LiveData, so the observer copies each emitted list into
        // season, tied to the player's lifecycle. The test then waits until that list is
        // non-empty.
        viewModel.getEpisodeBySeason(2);
        List<EpisodeModel> season = new ArrayList<>();
        viewModel.getEpisodeLiveData().observe(player, list -> { season.clear(); season.addAll(list); });
        waitUntil(() -> !season.isEmpty());
        // All three stored episodes of season 2 report season 2. Three matches the three names the
        // list shows once season 2 is picked.
        assertEquals(List.of(2, 2, 2), season.stream().map(EpisodeModel::getSeason).collect(Collectors.toList()));

        // the remote moves left to the seasons, right to the episodes
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        // After DPAD_LEFT, the season items take focus and the episode items do not; DPAD_RIGHT
        // below swaps this.
        assertTrue(item(seasons, 0).isFocusable());
        assertFalse(item(episodes, 0).isFocusable());
        click(seasons, 1, false);
        assertEquals(List.of("2-episode 1", "2-episode 2", "2-episode 3"), texts(episodes, R.id.name));
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(item(episodes, 0).isFocusable());
        assertFalse(item(seasons, 1).isFocusable());
        // Picking the second episode of season 2 sets the title to that episode's name, starts its
        // stream and hides the series lists.
        click(episodes, 1, false);
        assertEquals("Low Tide", text(R.id.tv_channel_name));
        assertEquals("https://app.streaming.example/ott/series/demo/demo1234/50202.mkv", playing());
        assertEquals(View.GONE, player.findViewById(R.id.contentOfSeries).getVisibility());
        // back brings the lists again before it closes the player
        assertTrue(key(KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, player.findViewById(R.id.contentOfSeries).getVisibility());
    }

    @Test
    @Config(qualifiers = "television")
    public void recordedListsTheRecordingsOrPlaysTheUrlItIsGiven() throws InterruptedException {
        // Without a url extra, the activity asks the panel for the recordings and lists them.
        open(new Intent().putExtra("type", "recorded"));
        RecyclerView recorded = player.findViewById(R.id.rv_recorded);
        waitUntil(() -> recorded.getAdapter().getItemCount() == 3);
        assertEquals(List.of("World News 24 - evening", "Sport One - final", "Kids Fun - morning"),
                texts(recorded, R.id.tv_channel_name_item));
        assertNotNull(panel.awaitRequest("GET https://app.streaming.example/ott/recordedshift.php", 0));
        click(recorded, 1, false);
        // Playing a chosen recording also hides the recordings list.
        assertEquals("https://recorder.example/zal/files/demo_201_final.ts", playing());
        assertEquals(View.GONE, recorded.getVisibility());

        String url = "http://tv-host.example/ott/streaming/timeshift.php?username=demo&password=demo1234&stream=101&start=2024-01-01:10:00&duration=60";
        // With a url extra, the given url is played at once, with no wait on any list. This second
        // open() replaces the controller and player from the first.
        open(new Intent().putExtra("type", "recorded").putExtra("url", url));
        assertEquals(url, playing());
    }

    @Test
    public void episodesOrRecordingsThePanelRefusesShowTheError() {
        // With a wrong password, both the episodes request and the recordings request fail. Each
        // failure shows its own toast once the progress indicator hides.
        helper.setPassword("wrong");
        open(new Intent().putExtra("type", "series").putExtra("seriesId", 501).putExtra("categoryId", "20"));
        waitUntil(() -> player.findViewById(R.id.progressInfo).getVisibility() == View.GONE);
        assertEquals("Can't get Episodes", ShadowToast.getTextOfLatestToast());

        open(new Intent().putExtra("type", "recorded"));
        waitUntil(() -> player.findViewById(R.id.progressInfo).getVisibility() == View.GONE);
        assertEquals("Can't get Recorded", ShadowToast.getTextOfLatestToast());
    }
}
