/*
 * Moshi target for one recorded item that lists a name, an image address and a playback url,
 * exposed through getters only.
 */
package app.belmeVo.com.data.model.recordedChannel;

import com.squareup.moshi.Json;

public class RecordedChannel {
    @Json(name = "name")
    private String name;
    @Json(name = "img")
    private String img;
    @Json(name = "url")
    private String url;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
