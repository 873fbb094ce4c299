/*
 * Holds seven int flags describing a stock entry, each with its own getter and setter. toString
 * prints them all in declaration order.
 */
package com.bravalix.qiaqia.bean;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with all seven flags at
 * 0.
 */
public class BeanStocktype {

    /**
     * IsPublished : 1
     * IsRecommended : 1
     * IsHot : 1
     * IsBrand : 1
     * IsBCPNew : 1
     * IsISCP : 1
     * IsAuthentic : 1
     */

    private int IsPublished;
    /**
     * The flags are ints, not booleans. The sample shows 1 for each, and no setter limits a value
     * to 0 or 1, so any int is stored as given.
     */
    private int IsRecommended;
    private int IsHot;
    private int IsBrand;
    private int IsBCPNew;
    private int IsISCP;
    private int IsAuthentic;

    public int getIsPublished() {
        return IsPublished;
    }

    public void setIsPublished(int IsPublished) {
        this.IsPublished = IsPublished;
    }

    public int getIsRecommended() {
        return IsRecommended;
    }

    public void setIsRecommended(int IsRecommended) {
        this.IsRecommended = IsRecommended;
    }

    public int getIsHot() {
        return IsHot;
    }

    public void setIsHot(int IsHot) {
        this.IsHot = IsHot;
    }

    public int getIsBrand() {
        return IsBrand;
    }

    public void setIsBrand(int IsBrand) {
        this.IsBrand = IsBrand;
    }

    public int getIsBCPNew() {
        return IsBCPNew;
    }

    public void setIsBCPNew(int IsBCPNew) {
        this.IsBCPNew = IsBCPNew;
    }

    public int getIsISCP() {
        return IsISCP;
    }

    public void setIsISCP(int IsISCP) {
        this.IsISCP = IsISCP;
    }

    public int getIsAuthentic() {
        return IsAuthentic;
    }

    public void setIsAuthentic(int IsAuthentic) {
        this.IsAuthentic = IsAuthentic;
    }

    @Override
    public String toString() {
        // Prints every flag as Name=value; for example, a fresh instance prints each flag as 0,
        // since int fields default to 0.
        return "BeanStocktype{" +
                "IsPublished=" + IsPublished +
                ", IsRecommended=" + IsRecommended +
                ", IsHot=" + IsHot +
                ", IsBrand=" + IsBrand +
                ", IsBCPNew=" + IsBCPNew +
                ", IsISCP=" + IsISCP +
                ", IsAuthentic=" + IsAuthentic +
                '}';
    }
}
