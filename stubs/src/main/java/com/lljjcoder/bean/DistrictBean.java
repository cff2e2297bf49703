// Stand-in for citypicker's DistrictBean: a named district entry.
package com.lljjcoder.bean;

public class DistrictBean {
    /**
     * Only a name is kept; the library's bean also has an id.
     */
    private String name;

    public DistrictBean() {
    }

    public DistrictBean(String name) {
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
