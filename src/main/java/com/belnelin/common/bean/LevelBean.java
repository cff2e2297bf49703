/*
 * Holds one level entry (number, image, colour and mark image) that MetaUtils parses from JSON
 * lists and keys by level.
 */
package com.belnelin.common.bean;

import com.google.gson.annotations.SerializedName;

public class LevelBean {

    private int level;
    private String thumb;
    private String color;
    private String thumbIcon;

    /**
     * The SerializedName annotations sit on the accessors and name the JSON keys levelid, colour
     * and thumb_mark; the built-in default list in MetaUtils.getLevel uses these same keys.
     */
    @SerializedName("levelid")
    public int getLevel() {
        return level;
    }

    @SerializedName("levelid")
    public void setLevel(int level) {
        this.level = level;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @SerializedName("colour")
    public String getColor() {
        return color;
    }

    @SerializedName("colour")
    public void setColor(String color) {
        this.color = color;
    }

    @SerializedName("thumb_mark")
    public String getThumbIcon() {
        return thumbIcon;
    }

    @SerializedName("thumb_mark")
    public void setThumbIcon(String thumbIcon) {
        this.thumbIcon = thumbIcon;
    }
}
