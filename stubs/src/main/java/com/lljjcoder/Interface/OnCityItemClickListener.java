// Stand-in for citypicker's OnCityItemClickListener: told which province/city the user picked.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    public OnCityItemClickListener() {
    }

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }
}
