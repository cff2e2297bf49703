/*
 * Builds the payload of one room message. Because fastjson names keys after the getters, renaming
 * a getter such as getForm_username also renames its key in the JSON, and anything reading the old
 * key no longer finds it. Unset ints are written as 0, while fastjson by default leaves a null
 * string out of the JSON altogether.
 */
package com.belnelin.live.viewmodel.entities;

/**
 * A room message as sent with sendBigRoomMessage: fastjson turns the getters into its JSON keys
 * (dataType, form_username, content, gift_name, gif_url...). An empty gift_name is a chat line,
 * any other a gift.
 */
public class LiveChatMessageBean {
    /**
     * Starts at 0, so a message whose type is never set still carries "dataType":0.
     */
    private int dataType;
    /**
     * Holds ids only up to 2147483647, as do gift_id, gift_touserid and handle_uid.
     */
    private int form_userid;
    private String form_username;
    private String form_userpic;
    private int form_uservip;
    private int form_usersex;
    private int form_userlevel;
    private String form_usertoshname;
    private String content;
    private String gift_tousername;
    private int gift_touservip;
    private int gift_tousersex;
    /**
     * Starts at 0, so a message carries a count only if the sender sets one.
     */
    private int gift_quantity;
    /**
     * Left null rather than "", the key is dropped from the JSON by fastjson's default, whereas an
     * empty string is written out as "".
     */
    private String gift_name;
    private int gift_id;
    private int gift_touserid;
    /**
     * handle_uname and handle_uid start as null and 0 and are sent only as the sender fills them.
     */
    private String handle_uname;
    private int handle_uid;
    /**
     * Written out exactly as set; nothing here checks that it is a URL.
     */
    private String gif_url;

    /**
     * fastjson reads this getter, not the field, so the key comes out as "dataType"; the
     * underscore getters below give keys such as "form_userid".
     */
    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getForm_userid() {
        return form_userid;
    }

    public void setForm_userid(int form_userid) {
        this.form_userid = form_userid;
    }

    public String getForm_username() {
        return form_username;
    }

    public void setForm_username(String form_username) {
        this.form_username = form_username;
    }

    public String getForm_userpic() {
        return form_userpic;
    }

    public void setForm_userpic(String form_userpic) {
        this.form_userpic = form_userpic;
    }

    public int getForm_uservip() {
        return form_uservip;
    }

    public void setForm_uservip(int form_uservip) {
        this.form_uservip = form_uservip;
    }

    public int getForm_usersex() {
        return form_usersex;
    }

    public void setForm_usersex(int form_usersex) {
        this.form_usersex = form_usersex;
    }

    public int getForm_userlevel() {
        return form_userlevel;
    }

    public void setForm_userlevel(int form_userlevel) {
        this.form_userlevel = form_userlevel;
    }

    public String getForm_usertoshname() {
        return form_usertoshname;
    }

    public void setForm_usertoshname(String form_usertoshname) {
        this.form_usertoshname = form_usertoshname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGift_tousername() {
        return gift_tousername;
    }

    public void setGift_tousername(String gift_tousername) {
        this.gift_tousername = gift_tousername;
    }

    public int getGift_touservip() {
        return gift_touservip;
    }

    public void setGift_touservip(int gift_touservip) {
        this.gift_touservip = gift_touservip;
    }

    public int getGift_tousersex() {
        return gift_tousersex;
    }

    public void setGift_tousersex(int gift_tousersex) {
        this.gift_tousersex = gift_tousersex;
    }

    public int getGift_quantity() {
        return gift_quantity;
    }

    public void setGift_quantity(int gift_quantity) {
        this.gift_quantity = gift_quantity;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public int getGift_touserid() {
        return gift_touserid;
    }

    public void setGift_touserid(int gift_touserid) {
        this.gift_touserid = gift_touserid;
    }

    public String getHandle_uname() {
        return handle_uname;
    }

    public void setHandle_uname(String handle_uname) {
        this.handle_uname = handle_uname;
    }

    public int getHandle_uid() {
        return handle_uid;
    }

    public void setHandle_uid(int handle_uid) {
        this.handle_uid = handle_uid;
    }

    public String getGif_url() {
        return gif_url;
    }

    public void setGif_url(String gif_url) {
        this.gif_url = gif_url;
    }
}
