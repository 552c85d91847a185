/*
 * ObjectBox entity describing one stream entry; it is a different class from the libVLC Media that
 * the player plays. Only the id can be set from outside, and the other fields are read through
 * getters. The boxed Long, Integer and String fields may be null, while favorite defaults to
 * false.
 */
package com.brivetor.player.data.model;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class Media {
    /**
     * The ObjectBox key; a value of 0 marks an object that has not yet been stored.
     */
    @Id
    private long id;
    private Long streamId;
    /**
     * type is kept in the database as an Integer through Converters.TypeConverter.
     */
    @Convert(converter = Converters.TypeConverter.class, dbType = Integer.class)
    private Type type;
    private Long categoryId;
    private Long subCategoryId;
    private String epgId;
    private String name;
    private String image;
    private Integer number;
    private boolean favorite;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getStreamId() {
        return streamId;
    }

    public Type getType() {
        return type;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getSubCategoryId() {
        return subCategoryId;
    }

    public String getEpgId() {
        return epgId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public Integer getNumber() {
        return number;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
