/*
 * Bundles what one gift animation needs: the sender's name, avatar and level, the gift and its
 * count, the animation URL with its type flags, and the chat line to show with it. Plain fields
 * with setters and getters; nothing is checked or derived.
 */
package com.belnelin.live.viewmodel.entities;

/**
 * A gift to animate (LiveGiftAnimPresenter): who sent which gift, its animation URL (gitType 0 a
 * GIF, 1 an SVGA; gif 1 when there is one) and the chat line that goes with it.
 */
public class LiveReceiveGiftBean {
    private String avatar;
    private String userNiceName;
    private String giftName;
    private int giftCount;
    /**
     * A String here, while LiveChatMessageBean carries gift ids as ints, so a value copied across
     * must be converted.
     */
    private String giftId;
    private String gifUrl;
    /**
     * Defaults to 0, so an unset type is taken as a GIF.
     */
    private int gitType;
    /**
     * Defaults to 0, which reads as no animation until it is set to 1.
     */
    private int gif;
    private int level;
    /**
     * Null until setLiveChatBean is called.
     */
    private LiveChatBean liveChatBean;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public int getGitType() {
        return gitType;
    }

    public void setGitType(int gitType) {
        this.gitType = gitType;
    }

    public int getGif() {
        return gif;
    }

    public void setGif(int gif) {
        this.gif = gif;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public LiveChatBean getLiveChatBean() {
        return liveChatBean;
    }

    public void setLiveChatBean(LiveChatBean liveChatBean) {
        this.liveChatBean = liveChatBean;
    }
}
