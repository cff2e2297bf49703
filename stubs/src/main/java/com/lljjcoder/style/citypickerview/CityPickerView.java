// Stand-in for citypicker's CityPickerView: a two-step list dialog (province, then city) over a
// small built-in table; picking a city calls the listener's onSelected(province, city, null).
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

public class CityPickerView {
    private static final String[][] TABLE = {
            {"北京市", "北京市"},
            {"上海市", "上海市"},
            {"广东省", "广州市", "深圳市", "珠海市"},
            {"浙江省", "杭州市", "宁波市", "温州市"},
            {"江苏省", "南京市", "苏州市", "无锡市"},
            {"四川省", "成都市", "绵阳市"},
    };

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        if (config != null) this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) throw new IllegalStateException("call init(Context) first");
        String[] provinces = new String[TABLE.length];
        for (int i = 0; i < TABLE.length; i++) provinces[i] = TABLE[i][0];
        show("选择省份", provinces, which -> showCities(which));
    }

    private void showCities(int p) {
        String[] cities = new String[TABLE[p].length - 1];
        System.arraycopy(TABLE[p], 1, cities, 0, cities.length);
        show(TABLE[p][0], cities, which -> {
            if (listener != null) {
                listener.onSelected(new ProvinceBean(TABLE[p][0]), new CityBean(cities[which]), null);
            }
        });
    }

    private interface OnPick {
        void picked(int which);
    }

    private void show(String title, String[] items, OnPick onPick) {
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setPadding(40, 30, 40, 10);
        titleView.setTextColor(parse(config.getTitleTextColor(), Color.BLACK));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(titleView)
                .setItems(items, (d, which) -> onPick.picked(which))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        // Only the cancel button is styled from the config; there is no confirm button, so
        // confirmTextColor and confirmTextSize go unused, where the library's picker has one in
        // its title bar.
        Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (cancel != null) {
            cancel.setTextColor(parse(config.getCancelTextColor(), Color.BLACK));
            cancel.setTextSize(config.getCancelTextSize());
        }
    }

    private static int parse(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
