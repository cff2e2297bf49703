/*
 * Mirrors CommonResultEntity for answers whose info is one string; it has no success helper, so
 * callers check code and info themselves.
 */
package com.belnelin.coremodel.datamodel.http.entities;

/** The API's answer to an action: data.info is "1" when it was done. */
public class CommonResultStatusEntity {
    private int ret;
    private String msg;
    private Data data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int code;
        private String msg;
        /**
         * Kept as a string, so compare it with "1", not as a number.
         */
        private String info;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getInfo() {
            return info;
        }
    }
}
