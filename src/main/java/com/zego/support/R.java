package com.zego.support;

@SuppressWarnings("unused")
public final class R {


    private R() {
    }

    public static final class string {
        public static final int app_name = 2131755038;

        private string() {
        }
    }
}
