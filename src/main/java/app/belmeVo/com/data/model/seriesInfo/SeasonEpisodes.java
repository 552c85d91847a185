/*
 * Holds one episode entry read from JSON through Moshi, which maps each snake_case key onto a
 * private field. The fields are then exposed only through getters, and the class has no setters.
 */
package app.belmeVo.com.data.model.seriesInfo;

import com.squareup.moshi.Json;

public class SeasonEpisodes {
    @Json(name = "id")
    private String id;
    @Json(name = "episode_num")
    private Integer episodeNum;
    @Json(name = "title")
    private String title;
    @Json(name = "container_extension")
    private String containerExtension;

    public String getId() {
        return id;
    }

    public Integer getEpisodeNum() {
        return episodeNum;
    }

    public String getTitle() {
        return title;
    }

    public String getContainerExtension() {
        return containerExtension;
    }
}
