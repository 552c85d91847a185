package app.belmeVo.com.data.model.liveChannels;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

@Entity(tableName = "channel")
public class ChannelModel {
    @PrimaryKey
    @Json(name = "num")
    private Integer num;
    @Json(name = "name")
    private String name;
    private int favorite;
    @Json(name = "stream_type")
    private String streamType;
    @Json(name = "stream_id")
    private Integer streamId;
    @Json(name = "stream_icon")
    private String streamIcon;
    @Json(name = "added")
    private String added;
    @Json(name = "category_id")
    private String categoryId;
    @Json(name = "custom_sid")
    private String customSid;
    @Json(name = "tv_archive")
    private Integer tvArchive;
    @Json(name = "direct_source")
    private String directSource;
    @Json(name = "tv_archive_duration")
    private Integer tvArchiveDuration;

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

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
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

    public String getCustomSid() {
        return customSid;
    }

    public void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public Integer getTvArchive() {
        return tvArchive;
    }

    public void setTvArchive(Integer tvArchive) {
        this.tvArchive = tvArchive;
    }

    public String getDirectSource() {
        return directSource;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public Integer getTvArchiveDuration() {
        return tvArchiveDuration;
    }

    public void setTvArchiveDuration(Integer tvArchiveDuration) {
        this.tvArchiveDuration = tvArchiveDuration;
    }

    // The panel's live stream address: <url>/live/<user name>/<password>/<stream id>.ts
    public String getChannelStreamUrl(String url, String userName, String password) {
        return url + "/live/" + userName + "/" + password + "/" + streamId + ".ts";
    }
}
