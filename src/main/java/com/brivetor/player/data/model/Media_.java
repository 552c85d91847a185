/*
 * Holds the ObjectBox metadata for the Media entity: its entity id and name, the ten property
 * descriptors used by queries and by MediaCursor, and the factory and id getter that connect the
 * entity to the box store. MediaCursor reads the numeric ids of these properties to tag each value
 * it writes. The getters only return the shared static constants.
 */
package com.brivetor.player.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Media". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Media_ implements EntityInfo<Media> {

    public static final String __DB_NAME = "Media";
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "Media";

    public static final Class<Media> __ENTITY_CLASS = Media.class;
    public static final CursorFactory<Media> __CURSOR_FACTORY = new MediaCursor.Factory();

    /**
     * This instance is shared with MediaCursor, which calls it for getId.
     */
    static final MediaIdGetter __ID_GETTER = new MediaIdGetter();
    /**
     * Every Property below is created with this instance as its owner, so it has to come first.
     */
    public static final Media_ __INSTANCE = new Media_();

    /**
     * Unlike Category and SubCategory, the id here is typed as primitive long.
     */
    public static final Property<Media> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",
            true, "id");
    public static final Property<Media> streamId = new Property<>(__INSTANCE, 1, 2, Long.class, "streamId");
    /**
     * This property is stored as an int, but TypeConverter maps it to and from the Type enum. An
     * integer with no matching Type reads back as LIVE, and a stored null reads back as null.
     */
    public static final Property<Media> type = new Property<>(__INSTANCE, 2, 3, int.class, "type",
            false, "type", Converters.TypeConverter.class, Type.class);
    public static final Property<Media> categoryId = new Property<>(__INSTANCE, 3, 4, Long.class, "categoryId");
    public static final Property<Media> subCategoryId = new Property<>(__INSTANCE, 4, 5, Long.class, "subCategoryId");
    public static final Property<Media> epgId = new Property<>(__INSTANCE, 5, 6, String.class, "epgId");
    public static final Property<Media> name = new Property<>(__INSTANCE, 6, 7, String.class, "name");
    public static final Property<Media> image = new Property<>(__INSTANCE, 7, 8, String.class, "image");
    public static final Property<Media> number = new Property<>(__INSTANCE, 8, 9, Integer.class, "number");
    /**
     * The primitive boolean has no null case, so MediaCursor always writes it, as 1 or 0.
     */
    public static final Property<Media> favorite = new Property<>(__INSTANCE, 9, 10, Boolean.TYPE, "favorite");

    /**
     * The array order must match the ordinals 0 to 9.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Media>[] __ALL_PROPERTIES = new Property[]{
            id,
            streamId,
            type,
            categoryId,
            subCategoryId,
            epgId,
            name,
            image,
            number,
            favorite
    };

    public static final Property<Media> __ID_PROPERTY = id;

    @Override
    public Class<Media> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<Media>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Media> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Media> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Media> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class MediaIdGetter implements IdGetter<Media> {
        @Override
        public long getId(Media object) {
            // Returns the object's id as it is, without the null-to-0 mapping used by the Category
            // and SubCategory getters.
            return object.getId();
        }
    }
}
