/*
 * Holds one grid cell's label and drawable resource id, both fixed at construction, plus a mutable
 * selection flag.
 */
package com.belnelin.live.adapter;

/**
 * One icon of the gift grid (GridViewAdapter): the text under the icon, the icon's drawable and whether
 * it is the chosen one.
 */
public class Model {
    private final String money;
    private final int image;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected;

    public Model(String money, int image) {
        this.money = money;
        this.image = image;
    }

    public String getMoney() {
        return money;
    }

    public int getImage() {
        return image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
