/*
 * Moshi target for a recording reply, carrying a status string, a url and a nullable file size
 * held in a Long, read through getters only.
 */
package app.belmeVo.com.data.model.liveChannels;

import com.squareup.moshi.Json;

public class RecordResponse {
    @Json(name = "status")
    private String status;
    @Json(name = "url")
    private String url;
    @Json(name = "filesize")
    private Long filesize;

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public Long getFilesize() {
        return filesize;
    }
}
