/*
 * Locates storage for a downloaded app-update APK in a fixed folder under the public Downloads
 * directory, creating the folder on demand. getUpdateFile takes the expected download size and
 * checks free space through getSuitableStorage. It then deletes any earlier APK and returns the
 * target File, or null when there is no folder or not enough space. getUpdateFileUri later finds
 * that same file by name and returns a Uri for it. Other helpers report external-storage state,
 * usable bytes above a fixed threshold, and volumes listed under /storage.
 */
package app.belmeVo.com.service;

import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class UpdateUtility {


    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";
    public static final String UPDATE_FILE_NAME = "OttPlatinumUpdate.apk";
    private static final String UPDATE_DIRECTORY_NAME = "OttPlatinum";
    /**
     * 350,000,000 bytes; getAvailableSize reports 0 unless usable space exceeds this.
     */
    private static final long MINIMUM_UPDATE_SPACE = 350000000; // Bytes
    /**
     * Headroom added to the expected size: a 10,000,000-byte download needs more than 12,000,000
     * bytes free.
     */
    private static final long FILE_SIZE_MARGIN = 2000000; // Bytes

    // Checks if a volume containing external storage(sdCard) is available
    // for read and write
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only a fully mounted state counts as writable; read-only mounts return false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    // Checks if a volume containing external storage(sdCard) is available to at
    // least read
    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }


    // get or create the update directory inside Downloads
    public static File getUpdateDirectory() {
        // Get the update directory inside the public downloads directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), UPDATE_DIRECTORY_NAME);


        //handle update directory file variable
        if (!file.exists()) {
            // mkdirs returns false on failure, and null then tells callers the folder is unusable,
            // so they must check for it.
            if (!file.mkdirs()) {
                Log.e("ERROR", "Directory not created");
                file = null;
            }
        }

        return file;
    }

    public static Long getAvailableSize() {
        File file = getUpdateDirectory();
        // Stays 0 when the directory cannot be obtained.
        Long availableSize = 0l;
        if (file == null)
            return availableSize;
        //handle available size in bytes
        availableSize = file.getUsableSpace();
        // Strictly greater: 300,000,000 usable bytes returns 0, while 400,000,000 returns
        // 400,000,000.
        if (availableSize > MINIMUM_UPDATE_SPACE)
            return availableSize;
        else
            return 0l;
    }

    public static File[] getAvailableStorage() {

        File file = new File("/storage");
        if (file.exists()) {
            File[] files = file.listFiles((file1, s) -> {

                // Drops the internal emulated volume and the self entry, keeping the other mounted
                // volumes; listFiles returns null if /storage cannot be read.
                if (s.equals("self") || s.equals("emulated")) {
                    return false;
                } else {
                    return true;
                }
            });
            return files;

        } else {

            return null;
        }
    }

    /**
     * Same lookup as getUpdateDirectory, but a failed mkdirs returns null without logging.
     */
    public static File getAvailableUpdateDirectory() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), UPDATE_DIRECTORY_NAME);


        //handle update directory file variable
        if (!file.exists()) {
            if (!file.mkdirs()) {
                file = null;
            }
        }

        return file;
    }

    //check available space to use as an storage for update
    // if available storage is > space to download
    // then download to this storage
    public static File getSuitableStorage(long spaceToDownload) {

        File availableStorage = null;
        File directory = getAvailableUpdateDirectory();
        if (null != directory) {
            long freeStorageSpace = directory.getUsableSpace();

            // With 5,000,000 bytes requested and 7,000,000 free, 7,000,000 is not below 7,000,000
            // + 1, and since 5,000,000 + 2,000,000 = 7,000,000 is not less than 7,000,000, null is
            // returned.
            if (spaceToDownload + FILE_SIZE_MARGIN < freeStorageSpace) {
                availableStorage = directory;
            }
            return availableStorage;
        } else
            return availableStorage;
    }

    public static File getUpdateFile(long spaceToDownload) {
        File updateFileDirectory = getSuitableStorage(spaceToDownload);

        File updateFile = null;

        if (null != updateFileDirectory) {
            updateFile = new File(getSuitableStorage(spaceToDownload), UPDATE_FILE_NAME);
            // Removes an earlier APK so the download starts from no file; the result of delete is
            // not checked.
            if (updateFile.exists())
                updateFile.delete();
        }
        return updateFile;
    }

    public static Uri getUpdateFileUri() {

        // Keeps only the entry with exactly the update file name; listFiles returns null if the
        // folder is missing, which the check below handles.
        File[] updateFiles = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), UPDATE_DIRECTORY_NAME).listFiles((dir, name) -> {
            if (name.equals(UPDATE_FILE_NAME))
                return true;
            else
                return false;
        });

        if (updateFiles != null && updateFiles.length > 0 && updateFiles[0] != null) {
            Uri contentUri = Uri.fromFile(updateFiles[0]);
            return contentUri;
        }

        return null;

    }
}
