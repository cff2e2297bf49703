// Stand-in for citypicker's CityConfig: the picker dialog's colours, text sizes and row count.
package com.lljjcoder.citywheel;

public class CityConfig {
    private final String titleTextColor;
    private final int confirmTextSize;
    private final int cancelTextSize;
    private final String confirmTextColor;
    private final String cancelTextColor;
    private final int visibleItemsCount;

    private CityConfig(Builder b) {
        titleTextColor = b.titleTextColor;
        confirmTextSize = b.confirmTextSize;
        cancelTextSize = b.cancelTextSize;
        confirmTextColor = b.confirmTextColor;
        cancelTextColor = b.cancelTextColor;
        visibleItemsCount = b.visibleItemsCount;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public int getConfirmTextSize() {
        return confirmTextSize;
    }

    public int getCancelTextSize() {
        return cancelTextSize;
    }

    public String getConfirmTextColor() {
        return confirmTextColor;
    }

    public String getCancelTextColor() {
        return cancelTextColor;
    }

    public int getVisibleItemsCount() {
        return visibleItemsCount;
    }

    public static class Builder {
        private String titleTextColor = "#000000";
        private int confirmTextSize = 16;
        private int cancelTextSize = 16;
        private String confirmTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private int visibleItemsCount = 5;

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder confirmTextSize(int sp) {
            confirmTextSize = sp;
            return this;
        }

        public Builder cancelTextSize(int sp) {
            cancelTextSize = sp;
            return this;
        }

        /** Spelled as the callers spell it. */
        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        /**
         * Stored only: this stub's picker is a plain list dialog that shows every row, where the
         * library's wheel shows this many rows.
         */
        public Builder visibleItemsCount(int count) {
            visibleItemsCount = count;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
