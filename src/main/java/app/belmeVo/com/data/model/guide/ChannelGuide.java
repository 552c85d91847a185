/*
 * Holds one channel entry for the guide as Moshi maps it from JSON: name, image, URL, a nested Epg
 * of listings and a numeric stream id. The constructor and the setters fill the same five fields
 * that the getters return.
 */
package app.belmeVo.com.data.model.guide;

import com.squareup.moshi.Json;

public class ChannelGuide {
    @Json(name = "name")
    private String name;
    @Json(name = "img")
    private String img;
    @Json(name = "url")
    private String url;
    @Json(name = "epg")
    private Epg epg;
    /**
     * A primitive int, so a missing stream_id key yields 0 rather than null.
     */
    @Json(name = "stream_id")
    private int stream_id;

    public ChannelGuide(String name, String img, String url, Epg epg, int stream_id) {
        this.name = name;
        this.img = img;
        this.url = url;
        this.epg = epg;
        this.stream_id = stream_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Epg getEpg() {
        return epg;
    }

    public void setEpg(Epg epg) {
        this.epg = epg;
    }

    public int getStream_id() {
        return stream_id;
    }

    public void setStream_id(int stream_id) {
        this.stream_id = stream_id;
    }
}
