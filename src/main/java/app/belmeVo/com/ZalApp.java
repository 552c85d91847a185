/*
 * Sets up process-wide shared objects when the application starts and offers static helpers for
 * device type, storage checks and saving recordings. onCreate builds the preferences helper, the
 * Room database and the Retrofit service, then hands those same three instances to the live,
 * movies and series repositories, so all of them share one of each. The static getters return
 * whatever onCreate stored, which is null if read before it has run.
 */
package app.belmeVo.com;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.core.content.ContextCompat;
import androidx.room.Room;

import app.belmeVo.com.data.LiveZalRepository;
import app.belmeVo.com.data.MoviesRepository;
import app.belmeVo.com.data.SeriesRepository;
import app.belmeVo.com.data.db.ZalDB;
import app.belmeVo.com.data.remote.ZalRetrofitService;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;
import app.belmeVo.com.service.Constants;
import app.belmeVo.com.service.UpdateUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public class ZalApp extends Application {

    private static final String DB_NAME = "zal_db";
    // Every call of ZalRetrofitService names its own @Url; Retrofit still needs a base.
    private static final String BASE_URL = "http://tv-host.example/";
    private static PreferencesHelper preferencesHelper;
    private static ZalDB db;
    private static ZalRetrofitService retrofitService;

    @Override
    public void onCreate() {
        super.onCreate();
        preferencesHelper = new PreferencesHelper(this);
        // allowMainThreadQueries lets Room queries run on the UI thread instead of Room throwing
        // for them.
        db = Room.databaseBuilder(this, ZalDB.class, DB_NAME).allowMainThreadQueries().build();
        retrofitService = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(MoshiConverterFactory.create())
                // Answers reach the repositories on the main thread, as Retrofit does on Android.
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .build()
                .create(ZalRetrofitService.class);
        // The repositories are initialised only after all three shared objects exist, since each
        // init call receives them.
        LiveZalRepository.init(retrofitService, preferencesHelper, db);
        MoviesRepository.init(retrofitService, preferencesHelper, db);
        SeriesRepository.init(retrofitService, preferencesHelper, db);
    }

    public static PreferencesHelper getPreferencesHelper() {
        return preferencesHelper;
    }

    public static ZalDB getDb() {
        return db;
    }

    public static ZalRetrofitService getRetrofitService() {
        return retrofitService;
    }

    public static int getDeviceType(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // TV is tested first, so a television with a wide screen still counts as TV and not as a
        // tablet.
        if ((configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION)
            return Constants.DEVICE_TYPE_TV;
        // smallestScreenWidthDp is the shorter screen side in dp: 411 gives phone, 800 gives
        // tablet.
        if (configuration.smallestScreenWidthDp >= 600)
            return Constants.DEVICE_TYPE_TABLET;
        return Constants.DEVICE_TYPE_PHONE;
    }

    public static boolean isExternalStorageWritable() {
        return UpdateUtility.isExternalStorageWritable();
    }

    public static boolean isStorageSizeAvailable() {
        // True only for a strictly positive free size, so zero counts as no space.
        return UpdateUtility.getAvailableSize() > 0;
    }

    public static boolean isStorageSizeSutable(long fileSize) {
        // A non-null result from getSuitableStorage counts as suitable.
        return UpdateUtility.getSuitableStorage(fileSize) != null;
    }

    public static Long getAvailableSize() {
        return UpdateUtility.getAvailableSize();
    }

    // Writes a downloaded recording into the app's directory in Downloads.
    public static File saveRecordedFile(ResponseBody body, String channelName, Context context) {
        // Without a body nothing is written, and the caller gets null just as on a failed write.
        if (body == null) return null;
        // File separators in the channel name become underscores so the name cannot point into a
        // subdirectory, and the timestamp keeps repeated recordings apart: "News/HD" gives
        // "News_HD_<millis>.ts".
        File file = new File(UpdateUtility.getUpdateDirectory(), channelName.replace(File.separatorChar, '_') + "_" + System.currentTimeMillis() + ".ts");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at end of stream; only the count just
            // read is written, so a short last chunk adds no stale bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException e) {
            // A failed copy deletes the partial file, so a null return leaves no truncated
            // recording behind.
            file.delete();
            return null;
        }
    }
}
