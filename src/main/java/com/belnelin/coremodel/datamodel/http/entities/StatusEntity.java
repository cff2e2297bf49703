/*
 * Holds a status-only response. The nested Data has an int code and a String msg, with getters but
 * no setters, and data stays null until filled.
 */
package com.belnelin.coremodel.datamodel.http.entities;

/** The API's answer where only data.code and data.msg count. */
public class StatusEntity {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
