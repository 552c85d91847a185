/*
 * Holds one guide listing as Moshi maps it from JSON: title, description, start text, start and
 * stop timestamps kept as strings, and the has_archive number. Fields are set only by the JSON
 * adapter, and the class offers getters alone; has_archive reads 0 when the key is absent.
 */
package app.belmeVo.com.data.model.guide;

import com.squareup.moshi.Json;

public class EpgListing {
    @Json(name = "title")
    private String title;
    @Json(name = "description")
    private String description;
    @Json(name = "start")
    private String start;
    @Json(name = "start_timestamp")
    private String startTimestamp;
    @Json(name = "stop_timestamp")
    private String stopTimestamp;
    @Json(name = "has_archive")
    private int has_archive;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStart() {
        return start;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getStopTimestamp() {
        return stopTimestamp;
    }

    public int getHas_archive() {
        return has_archive;
    }
}
