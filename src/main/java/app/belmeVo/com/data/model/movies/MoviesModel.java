/*
 * A movie entry from the server's JSON, stored as a row of the movies table keyed by num, with a
 * getter and setter for every column. vodUrl and favorite carry no @Json name, so Moshi fills them
 * only from keys spelled exactly like the fields. favorite is the 0/1 flag that getFavoriteMovies
 * filters on. REPLACE inserts rewrite whole rows, so local values must be set on the object before
 * it is inserted or they are lost.
 */
package app.belmeVo.com.data.model.movies;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

@Entity(tableName = "movies")
public class MoviesModel {
    /**
     * Nullable primary key; getMovieById looks up this value, not streamId.
     */
    @PrimaryKey
    @Json(name = "num")
    private Integer num;
    @Json(name = "name")
    private String name;
    @Json(name = "stream_type")
    private String streamType;
    /**
     * The movie lists in the DAO sort on this field, highest first.
     */
    @Json(name = "stream_id")
    private Integer streamId;
    @Json(name = "stream_icon")
    private String streamIcon;
    @Json(name = "rating")
    private String rating;
    /**
     * Double maps to the REAL column and is null when the JSON lacks it.
     */
    @Json(name = "rating_5based")
    private Double rating5based;
    @Json(name = "added")
    private String added;
    @Json(name = "category_id")
    private String categoryId;
    private String vodUrl;
    @Json(name = "container_extension")
    private String containerExtension;
    @Json(name = "custom_sid")
    private String customSid;
    @Json(name = "direct_source")
    private String directSource;
    /**
     * Primitive, so the column is NOT NULL and a parsed object holds 0 until set.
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

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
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

    public String getAdded() {
        return added;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getVodUrl() {
        return vodUrl;
    }

    public void setVodUrl(String vodUrl) {
        this.vodUrl = vodUrl;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getCustomSid() {
        return customSid;
    }

    public void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public String getDirectSource() {
        return directSource;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }
}
