package app.belmeVo.com;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.belmeVo.com.data.sharedPreference.PreferencesHelper;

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
}
