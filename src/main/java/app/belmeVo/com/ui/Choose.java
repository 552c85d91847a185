/*
 * Serves as the app's home menu: it picks a phone or TV layout, keeps a clock current, and opens
 * the live, movies and series screens. A settings panel, a help panel and a category lock list are
 * swapped in the same window by changing visibility, and the currentView string records which one
 * is showing so onKeyDown can route DPAD and back keys. Live categories arrive from
 * ChooseViewModel as LiveData, are copied into the list that AdapterCategories draws, and the
 * adapter calls back into LockCategory to toggle a category's lock. Settings such as the lock
 * code, reboot flag, scale mode and player type are read from and written to PreferencesHelper by
 * the panels and dialogs. A TIME_TICK receiver registered in onStart and removed in onStop
 * refreshes the clock each minute.
 */
package app.belmeVo.com.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;
import app.belmeVo.com.service.Constants;
import app.belmeVo.com.ui.live.LiveZalPlayer;
import app.belmeVo.com.ui.live.subMenu.AdapterCategories;
import app.belmeVo.com.ui.login.Login;
import app.belmeVo.com.ui.vod.VodZalPlayer;
import app.belmeVo.com.ui.vod.movies.MoviesActivity;
import app.belmeVo.com.ui.vod.series.SeriesActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implements the adapter callback so the category list can report lock toggles back to this
 * screen.
 */
public class Choose extends AppCompatActivity implements AdapterCategories.ICategoriesCallback {
    /**
     * View-state keys stored in currentView and matched by value in the onKeyDown switches.
     */
    private static final String CHOOSE = "choose";
    private static final String CUSTOMIZE_SETTINGS = "customize_settings";
    private static final String HELP = "help";
    private static final String SUB_MENU_CAT = "sub_menu_cat";
    /**
     * Starts on the main menu; showCustomizeSettings, hideCustomizeSettings, showHelpView,
     * hideHelpView, showCategories and the back-key handler each set it.
     */
    private String currentView = CHOOSE;
    @BindView(R.id.current_time)
    TextView current_time;
    @BindView(R.id.current_date)
    TextView current_date;
    @BindView(R.id.linearLive)
    LinearLayout live;
    @BindView(R.id.linearMovies)
    LinearLayout movies;
    @BindView(R.id.linearSeries)
    LinearLayout series;
    @BindView(R.id.img_setting_choose)
    ImageView img_setting_choose;
    @BindView(R.id.customizeSettingsView)
    ConstraintLayout customizeSettingsView;
    @BindView(R.id.categoryLayoutMenu)
    ConstraintLayout categoryLayoutMenu;
    @BindView(R.id.linearAspectRatio)
    LinearLayout linearAspectRatio;
    @BindView(R.id.checkboxEPG)
    CheckBox checkboxEPG;
    @BindView(R.id.linearShowEPG)
    LinearLayout linearShowEPG;
    @BindView(R.id.checkboxReboot)
    CheckBox checkboxReboot;
    @BindView(R.id.linearReboot)
    LinearLayout linearReboot;
    @BindView(R.id.linearClearDisk)
    LinearLayout linearClearDisk;
    @BindView(R.id.expireDateLayout)
    LinearLayout expireDateLayout;
    @BindView(R.id.tv_expireDate)
    TextView tv_expireDate;
    @BindView(R.id.rv_categorySubMenu)
    RecyclerView rv_categoryS;
    @BindView(R.id.tv_lock_category)
    TextView tv_lock_category;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.chooseFr)
    FrameLayout chooseFr;
    @BindView(R.id.help_View)
    ConstraintLayout help_View;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_password)
    TextView tv_password;
    @BindView(R.id.tv_OS_Version)
    TextView tv_OS_Version;
    @BindView(R.id.tv_Date)
    TextView tv_Date;
    @BindView(R.id.tv_App_Version)
    TextView tv_App_Version;
    @BindView(R.id.tv_device)
    TextView tv_device;
    private LiveCategoryModel oNewCategory;
    private LiveCategoryModel oOldCategory;
    private int oNewCategoryP;
    private int oOldCategoryP;
    @BindView(R.id.first_layout_help)
    LinearLayout first_layout_help;
    /**
     * Created anew in every onStart and unregistered in onStop.
     */
    BroadcastReceiver _broadcastReceiver;
    private String userName;
    private String password;
    private RecyclerView.LayoutManager layoutManagerCat;
    /**
     * This same list instance is handed to the adapter, so onCategorySuccess refills it in place
     * and then notifies the adapter rather than replacing it.
     */
    private ArrayList<LiveCategoryModel> categories = new ArrayList<>();
    private AdapterCategories adapterCat;
    /**
     * Set in onCreate to MOBILE for phones and to TV for both tablets and TVs; the dialogs compare
     * it with MOBILE to choose layouts and widths.
     */
    public String device_type;
    public static final String MOBILE = "mobile";
    public static final String TABLET = "tablet";
    public static final String TV = "tv";
    ChooseViewModel viewModel;
    /**
     * Kept as a field so the item-click lambda in CreateAlertDialogWithRadioButtonGroup can
     * dismiss the dialog that is built after the lambda.
     */
    AlertDialog aspectRatioDialog;
    /**
     * Both formats use a fixed English locale, so the clock is 24-hour and the date shows the
     * English month name whatever the device language.
     */
    private final SimpleDateFormat _sdfWatchTime = new SimpleDateFormat("HH:mm", new Locale("en"));
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("en"));
    PreferencesHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets share the TV layout and value; only the phone constant gets the phone layout.
        int typeDev = ZalApp.getDeviceType(this);
        switch (typeDev) {
            case Constants.DEVICE_TYPE_PHONE:
                device_type = MOBILE;
                setContentView(R.layout.activity_choose_phone);
                break;
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
                device_type = TV;

                setContentView(R.layout.activity_choose_tv);
                break;
        }

        // Binding must follow setContentView, because ButterKnife looks up the annotated views in
        // the layout that was just inflated.
        ButterKnife.bind(this);

        // Fills the clock straight away, since the TIME_TICK receiver updates it only when the
        // next minute begins.
        current_time.setText(_sdfWatchTime.format(new Date()));
        current_date.setText(dateFormat.format(new Date()));


        viewModel = ViewModelProviders.of(this).get(ChooseViewModel.class);
        // Each new category list from the ViewModel goes through onCategoryResponse, which ignores
        // null.
        viewModel.getCategoryLiveData().observe(this, categories -> onCategoryResponse(categories));

        // The adapter starts out on the still-empty shared list and shows data once
        // onCategorySuccess fills it.
        adapterCat = new AdapterCategories(this, categories, 0, this);
        layoutManagerCat = new LinearLayoutManager(this);
        rv_categoryS.setLayoutManager(layoutManagerCat);
        rv_categoryS.setHasFixedSize(true);
        rv_categoryS.setAdapter(adapterCat);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().addFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_NAVIGATION);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        helper = ZalApp.getPreferencesHelper();
        // Stores a default lock code when none exists, so the password dialogs can call equals on
        // getPassLock without a null check.
        if (helper.getPassLock() == null) {
            helper.setPassLock("0000");
        }

        Fabric.with(this, new Crashlytics());
        userName = helper.getUserName();
        password = helper.getPassword();

        // Adds the focus grow-and-lift effect to the three menu tiles and the settings icon, then
        // focuses the live tile so DPAD navigation starts there.
        setAnimation(live);
        setAnimation(movies);
        setAnimation(series);
        setAnimation(img_setting_choose);
        live.requestFocus();

        // The expiry is stored as Unix seconds in a string; a missing value means no expiry, and a
        // non-numeric value makes Long.parseLong throw NumberFormatException.
        String expirationUnixTime = helper.getExpirationDate();
        if (expirationUnixTime != null) {
            tv_expireDate.setText(getDateCurrentTimeZone(Long.parseLong(expirationUnixTime)));
        } else {
            tv_expireDate.setText("Unlimited license");
        }

    }

    /**
     * Reapplies fullscreen and the sticky immersive flags each time the window regains focus, such
     * as after a dialog closes, so the system bars stay hidden.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().addFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }


    /**
     * Each menu tile starts its section as a new activity on top of this one, so back returns
     * here.
     */
    @OnClick(R.id.linearLive)
    void GoLive() {
        startActivity(new Intent(this, LiveZalPlayer.class));
    }

    @OnClick(R.id.linearMovies)
    void GoMovies() {
        startActivity(new Intent(this, MoviesActivity.class));
    }


    @OnClick(R.id.linearSeries)
    void GoSeries() {
        startActivity(new Intent(this, SeriesActivity.class));
    }

    /**
     * Replaces the menu tiles with the settings panel and syncs the reboot checkbox from the
     * stored flag, where 1 means on.
     */
    @OnClick(R.id.img_setting_choose)
    void showCustomizeSettings() {
        live.setVisibility(View.GONE);
        movies.setVisibility(View.GONE);
        series.setVisibility(View.GONE);
        img_setting_choose.setVisibility(View.GONE);
        currentView = CUSTOMIZE_SETTINGS;
        customizeSettingsView.setVisibility(View.VISIBLE);

        tv_help.requestFocus();
        if (helper.getReboot() == 1)
            checkboxReboot.setChecked(true);
        else
            checkboxReboot.setChecked(false);
    }

    private void hideCustomizeSettings() {
        live.setVisibility(View.VISIBLE);
        movies.setVisibility(View.VISIBLE);
        series.setVisibility(View.VISIBLE);
        img_setting_choose.setVisibility(View.VISIBLE);
        currentView = CHOOSE;
        customizeSettingsView.setVisibility(View.GONE);
    }

    /**
     * Flips the stored reboot flag between 0 and 1 and keeps the checkbox in step with it, so the
     * checkbox always shows the saved value.
     */
    @OnClick(R.id.linearReboot)
    void reboot() {
        if (checkboxReboot.isChecked()) {
            helper.setReboot(0);

            checkboxReboot.setChecked(false);
        } else {
            helper.setReboot(1);
            checkboxReboot.setChecked(true);
        }
    }

    @OnClick(R.id.linearShowEPG)
    void showEPG() {
        if (checkboxEPG.isChecked()) {
            checkboxEPG.setChecked(false);
        } else {
            checkboxEPG.setChecked(true);
        }
    }

    /**
     * Recursively deletes the app cache directory; the toast appears whatever deleteDir returns,
     * and only an exception suppresses it.
     */
    @OnClick(R.id.linearClearDisk)
    void clearDisk() {
        try {
            deleteDir(getCacheDir());
            Toast.makeText(this, "Disk Cleared", Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds two animator sets per view once and reuses them on every focus change: gaining focus
     * raises elevation to 20 and scales to 1.2 over 200 ms, and losing focus returns to 0 and 1.0.
     * Each ObjectAnimator has only an end value, so it starts from the view's current value, and a
     * focus change in mid-animation continues from wherever the view is.
     */
    private void setAnimation(final View view) {
        final ObjectAnimator oaElevationUp = ObjectAnimator.ofFloat(view, "elevation", 20);
        final ObjectAnimator oaScaleLargeX = ObjectAnimator.ofFloat(view, "scaleX", 1.2f);
        final ObjectAnimator oaScaleLargeY = ObjectAnimator.ofFloat(view, "scaleY", 1.2f);
        oaElevationUp.setDuration(200);
        oaScaleLargeX.setDuration(200);
        oaScaleLargeY.setDuration(200);
        final ObjectAnimator oaElevationDown = ObjectAnimator.ofFloat(view, "elevation", 0);
        final ObjectAnimator oaScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f);
        final ObjectAnimator oaScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f);
        oaElevationDown.setDuration(200);
        oaScaleX.setDuration(200);
        oaScaleY.setDuration(200);
        final AnimatorSet focusedAnimatorSet = new AnimatorSet();
        focusedAnimatorSet.play(oaElevationUp)
                .with(oaScaleLargeX)
                .with(oaScaleLargeY);
        final AnimatorSet unFocusedAnimatorSet = new AnimatorSet();
        unFocusedAnimatorSet.play(oaElevationDown)
                .with(oaScaleX)
                .with(oaScaleY);
        view.setOnFocusChangeListener((view1, hasFocus) -> {
            if (hasFocus) {
                focusedAnimatorSet.start();
            } else {
                unFocusedAnimatorSet.start();
            }
        });
    }

    @OnClick(R.id.linearAspectRatio)
    void showAspectRatio() {
        CreateAlertDialogWithRadioButtonGroup();
    }

    /**
     * Offers two scale modes; the preselected row is 0 when the stored mode equals "original" and
     * 1 for any other value. Picking a row writes "original" or "stretch" and closes the dialog at
     * once, with no OK button.
     */
    public void CreateAlertDialogWithRadioButtonGroup() {
        final CharSequence[] items = {" Original - Keep original aspect ratio ", " Stretch - stretch video to fit display"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Change Aspect Ratio.");
        builder.setSingleChoiceItems(items, helper.getScaleMode().equals("original") ? 0 : 1, (dialog, item) -> {
            switch (item) {
                case 0:

                    helper.setScaleMode("original");
                    break;
                case 1:

                    helper.setScaleMode("stretch");
                    break;
            }
            aspectRatioDialog.dismiss();
        });
        aspectRatioDialog = builder.create();
        aspectRatioDialog.show();
    }


    @OnClick(R.id.tv_help)
    void showHelp() {
        showHelpView();
    }


    /**
     * Shows the help panel over the settings panel without hiding it, and refills its fields from
     * preferences and Build on every open.
     */
    private void showHelpView() {
        help_View.setVisibility(View.VISIBLE);
        currentView = HELP;


        tv_App_Version.setText("1.0");
        tv_userName.setText(userName);
        tv_password.setText(password);


        // Uses the same expiry rule as onCreate: a null value shows the unlimited text, and
        // otherwise it shows the seconds value formatted as yyyy-MM-dd.
        String expirationUnixTime = helper.getExpirationDate();
        if (expirationUnixTime != null) {
            String expirationDateTime = getDateCurrentTimeZone(Long.parseLong(expirationUnixTime));
            tv_Date.setText(expirationDateTime);
        } else {
            tv_Date.setText("Unlimited license");
        }


        String os = Build.MODEL + " - " + Build.VERSION.RELEASE;
        tv_OS_Version.setText(os);

        String deviceName = Build.MANUFACTURER;
        tv_device.setText(deviceName);


    }

    /**
     * Turns Unix seconds into milliseconds, adds the default time zone's offset at that instant,
     * then formats the result as yyyy-MM-dd. For example, 86400 s becomes 86,400,000 ms, and in a
     * zone with a +3 h offset a further 10,800,000 ms is added before formatting.
     */
    private String getDateCurrentTimeZone(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = TimeZone.getDefault();
        calendar.setTimeInMillis(timestamp * 1000);
        calendar.add(Calendar.MILLISECOND, tz.getOffset(calendar.getTimeInMillis()));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        Date currentTimeZone = calendar.getTime();
        return sdf.format(currentTimeZone);
    }

    /**
     * Returns from help to the settings panel; focusing the container and then tv_help puts DPAD
     * focus back on the entry that opened help.
     */
    private void hideHelpView() {
        help_View.setVisibility(View.GONE);
        currentView = CUSTOMIZE_SETTINGS;
        customizeSettingsView.requestFocus();
        tv_help.requestFocus();
    }

    /**
     * Deletes depth-first, because File.delete removes only empty directories, so children must go
     * before their parent. It stops at the first child that fails and returns false, leaving the
     * rest in place. A null path, or one that is neither a file nor a directory, returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Clears all preferences and the local database, then opens Login and finishes this activity
     * so back cannot return to the menu.
     */
    @OnClick(R.id.tv_signOut)
    void SignOut() {
        helper.clear();
        viewModel.clearDatabase();
        startActivity(new Intent(Choose.this, Login.class));
        finish();
    }

    /**
     * Opens an external web page in whichever app handles ACTION_VIEW for that URI.
     */
    @OnClick(R.id.app_info)
    public void appInfo() {
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-site.example"));
        startActivity(browser);
    }

    /**
     * The lock list is reachable only through the passcode dialog, which calls showCategories
     * after a correct code.
     */
    @OnClick(R.id.tv_lock_category)
    void categoryLock() {
        openPasswordDialog();

    }


    /**
     * Opens the VOD player with the "type" extra set to "recorded".
     */
    void recorded() {
        Intent vod = new Intent(this, VodZalPlayer.class);
        vod.putExtra("type", "recorded");
        startActivity(vod);
    }

    @OnClick(R.id.tv_changePlayer)
    void ChangePlayer() {
        openChangePlayerDialog();
    }

    /**
     * Applies sticky immersive mode, hiding the status and navigation bars and laying content out
     * as if they were absent; swiping the bars in shows them only briefly.
     */
    private void hideSystemUI() {

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);

    }

    @OnClick(R.id.tv_changePassword)
    void ChangePassword() {

        openChangePasswordDialog();

    }


    /**
     * TIME_TICK can only be received by a receiver registered at runtime, so one is registered
     * here and paired with the unregister in onStop. It updates both time and date so the date
     * also changes at midnight.
     */
    @Override
    protected void onStart() {
        super.onStart();
        hideSystemUI();
        this._broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.compareTo("android.intent.action.TIME_TICK") == 0) {
                    current_time.setText(_sdfWatchTime.format(new Date()));
                    current_date.setText(dateFormat.format(new Date()));
                }
            }
        };
        //Begin listening for TIME_TICK, sent every minute
        registerReceiver(this._broadcastReceiver, new IntentFilter("android.intent.action.TIME_TICK"));

    }

    /**
     * Unregisters the receiver from onStart, so the clock stops updating while the screen is not
     * visible.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (null != this._broadcastReceiver) {
            unregisterReceiver(this._broadcastReceiver);
        }
    }

    /**
     * DPAD up and down use the default handling for all four known states; a currentView outside
     * them would swallow those keys. Back is always consumed and moves up one level: lock list to
     * settings, help to settings, settings to main menu, and main menu to the normal back action.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                switch (currentView) {
                    case CHOOSE:
                    case HELP:
                    case SUB_MENU_CAT:
                    case CUSTOMIZE_SETTINGS:
                        return super.onKeyDown(keyCode, event);
                    default:
                        return true;
                }
            case KeyEvent.KEYCODE_DPAD_UP:
                switch (currentView) {
                    case CHOOSE:
                    case HELP:
                    case SUB_MENU_CAT:
                    case CUSTOMIZE_SETTINGS:
                        return super.onKeyDown(keyCode, event);
                    default:
                        return true;
                }
            case KeyEvent.KEYCODE_BACK:
                switch (currentView) {
                    case CHOOSE:
                        // Only the main menu state leaves the activity; the other states just
                        // switch panels.
                        onBackPressed();
                        break;
                    // Leaves the lock list for the settings panel and puts focus on the lock entry
                    // that opened it, so DPAD navigation resumes where it started.
                    case SUB_MENU_CAT: {
                        img_setting_choose.setVisibility(View.VISIBLE);

                        categoryLayoutMenu.setVisibility(View.GONE);

                        customizeSettingsView.setVisibility(View.VISIBLE);

                        currentView = CUSTOMIZE_SETTINGS;
                        customizeSettingsView.requestFocus();
                        tv_lock_category.requestFocus();
                        break;
                    }
                    case HELP: {
                        hideHelpView();
                        break;
                    }
                    case CUSTOMIZE_SETTINGS:
                        hideCustomizeSettings();
                        break;
                    default:
                        onBackPressed();
                        break;
                }
                return true;
            default:
                Log.d("OnKey", String.valueOf(keyCode));
                return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Builds a passcode prompt in code with input capped at four characters and padding given in
     * dp.
     */
    public void addCategoryDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(Choose.this);
        builder.setTitle("Password Lock");

        final EditText editPass = new EditText(this);
        editPass.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        editPass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        editPass.setTextColor(ContextCompat.getColor(Choose.this, R.color.lb_tv_white));
        editPass.setLines(1);
        editPass.setSingleLine(true);
        editPass.setPadding(getDBof(10), getDBof(20), getDBof(10), getDBof(20));

        builder.setView(editPass);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Checks run in order: empty, shorter than 3 characters, then a mismatch with the
                // stored lock code; only the first failing check sets an error.
                String pass = editPass.getText().toString();


                if (pass.length() == 0) {
                    editPass.setError("please write password");
                    Toast.makeText(Choose.this, "please write password", Toast.LENGTH_SHORT).show();
                } else if (pass.length() < 3) {
                    editPass.setError("please write password");
                    Toast.makeText(Choose.this, "please write password", Toast.LENGTH_SHORT).show();
                } else if (!editPass.getText().toString().equals(helper.getPassLock())) {
                    editPass.setError("wrong password");
                    Toast.makeText(Choose.this, "wrong password", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        // Not cancelable, so back and touches outside the dialog do not close it; only the buttons
        // do. The soft keyboard is asked to open with the dialog.
        dialog.setCancelable(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        dialog.show();
        editPass.requestFocus();

    }

    /**
     * Converts dp to pixels and rounds by adding 0.5 before truncating; at density 1.5, 10 gives
     * 15.5 and so 15, and 450 gives 675.5 and so 675.
     */
    private int getDBof(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reuses the change-password layout, showing only its first field. Views and click handlers
     * are wired in OnShowListener, because the window size can be set only after the dialog is
     * shown. The custom OK and close views do not close the dialog on their own, so a failed check
     * leaves it open with the error shown.
     */
    private void openPasswordDialog() {
        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogView;
        if (device_type.equals(MOBILE))
             dialogView = layoutInflater.inflate(R.layout.dialog_change_pass_phone, null);
        else
         dialogView = layoutInflater.inflate(R.layout.dialog_change_pass_tv, null);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        dialog.setOnShowListener(di -> {
            EditText passView = dialogView.findViewById(R.id.et_pass);
            TextView btnClose = dialogView.findViewById(R.id.tv_close);
            TextView btnOk = dialogView.findViewById(R.id.tv_ok);
            passView.requestFocus();
            // Only non-phone devices get a fixed 450 dp width; phones keep the default dialog
            // width.
            if (!device_type.equals(MOBILE))
                dialog.getWindow().setLayout(getDBof(450), WindowManager.LayoutParams.WRAP_CONTENT);

            btnOk.setOnClickListener(view -> {
                String pass = passView.getText().toString();
                // In this handler cancel stays true only when every check passes, and true means
                // proceed.
                Boolean cancel = true;
                if (pass.length() == 0) {
                    passView.setError("please write password");
                    Toast.makeText(this, "please write password", Toast.LENGTH_SHORT).show();
                    cancel = false;
                } else if (pass.length() < 3) {
                    passView.setError("please write password");
                    Toast.makeText(this, "please write password", Toast.LENGTH_SHORT).show();
                    cancel = false;
                } else if (!(helper.getPassLock()).equals(passView.getText().toString()) ) {
                    passView.setError("wrong password");
                    Toast.makeText(this, "wrong password", Toast.LENGTH_SHORT).show();
                    cancel = false;
                }

                // A correct code opens the lock list before this dialog is dismissed.
                if (cancel) {
                    showCategories();
                    dialog.dismiss();
                }
            });
            btnClose.setOnClickListener(view -> {
                di.cancel();
            });
        });
        dialog.show();
    }
    /**
     * Reuses the password layout with the new-password and confirm fields made visible and the
     * header and hint rewritten. OK checks in order: old code empty or shorter than 3, old code
     * not matching the stored one, new code shorter than 3, and new code not equal to the
     * confirmation. For example, a correct old code with new "123" and confirm "124" stops at the
     * mismatch, and only when every check passes is the new code saved and the dialog closed.
     */
    private void openChangePasswordDialog() {
        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogView;
        if (device_type.equals(MOBILE))
            dialogView = layoutInflater.inflate(R.layout.dialog_change_pass_phone, null);
        else
            dialogView = layoutInflater.inflate(R.layout.dialog_change_pass_tv, null);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)

                .create();
        dialog.setOnShowListener(di -> {
            TextView header_text = dialogView.findViewById(R.id.text_header);
            EditText oldPassView = dialogView.findViewById(R.id.et_pass);
            EditText newPassView = dialogView.findViewById(R.id.et_new_pass);
            EditText confirmPassView = dialogView.findViewById(R.id.et_confirm_pass);
            TextView btnClose = dialogView.findViewById(R.id.tv_close);
            TextView btnOk = dialogView.findViewById(R.id.tv_ok);
            header_text.setText("Change password");
            oldPassView.setHint("Old Password");
            newPassView.setVisibility(View.VISIBLE);
            confirmPassView.setVisibility(View.VISIBLE);
            oldPassView.requestFocus();
            // Same width rule as openPasswordDialog: 450 dp on TV layouts, default on phones.
            if (!device_type.equals(MOBILE))
                dialog.getWindow().setLayout(getDBof(450), WindowManager.LayoutParams.WRAP_CONTENT);

            btnOk.setOnClickListener(view -> {
                String pass = oldPassView.getText().toString();
                Boolean cancel = true;
                if (pass.length() == 0) {
                    oldPassView.setError("please write password");
                    Toast.makeText(this, "please write password", Toast.LENGTH_SHORT).show();
                    cancel = false;
                } else if (pass.length() < 3) {
                    oldPassView.setError("please write password");
                    Toast.makeText(this, "please write password", Toast.LENGTH_SHORT).show();
                    cancel = false;
                } else if (!helper.getPassLock().equals(oldPassView.getText().toString()) ) {
                    oldPassView.setError("wrong password");
                    Toast.makeText(this, "wrong password", Toast.LENGTH_SHORT).show();
                    cancel = false;
                }else if (newPassView.getText().length() < 3) {
                    newPassView.setError("The new password must be at least four letters");
                    Toast.makeText(this, "The new password must be at least four letters", Toast.LENGTH_LONG).show();
                    cancel = false;
                }else if (!newPassView.getText().toString().equals(confirmPassView.getText().toString())) {
                    confirmPassView.setError("The password is not match");
                    Toast.makeText(this, "The password is not match", Toast.LENGTH_LONG).show();
                    cancel = false;
                }


                if (cancel) {
                    helper.setPassLock(newPassView.getText().toString());
                    Toast.makeText(this, "Password successfully changed", Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            });
            btnClose.setOnClickListener(view -> {
                di.cancel();
            });
        });
        dialog.show();
    }

    /**
     * Uses the standard OK and Cancel buttons but replaces the OK listener after show, so a failed
     * check does not close the dialog as the builder's own listener would. The window width is
     * fixed at 450 dp on every device type.
     */
    private void openPasswordDialog1() {

        final EditText editText = new EditText(this);
        editText.setMaxLines(1);
        editText.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        editText.setPadding(getDBof(20), getDBof(20), getDBof(20), getDBof(20));
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The field is still empty here, so this puts the cursor at position 0.
        editText.setSelection(editText.getText().length());

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(editText)
                .setTitle("Password")
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();

        dialog.setOnShowListener(di -> {
            dialog.getWindow().setLayout(getDBof(450), WindowManager.LayoutParams.WRAP_CONTENT);
            AlertDialog dialog2 = (AlertDialog) di;
            Button btnOk = dialog2.getButton(DialogInterface.BUTTON_POSITIVE);
            btnOk.setOnClickListener(view -> {

                String pass = editText.getText().toString();
                Boolean cancel = true;
                if (pass.length() == 0) {
                    editText.setError("please write password");
                    Toast.makeText(this, "please write password", Toast.LENGTH_SHORT).show();
                    cancel = false;
                } else if (pass.length() < 3) {
                    editText.setError("please write password");
                    Toast.makeText(this, "please write password", Toast.LENGTH_SHORT).show();
                    cancel = false;
                } else if (!helper.getPassLock().equals(editText.getText().toString())) {
                    editText.setError("wrong password");
                    Toast.makeText(this, "wrong password", Toast.LENGTH_SHORT).show();
                    cancel = false;
                }


                if (cancel) {

                    showCategories();
                }
            });
            Button btnCancel = dialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnCancel.setOnClickListener(view -> di.cancel());
        });
        dialog.show();
    }

    /**
     * Swaps the settings panel for the lock list, switches the adapter into lock mode for
     * SUB_MENU_CAT, and rebinds every row so each one shows its lock state.
     */
    private void showCategories() {
        img_setting_choose.setVisibility(View.GONE);

        customizeSettingsView.setVisibility(View.GONE);

        currentView = SUB_MENU_CAT;

        adapterCat.setCurrentView(SUB_MENU_CAT);
        adapterCat.setLockMode(true);
        adapterCat.notifyDataSetChanged();

        categoryLayoutMenu.setVisibility(View.VISIBLE);
        rv_categoryS.requestFocus();

    }

    /**
     * A null response is ignored and the list shown before is kept.
     */
    private void onCategoryResponse(List<LiveCategoryModel> response) {
        if (response != null) {


            onCategorySuccess(response);

        }
    }

    /**
     * When more than one category arrives, the first two entries are removed from the received
     * list itself before copying. For example, 5 categories leave 3, 2 leave none, and a single
     * category is kept.
     */
    private void onCategorySuccess(List<LiveCategoryModel> response) {
        if (response.size() > 1) {
            response.remove(0);
            response.remove(0);
        }

        categories.clear();
        categories.addAll(response);
        adapterCat.notifyDataSetChanged();
    }


    /**
     * No action is taken on this screen when a category gains focus or asks for its channels.
     */
    @Override
    public void CategoryFocused(LiveCategoryModel phonesCategoryModel) {

    }

    @Override
    public void showCategoryChannels(LiveCategoryModel phonesCategoryModel, int type) {
    }

    /**
     * A category with isLocked equal to 1 is unlocked through the ViewModel, and any other value
     * locks it. The clicked position is stored so the adapter can return to it after the full
     * refresh.
     */
    @Override
    public void LockCategory(LiveCategoryModel category, int pos) {
        if (category.getIsLocked() == 1) {
            viewModel.RemoveCategoryFromLocked(category);
            adapterCat.setScrollToPosition(pos);
            adapterCat.notifyDataSetChanged();

        } else {
            viewModel.AddCategoryFromLocked(category);
            adapterCat.setScrollToPosition(pos);
            adapterCat.notifyDataSetChanged();

        }


    }

    /**
     * Sets the width to 350 dp on phones and 450 dp otherwise, and on TV makes the VLC and Exo
     * rows focusable for DPAD. The stored player type shows the check image on the matching row
     * and focuses it; a value other than 1, 2 or 3 changes no visibility or focus.
     */
    private void openChangePlayerDialog() {
        final LayoutInflater layoutInflater = LayoutInflater.from(this);

        View dialogView = layoutInflater.inflate(R.layout.dialog_change_player, null);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        dialog.setOnShowListener(di -> {

            LinearLayout vlcLayout = dialogView.findViewById(R.id.tv_vlc);
            ImageView imgVlc = dialogView.findViewById(R.id.img_vlc);
            LinearLayout exoLayout = dialogView.findViewById(R.id.tv_exo);
            ImageView imgExo = dialogView.findViewById(R.id.img_exo);
            LinearLayout ijkLayout = dialogView.findViewById(R.id.tv_ijk);
            ImageView imgIjk = dialogView.findViewById(R.id.img_ijk);

            if (device_type.equals(MOBILE))
                dialog.getWindow().setLayout(getDBof(350), WindowManager.LayoutParams.WRAP_CONTENT);
            else {
                dialog.getWindow().setLayout(getDBof(450), WindowManager.LayoutParams.WRAP_CONTENT);
                vlcLayout.setFocusable(true);
                vlcLayout.setFocusableInTouchMode(true);
                exoLayout.setFocusable(true);
                exoLayout.setFocusableInTouchMode(true);
            }
            vlcLayout.setOnClickListener(new VlcClickListener(this, dialog));
            exoLayout.setOnClickListener(new ExoClickListener(this, dialog));
            ijkLayout.setOnClickListener(new IjkClickListener(this, dialog));
            // 1 = VLC, 2 = Exo, 3 = IJK
            int player = PreferencesHelper.getPlayerType();
            if (player == 1) {
                imgVlc.setVisibility(View.VISIBLE);
                imgExo.setVisibility(View.GONE);
                imgIjk.setVisibility(View.GONE);
                vlcLayout.requestFocus();
            } else if (player == 2) {
                imgVlc.setVisibility(View.GONE);
                imgIjk.setVisibility(View.GONE);
                imgExo.setVisibility(View.VISIBLE);
                exoLayout.requestFocus();
            }else if (player == 3) {
                imgVlc.setVisibility(View.GONE);
                imgExo.setVisibility(View.GONE);
                imgIjk.setVisibility(View.VISIBLE);
                ijkLayout.requestFocus();
            }

        });
        dialog.show();
    }

    /**
     * Each listener holds the activity and the dialog, writes its player number (1, 2 or 3)
     * through the activity's helper, and closes the dialog.
     */
    private static class VlcClickListener implements View.OnClickListener {
        final Choose choose;
        final AlertDialog dialog;

        VlcClickListener(Choose choose, AlertDialog dialog) {
            this.choose = choose;
            this.dialog = dialog;
        }

        @Override
        public void onClick(final View v) {
            choose.helper.setPlayerType(1);
            dialog.dismiss();
        }
    }

    private static class ExoClickListener implements View.OnClickListener {
        final Choose choose;
        final AlertDialog dialog;

        ExoClickListener(Choose choose, AlertDialog dialog) {
            this.choose = choose;
            this.dialog = dialog;
        }

        @Override
        public void onClick(final View v) {
            choose.helper.setPlayerType(2);
            dialog.dismiss();
        }
    }

    private static class IjkClickListener implements View.OnClickListener {
        final Choose choose;
        final AlertDialog dialog;

        IjkClickListener(Choose choose, AlertDialog dialog) {
            this.choose = choose;
            this.dialog = dialog;
        }

        @Override
        public void onClick(final View v) {
            choose.helper.setPlayerType(3);
            dialog.dismiss();
        }
    }
}
