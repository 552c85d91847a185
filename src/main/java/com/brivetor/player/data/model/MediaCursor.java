/*
 * Writes Media objects into ObjectBox. put reads every field, pairs each value with its property
 * id, and hands them all to a single native collect call. It then stores the id that comes back
 * into the entity. The property ids come from Media_, and the Type field goes through the shared
 * TypeConverter before it is written.
 */
package com.brivetor.player.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "Media".
 */
public final class MediaCursor extends Cursor<Media> {

    private static final Media_.MediaIdGetter ID_GETTER = Media_.__ID_GETTER;

    /**
     * Each cursor has its own converter instance, which turns the Type enum into its integer id
     * for storage.
     */
    private final Converters.TypeConverter typeConverter = new Converters.TypeConverter();

    /**
     * These cache the numeric property ids from Media_, so a put does not look them up again.
     */
    private static final int __ID_streamId = Media_.streamId.id;
    private static final int __ID_type = Media_.type.id;
    private static final int __ID_categoryId = Media_.categoryId.id;
    private static final int __ID_subCategoryId = Media_.subCategoryId.id;
    private static final int __ID_epgId = Media_.epgId.id;
    private static final int __ID_name = Media_.name.id;
    private static final int __ID_image = Media_.image.id;
    private static final int __ID_number = Media_.number.id;
    private static final int __ID_favorite = Media_.favorite.id;

    public MediaCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, Media_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Media entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its ObjectBox database and also fills in ID property in the object, if it has one.
     */
    @Override
    public final long put(Media entity) {
        String epgId = entity.getEpgId();
        // For each nullable field, a property id of 0 tells collect to skip that slot, so nulls
        // are not stored. For example, a null name gives __id6 = 0, and that string slot is
        // ignored.
        int __id9 = epgId != null ? __ID_epgId : 0;
        String name = entity.getName();
        int __id6 = name != null ? __ID_name : 0;
        String image = entity.getImage();
        int __id7 = image != null ? __ID_image : 0;
        Long streamId = entity.getStreamId();
        int __id2 = streamId != null ? __ID_streamId : 0;
        Long categoryId = entity.getCategoryId();
        int __id4 = categoryId != null ? __ID_categoryId : 0;
        Long subCategoryId = entity.getSubCategoryId();
        int __id5 = subCategoryId != null ? __ID_subCategoryId : 0;
        Type type = entity.getType();
        int __id3 = type != null ? __ID_type : 0;
        Integer number = entity.getNumber();
        int __id8 = number != null ? __ID_number : 0;

        // One call with FIRST and COMPLETE writes the whole object. The slots carry three strings,
        // then an unused string, then six integral values, then float and double slots that are
        // passed id 0 and so never written. favorite is always written as 1 or 0.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id9, epgId, __id6, name, __id7, image, 0, null,
                __id2, __id2 != 0 ? streamId : 0,
                __id4, __id4 != 0 ? categoryId : 0,
                __id5, __id5 != 0 ? subCategoryId : 0,
                __id3, __id3 != 0 ? typeConverter.convertToDatabaseValue(type) : 0,
                __id8, __id8 != 0 ? number : 0,
                __ID_favorite, entity.isFavorite() ? 1 : 0,
                0, 0.0F,
                0, 0.0);
        // Writing the id back means an entity that started at 0 now carries its assigned id, so a
        // later put updates it instead of inserting a new one.
        entity.setId(id);
        return id;
    }

    /**
     * The box store uses this factory, through Media_.__CURSOR_FACTORY, to create cursors inside a
     * transaction.
     */
    static final class Factory implements CursorFactory<Media> {
        @Override
        public Cursor<Media> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MediaCursor(tx, cursor, boxStore);
        }
    }
}
