/*
 * Shared constants: ABI names, a remote-config key, device-type codes 0 to 2, and a two-value
 * success/failure status.
 */
package app.belmeVo.com.service;

public class Constants {
    public static final String CPU_V7A = "armeabi-v7a";
    public static final String CPU_V8A = "arm64-v8a";
    public static final String REMOTE_CONFIG_VERSION_CODE = "versionCode";
    public static final int DEVICE_TYPE_PHONE = 0;
    public static final int DEVICE_TYPE_TABLET = 1;
    public static final int DEVICE_TYPE_TV = 2;

    public enum status {SUCCESS, FAILED}
}
