/*
 * Checks the sign-in screen against the test panel. With credentials stored it moves straight on
 * to Choose and finishes. Once signed out, it shows the form and refuses both an activation code
 * and a user name with password. signedOut() clears preferences and sets a fixed Android id before
 * building the activity, then waits until a MAC is stored so that later requests can be matched
 * against it.
 */
package app.belmeVo.com.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import app.belmeVo.com.PanelTestCase;
import app.belmeVo.com.R;
import app.belmeVo.com.ui.Choose;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends PanelTestCase {

    @Test
    public void storedCredentialsOpenChoose() {
        // Nothing is typed: setup alone starts Choose and finishes Login.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(Choose.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    // Signed out: the form, and the MAC that the generator derives from the device's id is stored.
    private Login signedOut() {
        // Preferences are cleared first so setup shows the form. ANDROID_ID must be set before the
        // activity is built because the MAC is derived from it.
        helper.clear();
        Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        waitUntil(() -> helper.getMAC() != null);
        assertNull(shadowOf(login).getNextStartedActivity());
        return login;
    }

    private static void type(Login login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void activationCodeIsRefused() {
        Login login = signedOut();
        type(login, R.id.et_activeCode, "123456");
        login.findViewById(R.id.btn_activate).performClick();
        waitUntil(() -> "Your Code is not Active".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(helper.getUrl());
        // The activation request carries the stored MAC form-encoded, with each colon sent as %3A.
        assertNotNull(panel.requestLines().stream().filter(l -> l.contains("activecode2.php") && l.contains("macAddress=" + helper.getMAC().replace(":", "%3A"))).findFirst().orElse(null));
    }

    @Test
    public void userNameAndPasswordAreRefused() {
        Login login = signedOut();
        // The panel's own credentials are refused here; afterwards no activity is started and no
        // user name is stored.
        type(login, R.id.et_userName, panel.userName());
        type(login, R.id.et_password, panel.password());
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Sign-in refused"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(helper.getUserName());
    }
}
