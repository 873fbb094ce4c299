package com.bravalix.qiaqia.bean;

import java.util.List;

/**
 * One province of the bundled "city.json" asset: {"name", "postcode", "city": [CityBean]}.
 */
public class ProvinceBean {
    private String name;
    private String postcode;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public String getPostcode() {
        return postcode;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * The picker shows each entry by its text.
     */
    @Override
    public String toString() {
        return name;
    }
}
