/*
 * Holds a city's name, postcode and districts. toString gives just the name, which is null if the
 * entry had none.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

/**
 * One city of "city.json": {"name", "postcode", "area": [AreaBean]}.
 */
public class CityBean {
    private String name;
    private String postcode;
    private List<AreaBean> area;

    public String getName() {
        return name;
    }

    public String getPostcode() {
        return postcode;
    }

    public List<AreaBean> getArea() {
        return area;
    }

    @Override
    public String toString() {
        return name;
    }
}
