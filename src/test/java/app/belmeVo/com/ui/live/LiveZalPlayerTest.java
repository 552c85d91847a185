/*
 * Drives the live player activity through Robolectric against a synced channel database and the
 * test panel's HTTP API. It checks what each player backend is handed and what the sub-menu, small
 * dialog, search, settings and guide screens show, and it tests recording. Each test stores a
 * player type, opens the activity, and waits until a url reaches that player. It then feeds clicks
 * and key events and idles the main looper so posted work runs before asserting. The channel, view
 * mode and scale mode saved to preferences during one opening are read back by the next, so tests
 * that open twice rely on close() having run first.
 */
package app.belmeVo.com.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.PanelTestCase;
import app.belmeVo.com.R;
import app.belmeVo.com.data.db.ZalDao;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;
import app.belmeVo.com.service.UpdateUtility;
import app.belmeVo.com.ui.exo.TrackSelectionDialog;
import app.belmeVo.com.ui.login.Login;
import app.belmeVo.com.ui.newGuide.NewGuideActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

@RunWith(RobolectricTestRunner.class)
public class LiveZalPlayerTest extends PanelTestCase {
    /**
     * Player type codes written through helper.setPlayerType; playing() switches on the same
     * values read back from preferences, so any value other than 1 or 2 falls to the IJK branch.
     */
    private static final int VLC = 1, EXO = 2, IJK = 3;    // as Choose's player dialog stores them
    /**
     * DAO over the database that synced() fills before every test; tests rename channels and query
     * favourites through it.
     */
    private ZalDao dao;
    private ActivityController<LiveZalPlayer> controller;
    private LiveZalPlayer activity;

    // The DB filled by the app's own sync, as Choose does on opening.
    @Before
    public void synced() {
        dao = sync();
    }

    /**
     * The type is stored before building because the activity picks its backend while being set
     * up; setup() runs create through resume, and the wait holds until some url has reached that
     * backend.
     */
    private void open(int playerType) {
        helper.setPlayerType(playerType);
        controller = Robolectric.buildActivity(LiveZalPlayer.class).setup();
        activity = controller.get();
        waitUntil(() -> playing() != null);
    }

    private void close() {
        // Takes the activity through the rest of its lifecycle so a second open() in the same test
        // starts from a new instance; values saved to preferences on the way survive it.
        controller.pause().stop().destroy();
    }

    /** The url the chosen player was handed last. */
    private String playing() {
        // Reads the type from preferences rather than taking a parameter, so it follows whatever
        // open() stored. VLC's player is reached by reflection on its field; a player with no
        // media yet yields null, which keeps open()'s wait going.
        switch (PreferencesHelper.getPlayerType()) {
            case VLC:
                MediaPlayer vlc = ReflectionHelpers.getField(activity, "mMediaPlayer");
                return vlc.getMedia() == null ? null : vlc.getMedia().getUri().toString();
            case EXO:
                // Exo's player hangs off the PlayerView and is null until the activity attaches
                // one.
                SimpleExoPlayer exo = (SimpleExoPlayer) ((PlayerView) activity.findViewById(R.id.video_view)).getPlayer();
                return exo == null ? null : ((ProgressiveMediaSource) exo.getMediaSource()).getUri().toString();
            default:
                // Any other type, IJK here, reports its path straight from the video view.
                return ((IjkVideoView) activity.findViewById(R.id.ijkVideoView)).getVideoPath();
        }
    }

    private String stream(int streamId) {
        // Live url for the demo account: host, /ott/live/, user, password, then the stream id and
        // .ts, e.g. 101 gives .../demo1234/101.ts.
        return "http://tv-host.example/ott/live/demo/demo1234/" + streamId + ".ts";
    }

    /** Now and next as the panel tells them (get_short_epg). */
    private static List<String> nowNext(int streamId) throws IOException {
        // Asks the panel for get_short_epg directly, so the expected titles come from the same
        // source the activity reads rather than from constants.
        String body = new OkHttpClient().newCall(new Request.Builder().url("http://tv-host.example/ott/player_api.php?"
                + "username=demo&password=demo1234&action=get_short_epg&stream_id=" + streamId).build()).execute().body().string();
        List<String> titles = new ArrayList<>();
        // Collects every "title" value in response order with a regex instead of a JSON parser.
        for (Matcher m = Pattern.compile("\"title\":\"([^\"]*)\"").matcher(body); m.find(); ) titles.add(m.group(1));
        // The first two titles are taken as now and next; a response with fewer than two makes
        // subList throw.
        return titles.subList(0, 2);
    }

    /**
     * Generic, so callers can assign the result to any view type without a cast; a wrong type
     * fails with ClassCastException at the assignment.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static void click(View v) {
        // performClick returns true only when a click listener ran, so this also asserts that the
        // view is wired; idling the main looper then runs whatever the listener posted.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> channels() {
        // Channel names as the list shows them, read from each item's name view.
        return texts(view(R.id.rv_channelsSubMenu), R.id.tv_channel_name_item);
    }

    private void press(int keyCode) {
        // Sends both the down and the up of a key press, since the activity may act on either,
        // then idles the main looper.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void subMenu() {
        // A tap on the player surface opens the sub-menu; checking visibility here makes a failure
        // show at the opening step rather than at a later assertion.
        click(view(R.id.playerActivity));
        assertEquals(View.VISIBLE, view(R.id.frame_SubMenu).getVisibility());
    }

    @Test
    public void subMenuShowsCategoriesAndChannelsAsListOrGrid() {
        // The categories list Favorite and All Channels ahead of the synced ones, and the channel
        // list starts with all seven channels.
        open(VLC);
        subMenu();
        RecyclerView categories = view(R.id.rv_categorySubMenu);
        assertEquals(List.of("Favorite", "All Channels", "News", "Sports", "Kids"), texts(categories, R.id.tv_category_name_item));
        assertEquals(List.of("World News 24", "Business Channel", "City Weather", "Sport One", "Sport Two", "Kids Fun",
                "Toon Time"), channels());
        // Position 3 is Sports, counting Favorite and All Channels; the list reloads
        // asynchronously, hence the wait.
        click(categories, 3, false);
        waitUntil(() -> channels().equals(List.of("Sport One", "Sport Two")));

        // grid mode from the channel's small dialog, kept for the next opening
        click(view(R.id.rv_channelsSubMenu), 0, true);
        // A long click (true) opens the small dialog, and its view mode entry writes GRID to
        // preferences.
        click(view(R.id.linear_smallDialog_ViewMode));
        assertEquals(LiveZalPlayer.GRID, helper.getViewMode());
        RecyclerView channels = view(R.id.rv_channelsSubMenu);
        // Grid mode lays the channels out in two columns.
        assertEquals(2, ((GridLayoutManager) channels.getLayoutManager()).getSpanCount());
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) item(channels, 0)).getOrientation());   // the grid cell
        close();

        // A new activity reads the mode back from preferences, so the grid survives the reopening.
        open(VLC);
        subMenu();
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) view(R.id.rv_channelsSubMenu)).getLayoutManager()).getSpanCount());
        // All five categories are rebuilt on reopening; position 4 is Kids.
        assertEquals(5, texts(view(R.id.rv_categorySubMenu), R.id.tv_category_name_item).size());
        click(view(R.id.rv_categorySubMenu), 4, false);
        waitUntil(() -> channels().equals(List.of("Kids Fun", "Toon Time")));
    }

    @Test
    public void playsWithTheChosenPlayerShowsNowAndNextAndRemembersTheChannel() throws IOException {
        // Fetched before opening so the waits below compare against what the panel returns now;
        // 101 is World News 24 and 201 is Sport One.
        List<String> news = nowNext(101), sport = nowNext(201);
        open(VLC);
        // The first opening plays stream 101, World News 24, and shows its info bar.
        assertEquals(stream(101), playing());
        // Now and next arrive after playback starts, so the now title is polled and the next title
        // is then checked directly.
        waitUntil(() -> text(R.id.info_now_title).equals(news.get(0)));
        assertEquals(news.get(1), text(R.id.info_next_title));
        assertEquals(View.VISIBLE, view(R.id.channel_info_root).getVisibility());
        assertEquals("World News 24", text(R.id.tv_channel_name));

        subMenu();
        // Position 3 in the all-channels list is Sport One; a short click plays it and closes the
        // sub-menu.
        click(view(R.id.rv_channelsSubMenu), 3, false);
        assertEquals(stream(201), playing());
        assertEquals(View.GONE, view(R.id.frame_SubMenu).getVisibility());
        // The remembered channel id reaches preferences asynchronously, so it is polled for.
        waitUntil(() -> helper.getChannelId() == 3);
        // zapping counts in the channel's category, which the list now holds: Sport One is its first
        waitUntil(() -> ReflectionHelpers.<List<?>>getField(activity, "channels").size() == 2);
        // DPAD_DOWN from the first channel of the category does not wrap round; the activity only
        // shows a toast.
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("First Channels in Category", ShadowToast.getTextOfLatestToast());
        close();

        // The other two backends, each opened fresh, resume Sport One and show its now title,
        // which proves the saved channel outlives close().
        for (int player : new int[] {EXO, IJK}) {
            open(player);
            assertEquals(stream(201), playing());
            waitUntil(() -> text(R.id.info_now_title).equals(sport.get(0)));
            assertEquals("Sport One", text(R.id.tv_channel_name));
            close();
        }
    }

    @Test
    public void favouriteFromTheSmallDialogAppearsUnderFavorite() {
        open(VLC);
        subMenu();
        // A long click (true) on position 5, Kids Fun, opens the small dialog instead of playing
        // the channel.
        click(view(R.id.rv_channelsSubMenu), 5, true);
        assertEquals(View.VISIBLE, view(R.id.frame_smallDialog).getVisibility());
        assertEquals("Kids Fun", text(R.id.tv_smallDialog_ChannelName));
        assertEquals("Add to Favorites", text(R.id.tv_smallDialog_Channel_AddToFavorites));
        // Adding closes the dialog and writes the favourite in the background, hence polling the
        // DAO.
        click(view(R.id.linear_smallDialog_Favorite));
        assertEquals(View.GONE, view(R.id.frame_smallDialog).getVisibility());
        waitUntil(() -> dao.getFavoriteList().size() == 1);

        RecyclerView channels = view(R.id.rv_channelsSubMenu);
        // Category 0 is Favorite, which now holds only the added channel with its star visible.
        click(view(R.id.rv_categorySubMenu), 0, false);
        waitUntil(() -> channels().equals(List.of("Kids Fun")));
        assertEquals(View.VISIBLE, item(channels, 0).findViewById(R.id.img_channel_star_item).getVisibility());

        // A long click on a favourite offers removal instead; removing it empties the Favorite
        // list that is still on screen.
        click(channels, 0, true);
        assertEquals("Remove from Favorites", text(R.id.tv_smallDialog_Channel_AddToFavorites));
        click(view(R.id.linear_smallDialog_Favorite));
        waitUntil(() -> dao.getFavoriteList().isEmpty());
        assertEquals(List.of(), channels());
    }

    @Test
    public void typedChannelNumberPlaysThatChannel() {
        open(VLC);
        // A digit key shows the number overlay with the typed digit; channel 6 is stream 301.
        press(KeyEvent.KEYCODE_6);
        assertEquals(View.VISIBLE, view(R.id.channelNumView).getVisibility());
        assertEquals("6", text(R.id.tv_channel_number));
        // Moves the main looper's clock on three seconds so the delayed number entry runs and the
        // overlay closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> stream(301).equals(playing()));
        assertEquals(View.GONE, view(R.id.channelNumView).getVisibility());

        // A number that matches no channel only shows a toast and leaves stream 301 playing.
        press(KeyEvent.KEYCODE_9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> "Channel Not Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(stream(301), playing());
    }

    @Test
    public void searchByNamePlaysTheChosenChannel() {
        open(VLC);
        subMenu();
        // The search icon opens the search view; its adapter is attached asynchronously, so the
        // typing waits for it.
        click(view(R.id.img_search_settings));
        assertEquals(View.VISIBLE, view(R.id.searchView).getVisibility());
        RecyclerView results = view(R.id.rv_search);
        waitUntil(() -> results.getAdapter() != null);
        ((EditText) view(R.id.ed_search)).setText("toon");
        waitUntil(() -> results.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Toon Time"), texts(results, R.id.tv_channel_name_item));
        // Choosing a result plays it, stream 302, and hides the search view.
        click(results, 0, false);
        waitUntil(() -> stream(302).equals(playing()));
        assertEquals(View.GONE, view(R.id.searchView).getVisibility());
    }

    @Test
    public void theChannelListChangesOnTheUiThreadOnly() throws InterruptedException {
        open(VLC);
        subMenu();
        // A bare performClick with no looper idle, so nothing the click posts to the main thread
        // has run yet when the count is checked.
        item(view(R.id.rv_channelsSubMenu), 3).performClick();        // Sport One: the list becomes Sports
        // The list must still report 7, the All Channels count, until the main looper applies the
        // new category.
        assertCountKeptOffTheUiThread(view(R.id.rv_channelsSubMenu), 7);
        waitUntil(() -> channels().equals(List.of("Sport One", "Sport Two")));

        subMenu();
        click(view(R.id.img_search_settings));
        RecyclerView results = view(R.id.rv_search);
        waitUntil(() -> results.getAdapter() != null);
        ((EditText) view(R.id.ed_search)).setText("weather");
        waitUntil(() -> results.getAdapter().getItemCount() == 1);
        // City Weather from search; the list currently holds Sports, two channels, and must keep
        // that count until the main looper runs.
        item(results, 0).performClick();                               // City Weather: the list becomes News
        assertCountKeptOffTheUiThread(view(R.id.rv_channelsSubMenu), 2);
        waitUntil(() -> stream(103).equals(playing()));
        // Once the looper runs, the list holds City Weather's category, News.
        assertEquals(List.of("World News 24", "Business Channel", "City Weather"), channels());
    }

    @Test
    public void settingsPanelGuideSettingsHelpSignOutAndExit() {
        open(VLC);
        // MENU opens the settings panel; the TV icon swaps it for the sub-menu.
        press(KeyEvent.KEYCODE_MENU);
        assertEquals(View.VISIBLE, view(R.id.settingView).getVisibility());
        click(view(R.id.img_tv_settings));
        assertEquals(View.GONE, view(R.id.settingView).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.frame_SubMenu).getVisibility());
        // BACK closes the sub-menu so that MENU can reopen settings for the exit icon, which
        // finishes the activity.
        press(KeyEvent.KEYCODE_BACK);
        press(KeyEvent.KEYCODE_MENU);
        click(view(R.id.img_exit_settings));
        assertTrue(activity.isFinishing());
        close();

        // A second opening covers the customise screen; the aspect dialog's item at position 1
        // stores STRETCH.
        open(VLC);
        press(KeyEvent.KEYCODE_MENU);
        click(view(R.id.img_setting_settings));
        assertEquals(View.VISIBLE, view(R.id.customizeSettingsView).getVisibility());
        click(view(R.id.linearAspectRatio));
        AlertDialog aspect = (AlertDialog) ShadowDialog.getLatestDialog();
        aspect.getListView().performItemClick(null, 1, 1);
        assertEquals(LiveZalPlayer.STRETCH, helper.getScaleMode());
        // Help shows the user name stored in preferences; BACK hides it again.
        click(view(R.id.tv_help));
        assertEquals(View.VISIBLE, view(R.id.help_View).getVisibility());
        assertEquals("demo", text(R.id.tv_userName));
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, view(R.id.help_View).getVisibility());

        // Restart signs out: Login is started, the stored user name is cleared and this activity
        // finishes.
        click(view(R.id.linearRestApp));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertNull(helper.getUserName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void trackSelectionDialogChoosesTheExoTracks() {
        open(EXO);
        // The track button appears asynchronously under Exo, so the wait comes before opening the
        // sub-menu.
        waitUntil(() -> view(R.id.select_tracks).getVisibility() == View.VISIBLE);
        subMenu();
        click(view(R.id.select_tracks));
        AlertDialog dialog = null;
        // The dialog is a fragment, so it is found by type among the activity's fragments and its
        // AlertDialog is taken from it.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof TrackSelectionDialog) dialog = (AlertDialog) ((TrackSelectionDialog) f).getDialog();
        ArrayList<View> none = new ArrayList<>();
        // Collects the views labelled None in layout order, one per track type shown.
        dialog.getWindow().getDecorView().findViewsWithText(none, "None", View.FIND_VIEWS_WITH_TEXT);
        none.get(1).performClick();                           // Video, Audio: audio off
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        SimpleExoPlayer exo = (SimpleExoPlayer) ((PlayerView) view(R.id.video_view)).getPlayer();
        // The audio selection is read back from the track selector's parameters after applying,
        // and the sub-menu has closed.
        assertEquals(Integer.valueOf(-1), exo.getTrackSelector().getParameters().getSelection(C.TRACK_TYPE_AUDIO));
        assertEquals(View.GONE, view(R.id.frame_SubMenu).getVisibility());
    }

    @Test
    public void recordingStartedAndStoppedSavesTheDownloadedFile() throws IOException {
        // Recording needs both storage permissions and mounted external storage, both set through
        // Robolectric shadows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ChannelModel channel = dao.getChannelById(1);
        channel.setName("World News 24/7");                  // a name from the panel with a path separator
        // Saved before opening so the activity loads the renamed channel as its current one.
        dao.updateChannel(channel);
        open(VLC);
        subMenu();
        // The record control sits in the sub-menu; starting a recording shows a toast and a
        // chronometer.
        View record = view(R.id.record_rate_root);
        assertEquals(View.VISIBLE, record.getVisibility());
        click(record);
        waitUntil(() -> "Recording started".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, view(R.id.chronometer).getVisibility());

        // stopped by a long press on 0
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0);
        activity.dispatchKeyEvent(down);
        // Repeating the same down event 600 ms later with FLAG_LONG_PRESS makes the key handling
        // see a long press; it raises a confirmation dialog, and its positive button stops the
        // recording.
        activity.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, down.getEventTime() + 600, 1, KeyEvent.FLAG_LONG_PRESS));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "video saved successfully".equals(ShadowToast.getTextOfLatestToast()));

        // The file lands in UpdateUtility's update directory. The slash in the channel name
        // becomes an underscore, and only the name prefix is checked.
        File[] saved = UpdateUtility.getUpdateDirectory().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("World News 24_7_"));
        // Read as ISO-8859-1 so every byte maps to one char; the saved bytes must contain stream
        // 101's url.
        String content = new String(Files.readAllBytes(saved[0].toPath()), "ISO-8859-1");
        assertTrue(content.contains(stream(101)));
        // The record control is hidden once the recording is saved.
        assertEquals(View.GONE, record.getVisibility());
    }

    @Test
    public void aRecordingTheRecorderRefusesClosesTheProgress() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        helper.setUserName("nobody");                        // unknown to the recorder
        open(VLC);
        subMenu();
        click(view(R.id.record_rate_root));
        // The refusal is reported by a toast, and the progress dialog shown while waiting is
        // dismissed.
        waitUntil(() -> "Something went wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void recordingNeedsExternalStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Permissions are granted but storage is MEDIA_REMOVED, so only the storage check can
        // fail.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        open(VLC);
        subMenu();
        // Requests are cleared just before the click, so the check below sees only what the click
        // sent: no call to process.php.
        panel.clearRequests();
        click(view(R.id.record_rate_root));
        assertEquals("No available external storage.", ShadowToast.getTextOfLatestToast());
        assertTrue(panel.requestLines().stream().noneMatch(l -> l.contains("process.php")));
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void guideButtonOpensTheGuideOfTheCurrentChannel() {
        open(VLC);
        // a long press on the player opens it too, with no sub-menu under it
        View player = view(R.id.playerActivity);
        // A down and an up one second apart, with the looper clock moved on in between, make a
        // long press on the player view.
        player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        player.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view(R.id.frame_SubMenu).getVisibility());
        assertEquals(NewGuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // so does OK held on the focused player; a short OK after it, here with nothing focused, opens the sub-menu
        assertTrue(player.isFocused());
        // The repeat carries FLAG_LONG_PRESS one second after the down; the up that follows must
        // leave the sub-menu hidden.
        KeyEvent ok = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        activity.dispatchKeyEvent(ok);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.dispatchKeyEvent(KeyEvent.changeTimeRepeat(ok, ok.getEventTime() + 1000, 1, KeyEvent.FLAG_LONG_PRESS));
        activity.dispatchKeyEvent(KeyEvent.changeAction(ok, KeyEvent.ACTION_UP));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view(R.id.frame_SubMenu).getVisibility());
        assertEquals(NewGuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        player.setFocusable(false);                           // as in touch mode: the activity's own keys
        assertNull(activity.getWindow().getDecorView().findFocus());
        // With no focused view the key reaches the activity, where a short OK opens the sub-menu.
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.VISIBLE, view(R.id.frame_SubMenu).getVisibility());

        // The guide button passes the current channel as the parcelable extra "channel"; its
        // stream id is 101, World News 24.
        click(view(R.id.tv_guid));
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(Integer.valueOf(101), ((ChannelModel) guide.getParcelableExtra("channel")).getStreamId());
    }
}
