/*
 * Has getters only, so every value comes from the parsed config; Serializable lets Hawk store and
 * restore the whole object. Every field is a string as sent.
 */
package com.belnelin.coremodel.datamodel.http.entities;

import java.io.Serializable;

/** The server's app config (API Home.getConfig), kept in Hawk under "config" and shown on the splash. */
public class ConfigData implements Serializable {
    private String androidVer;
    private String nameCoin;
    private String appName;
    private String splashImg;

    public String getAndroidVer() {
        return androidVer;
    }

    public String getNameCoin() {
        return nameCoin;
    }

    public String getAppName() {
        return appName;
    }

    public String getSplashImg() {
        return splashImg;
    }
}
