/*
 * Keeps the goods-list filter state in static fields shared by every caller: an option list for
 * each filter group, the remembered selected item of each group, and the goods-category options.
 * Loading the class fills the category options once and calls resetOption. resetOption refills the
 * business type, level and VIP lists from GoodsOption and clears the remembered selections.
 * reverseOption re-checks list items by key from the remembered selections, while setAllUnSelected
 * unchecks every item but keeps the selections. The brand list is filled only through setBrand.
 */
package com.bravalix.qiaqia.utils;

import com.bravalix.qiaqia.bean.BodyHqewSearch;
import com.bravalix.qiaqia.bean.GoodsOption;
import com.bravalix.qiaqia.bean.IDrawerFace;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 商品列表的筛选项处理类
 */

public class GoodsFilterHelper {

    /**
     * These four hold the remembered choice for each group, with null meaning nothing chosen;
     * reverseOption reads them back into the lists.
     */
    public static IDrawerFace BusinessTypeSelected;//创建主体
    public static IDrawerFace BusinessLevelSelected;//创建等级
    public static IDrawerFace VipTypeSelected;//VIP情况
    public static IDrawerFace BrandTypeSelected;//品牌列表


    public static List<IDrawerFace> BusinessType = new ArrayList<>();//创建主体
    public static List<IDrawerFace> BusinessLevel = new ArrayList<>();//创建等级
    public static List<IDrawerFace> VipType = new ArrayList<>();//VIP情况
    public static List<IDrawerFace> BrandType = new ArrayList<>();//品牌列表

    /**
     * Filled once from GoodsOption in the static block; nothing here clears or refills it.
     */
    public static List<IDrawerFace> GoodsOptions = new ArrayList<>();//商品分类的筛选项
    private static int GoodsOptionSelected;//选中了的商品类型的Key

    static {

        // Runs once at class load, so the lists are filled before any static method is used.
        GoodsOptions.addAll(GoodsOption.getGoodsOptions());
        resetOption();
    }

    /**
     * 设置品牌列表
     *
     * @param brands
     */
    public static void setBrand(List<? extends IDrawerFace> brands) {

        // Because the list is cleared first, a null argument leaves an empty brand list rather
        // than the old brands.
        BrandType.clear();
        if (brands != null)
            BrandType.addAll(brands);
    }

    public static List<IDrawerFace> getGoodsOptions() {
        return GoodsOptions;
    }

    /**
     * Returns the first checked item in list order, or null if none is checked.
     */
    public static IDrawerFace getSelectedGoodsOption(){
        for (IDrawerFace option : getGoodsOptions()) {
            if (option.isItemChecked()){
                return option;
            }
        }
        return null;
    }


    private GoodsFilterHelper() {
    }


    /**
     * 重置筛选项
     */
    public static void resetOption() {
        //重置
        BusinessType.clear();
        // BrandType is neither cleared nor refilled here, so brands from setBrand survive a reset,
        // while BrandTypeSelected is still set to null.
        BusinessLevel.clear();
        VipType.clear();

        BrandTypeSelected = null;
        VipTypeSelected = null;
        BusinessLevelSelected = null;
        BusinessTypeSelected = null;

        BusinessType.addAll(GoodsOption.getBusinessType());
        BusinessLevel.addAll(GoodsOption.getBusinessLevel());
        VipType.addAll(GoodsOption.getVipType());

        BodyHqewSearch.getInstance().reset();
    }

    /**
     * Same steps as resetOption, except that the last one calls resetOther on BodyHqewSearch
     * instead of reset.
     */
    public static void resetOptionOther() {
        //重置
        BusinessType.clear();
        BusinessLevel.clear();
        VipType.clear();

        BrandTypeSelected = null;
        VipTypeSelected = null;
        BusinessLevelSelected = null;
        BusinessTypeSelected = null;

        BusinessType.addAll(GoodsOption.getBusinessType());
        BusinessLevel.addAll(GoodsOption.getBusinessLevel());
        VipType.addAll(GoodsOption.getVipType());

        BodyHqewSearch.getInstance().resetOther();
    }

    /**
     * 恢复筛选项的选中状态
     */
    public static void reverseOption() {

        // In each list, only items whose key equals the remembered choice end up checked; a null
        // choice or a key with no match leaves the list fully unchecked.
        setSelectedByList(BusinessType, BusinessTypeSelected);
        setSelectedByList(BusinessLevel, BusinessLevelSelected);
        setSelectedByList(VipType, VipTypeSelected);
        setSelectedByList(BrandType, BrandTypeSelected);

    }

    /**
     * Unchecks every item but keeps the *Selected fields, so a later reverseOption can restore the
     * choices.
     */
    public static void setAllUnSelected() {
        setSelectedByList(BusinessType, null);
        setSelectedByList(BusinessLevel, null);
        setSelectedByList(VipType, null);
        setSelectedByList(BrandType, null);
    }

    /**
     * Keys are compared with equals, so a non-null option must have a non-null key. For example,
     * keys [A, B, C] with option key B leave only B checked, and a null option unchecks all three.
     */
    private static void setSelectedByList(List<IDrawerFace> list, IDrawerFace option) {
        for (int i = 0; i < list.size(); i++) {
            if (option == null) {
                list.get(i).setItemCheck(false);
            } else if (option.getKeyValue().equals(list.get(i).getKeyValue())) {
                list.get(i).setItemCheck(true);
            } else {
                list.get(i).setItemCheck(false);
            }
        }
    }
}
