package app.belmeVo.com.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.PanelTestCase;
import app.belmeVo.com.R;
import app.belmeVo.com.ui.vod.VodZalPlayer;

import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest extends PanelTestCase {
    /**
     * The default zone is kept here so restoreZone can put it back; a test that shifts it would
     * otherwise change how later tests in the same JVM format times.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    // The channels come from the DB that the app's sync fills; category 1: 101, 102 (no archive), 103.
    private GuideActivity open(String categoryId, int streamId) {
        sync();
        GuideActivity.start(host, categoryId, streamId);
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // EPGs load per row and asynchronously, so wait until the third row is bound and its
        // programme list is both visible and filled.
        waitUntil(() -> row(activity.guide_rv, 2) != null && epg(activity, 2).getVisibility() == View.VISIBLE
                && epg(activity, 2).getChildCount() > 0);
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static RecyclerView epg(GuideActivity activity, int channel) {
        return row(activity.guide_rv, channel).findViewById(R.id.epg_rv);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_channel_name_item)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w960dp-h200dp-television") // room for under two rows
    public void listsTheCategorysChannelsWithTheirEpgScrolledToTheGivenChannel() {
        // Worked example: if the previous hour is 09 UTC, the offset is 12 - 9 = +3, so 09:00 UTC
        // shows as 12:00 PM. The offset stays between -11 and +12, inside the range ZoneOffset
        // accepts.
        long hour = System.currentTimeMillis() / 3600000 - 1;          // the previous hour, made noon here
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - (int) (hour % 24))));
        GuideActivity activity = open("1", 103);
        assertEquals(3, activity.guide_rv.getAdapter().getItemCount());
        // With room for under two rows, scrolling to position 2 leaves position 1 as the first one
        // visible.
        assertEquals(1, ((LinearLayoutManager) activity.guide_rv.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(2, ((AdapterGuide) activity.guide_rv.getAdapter()).getScrollToPosition());
        assertEquals("Business Channel", name(row(activity.guide_rv, 1)));
        assertEquals("City Weather", name(row(activity.guide_rv, 2)));
        // Thirteen programmes: six before the current one, the current one and six after.
        assertEquals(13, epg(activity, 2).getAdapter().getItemCount());
        assertEquals(View.GONE, row(activity.guide_rv, 2).findViewById(R.id.no_information_tv).getVisibility());
        // the row's programmes begin at the previous hour, the one before the current programme
        long now = System.currentTimeMillis() / 1000, previous = now - now % 3600 - 3600;
        View programme = row(epg(activity, 2), 5);
        assertEquals(new SimpleDateFormat("hh:mm a", new Locale("en")).format(new Date(previous * 1000)),
                ((TextView) programme.findViewById(R.id.epg_time)).getText().toString());
        assertEquals(View.VISIBLE, programme.findViewById(R.id.timeShift).getVisibility());
        // Focusing a programme writes its time into the header, which the zone set above makes
        // noon.
        programme.requestFocus();
        assertEquals("12:00 PM", activity.epg_time.getText().toString());
    }

    @Test
    @Config(qualifiers = "w960dp-h200dp-television") // room for under two rows
    public void aChannelWhoseEpgFailsLeavesTheQueueAndLaterRowsLoad() {
        sync();
        // Nothing listens on port 1, so the EPG requests for the first rows fail.
        helper.setUrl("http://localhost:1/ott");                      // the panel out of reach
        GuideActivity.start(host, "1", 0);
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitUntil(() -> "Error happened".equals(ShadowToast.getTextOfLatestToast()));
        helper.setUrl("http://tv-host.example/ott");                  // back: the third row is asked for once shown
        // Row 2 is not yet on screen. Scrolling to it is what makes its EPG be requested.
        activity.guide_rv.scrollToPosition(2);
        waitUntil(() -> row(activity.guide_rv, 2) != null && epg(activity, 2).getVisibility() == View.VISIBLE);
        assertEquals(13, epg(activity, 2).getAdapter().getItemCount());
    }

    @After
    public void restoreZone() {
        // Runs after every test, including those that never change the zone.
        TimeZone.setDefault(zone);
    }

    @Test
    public void aPastProgrammeOfARowPlaysThatChannelsTimeshift() {
        GuideActivity activity = open("1", 0);
        long now = System.currentTimeMillis() / 1000, previous = now - now % 3600 - 3600;
        // Position 6 is the programme on now, and position 5 is the hour before it.
        row(epg(activity, 2), 6).performClick(); // on now: no archive yet
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        row(epg(activity, 2), 5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodZalPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("recorded", intent.getStringExtra("type"));
        // The start is formatted in the default zone, and duration=60 is one programme of an hour.
        assertEquals("http://tv-host.example/ott/streaming/timeshift.php?username=demo&password=demo1234&stream=103&start="
                        + new SimpleDateFormat("yyyy-MM-dd:HH:mm", new Locale("en")).format(new Date(previous * 1000)) + "&duration=60",
                intent.getStringExtra("url"));
    }
}
