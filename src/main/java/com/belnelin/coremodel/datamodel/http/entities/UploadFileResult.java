/*
 * Wraps the server name of one uploaded file, imgurl. toString returns the name bare, so string
 * concatenation yields the name itself.
 */
package com.belnelin.coremodel.datamodel.http.entities;

/** One uploaded file (API Upload.file): its name on the server, where the image prefix serves it. */
public class UploadFileResult {
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    @Override
    public String toString() {
        return imgurl;
    }
}
