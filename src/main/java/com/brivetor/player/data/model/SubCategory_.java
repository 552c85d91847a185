/*
 * Holds the ObjectBox metadata for the SubCategory entity: entity id 1, its name, and thirteen
 * property descriptors for the id, a category id, a number and eleven text fields. These
 * descriptors are what queries and the cursor use to refer to stored columns. The static factory
 * and id getter let the box store create cursors and decide whether a SubCategory is new. All
 * getters return the same shared constants.
 */
package com.brivetor.player.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SubCategory". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SubCategory_ implements EntityInfo<SubCategory> {

    public static final String __DB_NAME = "SubCategory";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "SubCategory";

    public static final Class<SubCategory> __ENTITY_CLASS = SubCategory.class;
    public static final CursorFactory<SubCategory> __CURSOR_FACTORY = new SubCategoryCursor.Factory();

    static final SubCategoryIdGetter __ID_GETTER = new SubCategoryIdGetter();
    /**
     * Every Property below is created with this owner, so it must be declared before them.
     */
    public static final SubCategory_ __INSTANCE = new SubCategory_();

    /**
     * The true flag marks this as the id property. Its type is boxed Long, so a SubCategory that
     * has not been stored can hold null here.
     */
    public static final Property<SubCategory> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id",
            true, "id");
    /**
     * categoryId is a plain nullable Long property, not a relation object, so queries match on it
     * as an ordinary number.
     */
    public static final Property<SubCategory> categoryId = new Property<>(__INSTANCE, 1, 2, Long.class, "categoryId");
    /**
     * Each property takes its ordinal and then its property id, which here is always the ordinal
     * plus one.
     */
    public static final Property<SubCategory> number = new Property<>(__INSTANCE, 2, 3, Integer.class, "number");
    /**
     * From here on, every field is stored as a String, including the date, rating and run time, so
     * queries compare them as text, not as numbers or dates.
     */
    public static final Property<SubCategory> coverImage = new Property<>(__INSTANCE, 3, 4, String.class, "coverImage");
    public static final Property<SubCategory> plot = new Property<>(__INSTANCE, 4, 5, String.class, "plot");
    public static final Property<SubCategory> cast = new Property<>(__INSTANCE, 5, 6, String.class, "cast");
    public static final Property<SubCategory> director = new Property<>(__INSTANCE, 6, 7, String.class, "director");
    public static final Property<SubCategory> genre = new Property<>(__INSTANCE, 7, 8, String.class, "genre");
    public static final Property<SubCategory> releaseDate = new Property<>(__INSTANCE, 8, 9, String.class, "releaseDate");
    public static final Property<SubCategory> rating = new Property<>(__INSTANCE, 9, 10, String.class, "rating");
    public static final Property<SubCategory> backDrop = new Property<>(__INSTANCE, 10, 11, String.class, "backDrop");
    public static final Property<SubCategory> youtubeId = new Property<>(__INSTANCE, 11, 12, String.class, "youtubeId");
    public static final Property<SubCategory> episodeRunTime = new Property<>(__INSTANCE, 12, 13, String.class, "episodeRunTime");

    /**
     * The array order must match the ordinals 0 to 12. A new property goes at the end, with the
     * next ordinal and id.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SubCategory>[] __ALL_PROPERTIES = new Property[]{
            id,
            categoryId,
            number,
            coverImage,
            plot,
            cast,
            director,
            genre,
            releaseDate,
            rating,
            backDrop,
            youtubeId,
            episodeRunTime
    };

    /**
     * ObjectBox looks up the id column through this alias of id.
     */
    public static final Property<SubCategory> __ID_PROPERTY = id;

    @Override
    public Class<SubCategory> getEntityClass() {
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
    public Property<SubCategory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SubCategory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SubCategory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SubCategory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class SubCategoryIdGetter implements IdGetter<SubCategory> {
        @Override
        public long getId(SubCategory object) {
            Long id = object.getId();
            // A null id returns 0, which ObjectBox treats as a new object. The first put then
            // assigns a real id.
            return id != null ? id : 0;
        }
    }
}
