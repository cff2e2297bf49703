/*
 * Holds one chat line as a plain mutable bean: each setter stores its value as given and each
 * getter returns it, with no checks and no defaults beyond Java's.
 */
package com.belnelin.live.viewmodel.entities;

/**
 * One line of the room chat (LiveChatAdapter): who said it and what. type 2 is a gift line, 3 the
 * welcome line, anything else a chat line; anchor marks lines the anchor sent.
 */
public class LiveChatBean {
    private String id;
    private String userNiceName;
    private String content;
    /**
     * false by default, so a line counts as the anchor's only once setAnchor(true) is called.
     */
    private boolean anchor;
    /**
     * Starts at 0 until set, like vipType.
     */
    private int level;
    private String liangName;
    private int vipType;
    /**
     * Defaults to 0, so a line whose type is never set counts as a chat line, not a gift or
     * welcome line.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLiangName() {
        return liangName;
    }

    public void setLiangName(String liangName) {
        this.liangName = liangName;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
