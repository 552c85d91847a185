package com.brivetor.player.data.model;

import io.objectbox.converter.PropertyConverter;

public class Converters {

    /**
     * Stores Type as its integer id.
     */
    public static class TypeConverter implements PropertyConverter<Type, Integer> {
        /**
         * Called when writing a value to the database.
         *
         * @param type The original property value in the entity object. May be null.
         * @return The converted property value for the database, or null if type is null.
         */
        @Override
        public Integer convertToDatabaseValue(Type type) {
            return type == null ? null : type.id;
        }

        @Override
        public Type convertToEntityProperty(Integer value) {
            // A null column reads back as a null Type.
            if (value == null) return null;
            for (Type type : Type.values()) {
                if (type.id == value) {
                    return type;
                }
            }
            // A stored id that matches no Type, such as one from a removed constant, loads as LIVE
            // instead of failing.
            return Type.LIVE;
        }
    }
}
