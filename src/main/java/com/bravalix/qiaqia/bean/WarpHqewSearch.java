package com.bravalix.qiaqia.bean;

import java.util.List;

/**
 * Data of Finder/HqewSearch, with the search service's camelCase keys like FindGoodsSearchItem:
 * the hits, their display mode, the store location filter and the brands found.
 */
public class WarpHqewSearch {
    private List<FindGoodsSearchItem> data;
    private String display;
    private List<SlcsData> slcs;
    private List<ProductorData> pproductors;

    public List<FindGoodsSearchItem> getData() {
        return data;
    }

    public String getDisplay() {
        return display;
    }

    public List<SlcsData> getSlcs() {
        return slcs;
    }

    public List<ProductorData> getPproductors() {
        return pproductors;
    }
}
