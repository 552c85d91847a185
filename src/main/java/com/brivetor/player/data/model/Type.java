/*
 * Kinds of stream entry; LIVE is the only one, with id 0.
 */
package com.brivetor.player.data.model;

public enum Type {
    LIVE(0);

    public final int id;

    Type(int id) {
        this.id = id;
    }
}
