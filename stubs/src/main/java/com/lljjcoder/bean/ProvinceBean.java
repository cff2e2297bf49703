// Stand-in for citypicker's ProvinceBean: a named province entry.
package com.lljjcoder.bean;

public class ProvinceBean {
    /**
     * Only a name is kept; the library's bean also has an id and a city list.
     */
    private String name;

    public ProvinceBean() {
    }

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
