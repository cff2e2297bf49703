/*
 * Holds one picture's image value as the API sends it; Serializable, so it can be stored or passed
 * whole.
 */
package com.belnelin.coremodel.datamodel.http.entities;

import java.io.Serializable;

/** One picture of a user's album. */
public class AlbumEntity implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
