package app.belmeVo.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.PanelTestCase;
import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.db.ZalDao;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;
import app.belmeVo.com.ui.live.LiveZalPlayer;
import app.belmeVo.com.ui.login.Login;
import app.belmeVo.com.ui.vod.movies.MoviesActivity;
import app.belmeVo.com.ui.vod.series.SeriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooseTest extends PanelTestCase {
    private Choose choose;

    private Choose open() {
        return choose = Robolectric.buildActivity(Choose.class).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        click(choose.findViewById(id));
    }

    private String text(int id) {
        return ((TextView) choose.findViewById(id)).getText().toString();
    }

    private String started() {
        return shadowOf(choose).getNextStartedActivity().getComponent().getClassName();
    }

    // The dialog that a settings row opened, once its show listener has run.
    private static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    // Choose's own ChooseViewModel has filled the DB from the panel.
    private void synced(ZalDao dao) {
        waitUntil(() -> dao.getAllChannelsForChannelNumberSearch().size() == 7 && dao.getAllMovies().size() == 4
                && dao.getAllSeries().size() == 3 && dao.getLockedList().isEmpty()
                && ((RecyclerView) choose.findViewById(R.id.rv_categorySubMenu)).getAdapter().getItemCount() == 3);
    }

    @Test
    public void showsClockAndExpiryAndItsTilesOpenTheScreens() {
        helper.setExpirationDate("1893499200"); // 2030-01-01 12:00 UTC
        open();
        assertTrue(text(R.id.current_time).matches("\\d\\d:\\d\\d"));
        assertTrue(text(R.id.current_date).matches("\\d\\d \\w+ \\d{4}"));
        assertEquals("2030-01-01", text(R.id.tv_expireDate));
        click(R.id.linearLive);
        assertEquals(LiveZalPlayer.class.getName(), started());
        click(R.id.linearMovies);
        assertEquals(MoviesActivity.class.getName(), started());
        click(R.id.linearSeries);
        assertEquals(SeriesActivity.class.getName(), started());

        helper.setExpirationDate(null);
        open();
        assertEquals("Unlimited license", text(R.id.tv_expireDate));
    }

    @Test
    public void settingsStoreAspectRatioAndRebootAndShowHelpAndAppInfo() {
        open();
        click(R.id.img_setting_choose);
        assertEquals(View.VISIBLE, choose.findViewById(R.id.customizeSettingsView).getVisibility());
        assertEquals(View.GONE, choose.findViewById(R.id.linearLive).getVisibility());

        click(R.id.linearAspectRatio);
        ListView items = ((androidx.appcompat.app.AlertDialog) dialog()).getListView();
        assertEquals(0, items.getCheckedItemPosition());
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        assertEquals("stretch", helper.getScaleMode());

        click(R.id.linearReboot);
        assertEquals(1, helper.getReboot());
        assertTrue(((CheckBox) choose.findViewById(R.id.checkboxReboot)).isChecked());
        click(R.id.linearReboot);
        assertEquals(0, helper.getReboot());

        click(R.id.tv_help);
        assertEquals(View.VISIBLE, choose.findViewById(R.id.help_View).getVisibility());
        assertEquals(panel.userName(), text(R.id.tv_userName));
        assertEquals("Unlimited license", text(R.id.tv_Date));

        click(R.id.appInfo);
        Intent browser = shadowOf(choose).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.vendor-site.example", browser.getDataString());
    }

    @Test
    public void changePlayerStoresTheChosenPlayer() {
        open();
        click(R.id.tv_change_player);
        Dialog dialog = dialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.img_vlc).getVisibility());
        click(dialog.findViewById(R.id.tv_ijk));
        assertEquals(3, PreferencesHelper.getPlayerType());
        assertFalse(dialog.isShowing());

        click(R.id.tv_change_player);
        dialog = dialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.img_ijk).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.img_vlc).getVisibility());
        click(dialog.findViewById(R.id.tv_exo));
        assertEquals(2, PreferencesHelper.getPlayerType());
    }

    private void enterPassword(Dialog dialog, String password, String toast) {
        EditText pass = dialog.findViewById(R.id.et_pass);
        pass.setText(password);
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(toast, String.valueOf(pass.getError()));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void parentalLockAsksThePasswordThenLocksACategoryAndHidesItsChannels() {
        ZalDao dao = ZalApp.getDb().getDao();
        open();
        synced(dao);
        click(R.id.img_setting_choose);
        click(R.id.tv_lock_category);
        Dialog dialog = dialog();
        enterPassword(dialog, "", "please write password");
        enterPassword(dialog, "00", "please write password");
        enterPassword(dialog, "1234", "wrong password");
        ((EditText) dialog.findViewById(R.id.et_pass)).setText("0000");
        click(dialog.findViewById(R.id.tv_ok));
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, choose.findViewById(R.id.categoryLayoutMenu).getVisibility());

        RecyclerView list = choose.findViewById(R.id.rv_categorySubMenu);
        View sports = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Sports", ((TextView) sports.findViewById(R.id.tv_category_name_item)).getText().toString());
        click(sports);
        waitUntil(() -> dao.getLockedList().size() == 1);
        assertEquals("2", dao.getLockedList().get(0).getCategoryId());
        assertTrue(dao.getAllChannelsForChannelNumberSearch().stream().noneMatch(c -> "2".equals(c.getCategoryId())));
        assertNull(dao.getChannelsForChannelNumberSearch(4));
        waitUntil(() -> ((CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chk_category_lock_item)).isChecked());

        click(list.findViewHolderForAdapterPosition(1).itemView);
        waitUntil(() -> dao.getLockedList().isEmpty());
        assertEquals(7, dao.getAllChannelsForChannelNumberSearch().size());
    }

    private void changePassword(String old, String nu, String confirm, String toast) {
        click(R.id.tv_change_pass);
        Dialog dialog = dialog();
        assertEquals("Change password", ((TextView) dialog.findViewById(R.id.text_header)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_pass)).setText(old);
        ((EditText) dialog.findViewById(R.id.et_new_pass)).setText(nu);
        ((EditText) dialog.findViewById(R.id.et_confirm_pass)).setText(confirm);
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        dialog.dismiss();
    }

    @Test
    @Config(qualifiers = "television")
    public void changePasswordOnTvChecksOldLengthAndConfirmation() {
        open();
        assertEquals(Choose.TV, choose.device_type);
        click(R.id.img_setting_choose);
        changePassword("", "5678", "5678", "please write password");
        changePassword("1111", "5678", "5678", "wrong password");
        changePassword("0000", "56", "56", "The new password must be at least four letters");
        changePassword("0000", "5678", "5679", "The password is not match");
        assertEquals("0000", helper.getPassLock());
        changePassword("0000", "5678", "5678", "Password successfully changed");
        assertEquals("5678", helper.getPassLock());
    }

    @Test
    public void signOutClearsPreferencesAndDatabaseAndOpensLogin() {
        ZalDao dao = ZalApp.getDb().getDao();
        open();
        synced(dao);
        click(R.id.img_setting_choose);
        click(R.id.tv_logOut);
        assertNull(helper.getUrl());
        assertNull(helper.getUserName());
        assertNull(helper.getPassLock());
        waitUntil(() -> dao.getAllChannelsForChannelNumberSearch().isEmpty() && dao.getAllMovies().isEmpty()
                && dao.getAllSeries().isEmpty() && dao.getLockedList().isEmpty());
        assertTrue(choose.isFinishing());
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());

        Login login = Robolectric.buildActivity(Login.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.btn_login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
