/*
 * ObjectBox cursor for Category, tied to Category_'s entity info. Its Factory lets the store
 * create one per transaction, and put writes the entity through the native cursor and stores the
 * returned id back on it.
 */
package com.brivetor.player.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CategoryCursor extends Cursor<Category> {

    private static final Category_.CategoryIdGetter ID_GETTER = Category_.__ID_GETTER;

    public CategoryCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, Category_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Category entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Category entity) {
        long id = collect004000(cursor, getId(entity), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, 0, 0, 0, 0, 0, 0, 0);
        // Setting the returned id back ties the object to its stored record, so a later put of the
        // same object reuses that id.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<Category> {
        @Override
        public Cursor<Category> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CategoryCursor(tx, cursor, boxStore);
        }
    }
}
