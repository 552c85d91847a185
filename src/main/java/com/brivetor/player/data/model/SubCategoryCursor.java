/*
 * Cursor that ObjectBox uses to write SubCategory inside a transaction. Its Factory builds one for
 * the store, getId reads the id through SubCategory_'s getter, and put writes the record and
 * copies the returned id onto the entity.
 */
package com.brivetor.player.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SubCategoryCursor extends Cursor<SubCategory> {

    private static final SubCategory_.SubCategoryIdGetter ID_GETTER = SubCategory_.__ID_GETTER;

    public SubCategoryCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, SubCategory_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SubCategory entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SubCategory entity) {
        long id = collect004000(cursor, getId(entity), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, 0, 0, 0, 0, 0, 0, 0);
        // The store's id is set back on the object, so putting the same object again reaches the
        // same record.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<SubCategory> {
        @Override
        public Cursor<SubCategory> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SubCategoryCursor(tx, cursor, boxStore);
        }
    }
}
