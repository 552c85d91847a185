/*
 * Moshi target for a reply with a status string and a mac string, both null if missing.
 */
package app.belmeVo.com.data.model.login;

import com.squareup.moshi.Json;

public class MacResponse {
    @Json(name = "status")
    private String status;
    @Json(name = "mac")
    private String mac;

    public String getStatus() {
        return status;
    }

    public String getMac() {
        return mac;
    }
}
