package com.brivetor.player.data.model;

/** The kind of a Media; stored as its id (see Converters.TypeConverter). */
public enum Type {
    LIVE(0);

    public final int id;

    Type(int id) {
        this.id = id;
    }
}
