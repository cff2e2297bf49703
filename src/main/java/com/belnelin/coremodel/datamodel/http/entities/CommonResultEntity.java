/*
 * Gson fills the outer object and the inner Data; T is the element type of data.info.
 */
package com.belnelin.coremodel.datamodel.http.entities;

import java.util.List;

/** The API's answer: {"ret":200,"data":{"code":0,"msg":"","info":[...]},"msg":""}. */
public class CommonResultEntity<T> {
    private int ret;
    private String msg;
    private Data<T> data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public Data<T> getData() {
        return data;
    }

    /** Whether the server did what was asked (data.code 0). */
    public boolean isSuccess() {
        // ret is not consulted: ret 200 with data.code 1 is a failure, and so is an answer with no
        // data.
        return data != null && data.code == 0;
    }

    /** The server's word on it. */
    public String getMessage() {
        // The inner msg wins whenever data exists, even when that msg is null; the top msg is used
        // only without data.
        return data != null ? data.msg : msg;
    }

    public static class Data<T> {
        private int code;
        private String msg;
        private List<T> info;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Null when the answer has no info.
         */
        public List<T> getInfo() {
            return info;
        }
    }
}
