/*
 * Models a series-info JSON response with three parts: a list of Season entries under "seasons",
 * an Info object under "info", and an Episodes object under "episodes" that groups episode lists
 * by season key.
 */
package app.belmeVo.com.data.model.seriesInfo;

import com.squareup.moshi.Json;

import java.util.List;

public class SeriesInfo {

    @Json(name = "seasons")
    private List<Season> seasons;
    @Json(name = "info")
    private Info info;
    /**
     * Holds episode lists for at most thirty seasons, matching the keys Episodes declares.
     */
    @Json(name = "episodes")
    private Episodes episodes;

    public List<Season> getSeasons() {
        return seasons;
    }

    public void setSeasons(List<Season> seasons) {
        this.seasons = seasons;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public Episodes getEpisodes() {
        return episodes;
    }

    public void setEpisodes(Episodes episodes) {
        this.episodes = episodes;
    }

}
