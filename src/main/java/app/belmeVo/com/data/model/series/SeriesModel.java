/*
 * A series entry from the server's JSON, stored in the series table keyed by num, with a getter
 * and setter for every column. Descriptive fields such as plot, cast, genre and rating are plain
 * text, and rating5based is a nullable Double stored as REAL. favorite is a local 0/1 flag with no
 * @Json name. The DAO orders series lists by seriesId, highest first, and fetches single rows by
 * num.
 */
package app.belmeVo.com.data.model.series;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

@Entity(tableName = "series")
public class SeriesModel {
    /**
     * Nullable INTEGER PRIMARY KEY; a REPLACE insert with an existing num overwrites that whole
     * row, favorite included.
     */
    @PrimaryKey
    @Json(name = "num")
    private Integer num;
    @Json(name = "name")
    private String name;
    /**
     * Distinct from num: lists sort on seriesId, while getSeriesById looks up num.
     */
    @Json(name = "series_id")
    private Integer seriesId;
    @Json(name = "cover")
    private String cover;
    @Json(name = "plot")
    private String plot;
    @Json(name = "cast")
    private String cast;
    @Json(name = "director")
    private String director;
    @Json(name = "genre")
    private String genre;
    /**
     * Unlike the other fields, this JSON key is camel case, so it matches only a releaseDate key
     * in the payload.
     */
    @Json(name = "releaseDate")
    private String releaseDate;
    @Json(name = "last_modified")
    private String lastModified;
    @Json(name = "rating")
    private String rating;
    @Json(name = "rating_5based")
    private Double rating5based;
    @Json(name = "youtube_trailer")
    private String youtubeTrailer;
    @Json(name = "episode_run_time")
    private String episodeRunTime;
    /**
     * getListSeriesByCategoryId compares this as an exact string.
     */
    @Json(name = "category_id")
    private String categoryId;
    /**
     * Primitive, so the column is NOT NULL and a parsed object starts at 0 until set;
     * getFavoriteSeries selects rows equal to 1.
     */
    private int favorite;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public Double getRating5based() {
        return rating5based;
    }

    public void setRating5based(Double rating5based) {
        this.rating5based = rating5based;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }

    public void setEpisodeRunTime(String episodeRunTime) {
        this.episodeRunTime = episodeRunTime;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }
}
