/*
 * Holds the photo and name of the floating card's live room. Each setter stores its value and then
 * calls notifyChange, which refreshes every binding of this object, since no property is marked
 * @Bindable.
 */
package com.belnelin.viewmodel.entities;

import androidx.databinding.BaseObservable;

/**
 * The live room shown on the main screen's floating card: its photo and name. A change redraws
 * the card as a whole.
 */
public class LiveSubscriptEntity extends BaseObservable {
    private String liveroom_photo;
    private String liveroom_names;

    public String getLiveroom_photo() {
        return liveroom_photo;
    }

    public void setLiveroom_photo(String liveroom_photo) {
        this.liveroom_photo = liveroom_photo;
        notifyChange();
    }

    public String getLiveroom_names() {
        return liveroom_names;
    }

    public void setLiveroom_names(String liveroom_names) {
        this.liveroom_names = liveroom_names;
        notifyChange();
    }
}
