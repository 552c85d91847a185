/*
 * Represents a live channel as the server's JSON describes it, stored as a row of the channel
 * table and able to travel in a Parcel. Moshi fills the JSON-named fields, but favorite has no
 * JSON name and stays 0 on freshly parsed objects. Identity rests on num: equals, hashCode and the
 * table's primary key all use it, which keeps list lookups and REPLACE inserts consistent. The
 * parcel form writes all twelve fields in a fixed order that createFromParcel reads back in the
 * same order.
 */
package app.belmeVo.com.data.model.liveChannels;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

@Entity(tableName = "channel")
public class ChannelModel implements Parcelable {
    /**
     * Nullable key: Room binds null as is, and SQLite then assigns the next rowid as num.
     */
    @PrimaryKey
    @Json(name = "num")
    private Integer num;
    @Json(name = "name")
    private String name;
    /**
     * A local 0/1 flag with no JSON mapping; the favorite queries select rows where it equals 1.
     */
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
        // Example: url "base", user "u", password "p" and streamId 42 give "base/live/u/p/42.ts".
        // A null streamId prints as "null", and a trailing slash on url is kept, giving a double
        // slash.
        return url + "/live/" + userName + "/" + password + "/" + streamId + ".ts";
    }

    // LiveZalPlayer finds a channel in lists read again from the DB (indexOf): the same channel is the same num.
    @Override
    public boolean equals(Object o) {
        // Objects.equals treats two null nums as equal, so channels lacking a number all match
        // each other.
        return o instanceof ChannelModel && java.util.Objects.equals(num, ((ChannelModel) o).num);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal nums give equal hashes, and a null num hashes to 0.
        return java.util.Objects.hashCode(num);
    }

    // NewGuideActivity receives the channel in its Intent.
    public static final Creator<ChannelModel> CREATOR = new Creator<ChannelModel>() {
        @Override
        public ChannelModel createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor and assigns fields directly. The reads
            // must follow writeToParcel's order exactly, or values land in the wrong fields.
            ChannelModel channel = new ChannelModel();
            // readValue restores a boxed Integer including null, which readInt could not
            // represent.
            channel.num = (Integer) in.readValue(Integer.class.getClassLoader());
            channel.name = in.readString();
            channel.favorite = in.readInt();
            channel.streamType = in.readString();
            channel.streamId = (Integer) in.readValue(Integer.class.getClassLoader());
            channel.streamIcon = in.readString();
            channel.added = in.readString();
            channel.categoryId = in.readString();
            channel.customSid = in.readString();
            channel.tvArchive = (Integer) in.readValue(Integer.class.getClassLoader());
            channel.directSource = in.readString();
            channel.tvArchiveDuration = (Integer) in.readValue(Integer.class.getClassLoader());
            return channel;
        }

        @Override
        public ChannelModel[] newArray(int size) {
            return new ChannelModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null Integer distinct from 0, and writeString carries null strings as
        // well.
        dest.writeValue(num);
        dest.writeString(name);
        dest.writeInt(favorite);
        dest.writeString(streamType);
        dest.writeValue(streamId);
        dest.writeString(streamIcon);
        dest.writeString(added);
        dest.writeString(categoryId);
        dest.writeString(customSid);
        dest.writeValue(tvArchive);
        dest.writeString(directSource);
        dest.writeValue(tvArchiveDuration);
    }
}
