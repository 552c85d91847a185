/*
 * An episode row for the episode table, keyed by id and filled from JSON. With no setters, Room
 * and callers build it through the nine-argument constructor, whose parameters match every column.
 */
package app.belmeVo.com.data.model.series.Episodes;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

@Entity(tableName = "episode")
public class EpisodeModel {
    @PrimaryKey
    @Json(name = "id")
    private Integer id;
    @Json(name = "series_id")
    private Integer seriesId;
    @Json(name = "name")
    private String name;
    @Json(name = "cover")
    private String cover;
    @Json(name = "title")
    private String title;
    @Json(name = "container_extension")
    private String containerExtension;
    @Json(name = "link")
    private String link;
    /**
     * getEpisodesBySeason and getAllEpisodes order by this field; SQLite sorts null values first
     * in ascending order.
     */
    @Json(name = "episode_num")
    private Integer episodeNum;
    /**
     * Episodes are grouped by this value: getSeason lists its distinct values and
     * getEpisodesBySeason filters on one of them.
     */
    @Json(name = "season")
    private Integer season;

    public EpisodeModel(Integer id, Integer seriesId, String name, String cover, String title, String containerExtension, String link, Integer episodeNum, Integer season) {
        this.id = id;
        this.seriesId = seriesId;
        this.name = name;
        this.cover = cover;
        this.title = title;
        this.containerExtension = containerExtension;
        this.link = link;
        this.episodeNum = episodeNum;
        this.season = season;
    }

    public Integer getId() {
        return id;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public String getLink() {
        return link;
    }

    public Integer getEpisodeNum() {
        return episodeNum;
    }

    public Integer getSeason() {
        return season;
    }
}
