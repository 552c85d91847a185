/*
 * Checks the two simple players. Each is launched through its static start helper from a host
 * activity. The intent that helper fires is captured with Robolectric's shadow and replayed into a
 * freshly built player activity, and the player's state is then read back. PlayerExo is checked
 * for its media URI and play-when-ready, also after a new intent arrives. PlayerActivity is
 * checked for its media, its playing state and its pause control.
 */
package app.belmeVo.com.ui.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.belmeVo.com.R;
import app.belmeVo.com.ui.exo.PlayerExo;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    private static final String URL = "http://tv-host.example/ott/movie/demo/demo/7.mp4";

    // The players are started from another screen of the app.
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent started() {
        // Takes the oldest started intent not yet read, or null when none is left, so each start
        // call here is read back before the next one.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void playerExoPlaysItsUrl() {
        PlayerExo.start(host, URL);
        PlayerExo activity = Robolectric.buildActivity(PlayerExo.class, started()).setup().get();

        PlayerView playerView = activity.findViewById(R.id.player_view);
        // This SimpleExoPlayer keeps the media source it was last prepared with, so
        // getMediaSource() shows what the activity asked it to play.
        SimpleExoPlayer player = (SimpleExoPlayer) playerView.getPlayer();
        assertEquals(URL, ((ProgressiveMediaSource) player.getMediaSource()).getUri().toString());
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void playerExoPlaysTheUrlOfANewIntent() {
        PlayerExo.start(host, URL);
        ActivityController<PlayerExo> controller = Robolectric.buildActivity(PlayerExo.class, started()).setup();
        String next = "http://tv-host.example/ott/movie/demo/demo/8.mp4";
        PlayerExo.start(host, next);
        // The activity is paused before the new intent is handed over and resumed after it, as
        // Android does for an activity already on top. By then the player must have switched to
        // the second URL.
        controller.pause().newIntent(started()).resume();

        SimpleExoPlayer player = (SimpleExoPlayer) ((PlayerView) controller.get().findViewById(R.id.player_view)).getPlayer();
        assertEquals(next, ((ProgressiveMediaSource) player.getMediaSource()).getUri().toString());
    }

    @Test
    public void playerActivityPlaysItsUrlAndTheControllersPause() {
        PlayerActivity.start(host, "movies", 7, URL);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, started()).setup().get();

        assertEquals(URL, activity.getMediaPlayer().getMedia().getUri().toString());
        assertTrue(activity.getMediaPlayer().isPlaying());
        ArrayList<View> pause = new ArrayList<>();
        // The pause control is found by its content description; get(0) throws if no view has that
        // description.
        activity.getWindow().getDecorView().findViewsWithText(pause, "Pause", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        pause.get(0).performClick();
        assertFalse(activity.getMediaPlayer().isPlaying());
    }
}
