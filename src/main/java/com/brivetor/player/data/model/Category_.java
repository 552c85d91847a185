/*
 * Holds the ObjectBox metadata for the Category entity: its entity id and name, the property
 * descriptors used to build queries, and the cursor factory and id getter the box store uses to
 * read and write Category objects. The getters return the static constants, so every caller shares
 * the same property and factory objects.
 */
package com.brivetor.player.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Category". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Category_ implements EntityInfo<Category> {

    public static final String __DB_NAME = "Category";
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "Category";

    public static final Class<Category> __ENTITY_CLASS = Category.class;
    public static final CursorFactory<Category> __CURSOR_FACTORY = new CategoryCursor.Factory();

    static final CategoryIdGetter __ID_GETTER = new CategoryIdGetter();
    /**
     * Each Property below takes this instance as its owner, so it has to be declared before them.
     */
    public static final Category_ __INSTANCE = new Category_();

    /**
     * The arguments are ordinal, property id, value type and name. The true flag marks this as the
     * id property, stored under the db name "id".
     */
    public static final Property<Category> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id",
            true, "id");
    public static final Property<Category> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    public static final Property<Category> number = new Property<>(__INSTANCE, 2, 3, Integer.TYPE, "number");
    public static final Property<Category> locked = new Property<>(__INSTANCE, 3, 4, Boolean.TYPE, "locked");

    /**
     * The array order must match the ordinals 0 to 3 given to each property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Category>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            number,
            locked
    };

    public static final Property<Category> __ID_PROPERTY = id;

    @Override
    public Class<Category> getEntityClass() {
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
    public Property<Category>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Category> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Category> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Category> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class CategoryIdGetter implements IdGetter<Category> {
        @Override
        public long getId(Category object) {
            Long id = object.getId();
            // A null id maps to 0, which ObjectBox reads as an object not yet stored, so a put
            // inserts it and assigns a new id.
            return id != null ? id : 0;
        }
    }
}
