package app.belmeVo.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.data.db.ZalDao;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;
import app.belmeVo.com.ui.ChooseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import stubs.panel.PanelServer;

/** Tests that talk to the panel stand-in; they begin behind the login, as a signed-in user. */
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS for the https stand-in, as the JVM trusts its certificate
public abstract class PanelTestCase {
    protected static PanelServer panel;
    protected PreferencesHelper helper;

    @BeforeClass
    public static void startPanel() throws Exception {
        panel = PanelServer.start();
    }

    @AfterClass
    public static void stopPanel() throws Exception {
        panel.shutdown();
    }

    @Before
    public void signIn() {
        helper = ZalApp.getPreferencesHelper();
        helper.setUrl("http://tv-host.example/ott");
        helper.setUserName(panel.userName());
        helper.setPassword(panel.password());
    }

    /** Runs the main looper until the condition holds: answers come back on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the DB from the panel through ChooseViewModel, as Choose does on opening. */
    protected static ZalDao sync() {
        new ChooseViewModel();
        waitUntil(() -> count("channel") == 7 && count("movies") == 4 && count("series") == 3 && count("category") == 5
                && count("moviesCategory") == 3 && count("seriesCategory") == 3);
        return ZalApp.getDb().getDao();
    }

    private static int count(String table) {
        try (Cursor c = ZalApp.getDb().query("SELECT * FROM " + table, null)) {
            return c.getCount();
        }
    }

    /** The item at position, laid out as on screen. */
    protected static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks (or long-presses) an item, then lets the main looper run. */
    protected static void click(RecyclerView list, int position, boolean longPress) {
        if (longPress) item(list, position).performLongClick();
        else item(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the worker threads run a while, the UI thread not: the list keeps its count till the UI thread publishes. */
    protected static void assertCountKeptOffTheUiThread(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == count; i++) Thread.sleep(20);
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /** The texts of the list's items (view textId in each). */
    protected static List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            out.add(((TextView) item(list, i).findViewById(textId)).getText().toString());
        return out;
    }
}
