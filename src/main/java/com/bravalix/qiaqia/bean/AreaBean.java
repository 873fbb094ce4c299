package com.bravalix.qiaqia.bean;

/**
 * One district of "city.json": {"name"}.
 */
public class AreaBean {
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
