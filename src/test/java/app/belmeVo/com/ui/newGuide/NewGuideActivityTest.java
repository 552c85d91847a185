/*
 * Opens the guide screen for the synced database's first channel, started from a plain host
 * activity. It checks the EPG rows the panel sends, the timeshift url built for a past programme,
 * and the error shown when the panel refuses. open() records the start of the current hour in
 * seconds, so row times and archive starts can be computed to match programmes that begin on whole
 * hours. The timeshift test stores a time difference first and expects the url's start to include
 * it.
 */
package app.belmeVo.com.ui.newGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.belmeVo.com.PanelTestCase;
import app.belmeVo.com.R;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.ui.vod.VodZalPlayer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewGuideActivityTest extends PanelTestCase {
    /**
     * A bare activity used only to call start(); the intent it records is replayed to build the
     * guide.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private long hour;

    // LiveZalPlayer opens the guide with its current channel from the synced DB: World News 24 (stream 101, archived).
    private NewGuideActivity open() {
        NewGuideActivity.start(host, sync().getChannelById(1));
        // The guide is built from the intent start() produced, so it gets the channel exactly as
        // start() packed it.
        NewGuideActivity activity = Robolectric.buildActivity(NewGuideActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits for the EPG adapter and at least one laid-out row before anything is read.
        waitUntil(() -> activity.epg_rv.getAdapter() != null && activity.epg_rv.getChildCount() > 0);
        long now = System.currentTimeMillis() / 1000;
        // Rounds down to a whole hour in seconds, e.g. 36125 becomes 36000.
        hour = now - now % 3600; // the panel's programmes are hours from 6 before to 6 after the current one
        return activity;
    }

    private static View row(NewGuideActivity activity, int position) {
        // Works only for rows currently bound; an unbound position yields null and this throws.
        return activity.epg_rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String hhmm(long seconds) {
        // Twelve-hour time with AM/PM in English and the default time zone, for comparison with
        // the row texts.
        return new SimpleDateFormat("hh:mm a", new Locale("en")).format(new Date(seconds * 1000));
    }

    @Test
    public void showsTheChannelsEpgFromThePanel() {
        NewGuideActivity activity = open();
        assertEquals("World News 24", activity.channelName.getText().toString());
        assertEquals(View.GONE, activity.epgLoading.getVisibility());
        // With 13 rows, position 6 is the current hour, so position 5 is the previous one, running
        // from hour - 3600 to hour.
        assertEquals(13, activity.epg_rv.getAdapter().getItemCount());
        View previous = row(activity, 5); // the previous hour
        assertEquals(hhmm(hour - 3600), ((TextView) previous.findViewById(R.id.epg_time_s)).getText().toString());
        assertEquals(hhmm(hour), ((TextView) previous.findViewById(R.id.epg_time_e)).getText().toString());
        assertTrue(((TextView) previous.findViewById(R.id.epg_name)).getText().length() > 0);
    }

    @Test
    public void aPastProgrammePlaysThroughTimeshiftTheCurrentOneDoesNot() {
        helper.setTimeDifference(7200); // the panel's clock two hours ahead
        NewGuideActivity activity = open();

        row(activity, 6).performClick();  // on now: no archive yet
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The previous hour is archived, so clicking it opens VodZalPlayer with a recorded stream.
        row(activity, 5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodZalPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("recorded", intent.getStringExtra("type"));
        // The start is the programme's start plus the stored two-hour offset, in local time, e.g.
        // a 09:00 programme gives 11:00 as yyyy-MM-dd:HH:mm; the duration is 60 for the one-hour
        // programme.
        String start = new SimpleDateFormat("yyyy-MM-dd:HH:mm", new Locale("en")).format(new Date((hour - 3600 + 7200) * 1000));
        String url = "http://tv-host.example/ott/streaming/timeshift.php?username=demo&password=demo1234&stream=101&start="
                + start + "&duration=60";
        assertEquals(url, intent.getStringExtra("url"));

        // The VOD player hands the same url unchanged to Exo.
        VodZalPlayer player = Robolectric.buildActivity(VodZalPlayer.class, intent).setup().get();
        SimpleExoPlayer exo = (SimpleExoPlayer) ((PlayerView) player.findViewById(R.id.video_view)).getPlayer();
        assertEquals(url, ((ProgressiveMediaSource) exo.getMediaSource()).getUri().toString());
    }

    @Test
    public void anEpgThePanelRefusesShowsTheError() {
        ChannelModel channel = sync().getChannelById(1);
        // The wrong password is set after the sync, so only the EPG request is refused; the test
        // checks only the resulting toast.
        helper.setPassword("wrong");
        NewGuideActivity.start(host, channel);
        Robolectric.buildActivity(NewGuideActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        waitUntil(() -> "Error happened".equals(ShadowToast.getTextOfLatestToast()));
    }
}
