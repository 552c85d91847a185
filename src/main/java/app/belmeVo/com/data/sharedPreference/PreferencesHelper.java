/*
 * Wraps one private SharedPreferences file that stores login details, the server URL, activation
 * and expiry values, and view and player settings as key-value pairs. The constructor assigns a
 * static field, so every instance and both static getters read and write the file opened by the
 * latest constructed helper. A static getter called before any helper exists dereferences a null
 * field and throws. Setters use apply(), which updates the in-memory copy at once and writes to
 * disk in the background.
 */
package app.belmeVo.com.data.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {

    /**
     * Lookups match these strings exactly, so changing the file name or any key makes values saved
     * earlier unreadable.
     */
    private static final String FILE_NAME = "zal_file";
    /**
     * Shared by all instances and set only in the constructor.
     */
    private static SharedPreferences mSharedPreferences;
    private static final String URL = "URL";
    private static final String USERNAME = "userName";
    private static final String PASSWORD = "password";
    private static final String MAC = "mac";
    private static final String ACTIVE = "active";
    private static final String VIEW_MODE = "view_mode";
    private static final String SCALE_MODE = "scale_mode";
    private static final String CHANNEL_ID = "channelId";
    private static final String T_D = "Time difference";
    private static final String EXPIRATION_DATE = "expiration_date";
    private static final String REBOOT = "reboot";
    private static final String IS_INTRO_OPEND = "isIntroOpnend2";
    private static final String PASS_LOCK = "pass_lock";
    private static final String PLAYER_TYPE = "palyerType";


    public PreferencesHelper(Context context) {
        this.mSharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Removes every key, login data included; afterwards each getter returns its default.
     */
    public void clear() {
        mSharedPreferences.edit().clear().apply();
    }

    public void setUrl(String url) {
        mSharedPreferences.edit().putString(URL, url).apply();
    }

    public String getUrl() {
        return mSharedPreferences.getString(URL, null);
    }

    public void setUserName(String userName) {
        mSharedPreferences.edit().putString(USERNAME, userName).apply();
    }

    public String getUserName() {
        return mSharedPreferences.getString(USERNAME, null);
    }

    public void setPassword(String password) {
        mSharedPreferences.edit().putString(PASSWORD, password).apply();
    }

    public void setACTIVE(String active) {
        mSharedPreferences.edit().putString(ACTIVE, active).apply();
    }

    public String getACTIVE() {
        return mSharedPreferences.getString(ACTIVE, null);
    }

    public String getPassword() {
        return mSharedPreferences.getString(PASSWORD, null);
    }

    public void setMAC(String mac) {
        mSharedPreferences.edit().putString(MAC, mac).apply();
    }

    public String getMAC() {
        return mSharedPreferences.getString(MAC, null);
    }

    public void setViewMode(String view_mode) {
        mSharedPreferences.edit().putString(VIEW_MODE, view_mode).apply();
    }

    public String getViewMode() {
        // Falls back to "list" when no mode has been saved.
        return mSharedPreferences.getString(VIEW_MODE, "list");
    }


    public void setChannelId(int channelId) {
        mSharedPreferences.edit().putInt(CHANNEL_ID, channelId).apply();
    }

    public int getChannelId() {
        // -1 means no channel has been saved yet.
        return mSharedPreferences.getInt(CHANNEL_ID, -1);
    }
    public void setTimeDifference(int timeDifference) {
        mSharedPreferences.edit().putInt(T_D, timeDifference).apply();
    }

    public int getTimeDifference() {
        // Returns 0 when unset, which cannot be told apart from a stored difference of zero.
        return mSharedPreferences.getInt(T_D, 0);
    }
    public void setReboot(int setReboot) {
        mSharedPreferences.edit().putInt(REBOOT, setReboot).apply();
    }

    public int getReboot() {
        return mSharedPreferences.getInt(REBOOT, 0);
    }

    public void setExpirationDate(String expirationDate) {
        mSharedPreferences.edit().putString(EXPIRATION_DATE, expirationDate).apply();
    }

    public String getExpirationDate() {
        return mSharedPreferences.getString(EXPIRATION_DATE, null);
    }

    public void setScaleMode (String scaleMode) {mSharedPreferences.edit().putString(SCALE_MODE,scaleMode).apply();}

    public String getScaleMode (){return mSharedPreferences.getString(SCALE_MODE,"original");}

    public void setPassLock (String passLock) {mSharedPreferences.edit().putString(PASS_LOCK,passLock).apply();}

    public String getPassLock (){return mSharedPreferences.getString(PASS_LOCK,null);}

    public void setPlayerType (int playerType) {mSharedPreferences.edit().putInt(PLAYER_TYPE,playerType).apply();}

    /**
     * Static, so it needs no instance, but it still relies on a constructor having set
     * mSharedPreferences. The default is 1.
     */
    public static int getPlayerType (){return mSharedPreferences.getInt(PLAYER_TYPE,1);}

    /**
     * putBoolean takes a primitive, so passing a null Boolean unboxes and throws a
     * NullPointerException.
     */
    public void setIntroOpnend(Boolean isIntroOpnend){mSharedPreferences.edit().putBoolean(IS_INTRO_OPEND,isIntroOpnend).apply();}

    /**
     * The primitive result is autoboxed to Boolean, and false is returned when the key is absent.
     */
    public static Boolean getIntroOpnend(){return mSharedPreferences.getBoolean(IS_INTRO_OPEND,false);}


}
