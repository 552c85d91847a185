/*
 * ObjectBox entity with nothing but a boxed Long id, which may therefore be null.
 */
package com.brivetor.player.data.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SubCategory {
    @Id
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
