/*
 * Models one search-result row that the multi-type list adapter draws from a single object.
 * getItemType reads display to pick the row layout, and the Icon code is mapped in two ways:
 * getIconRes gives an image resource and getIconFlag gives a bracketed text tag. The remaining
 * fields are stored as they are set, and no method here reads or checks them. The two view flags,
 * isClicked and isExpaned, sit on the same object as the data, so the row's open or expanded state
 * lives as long as the item does.
 */
package com.bravalix.qiaqia.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravalix.qiaqia.R;

import java.util.List;

public class FindGoodsSearchItem implements MultiItemEntity {

    /**
     * TYPE_IC and TYPE_OTHER are the only two values getItemType can return, so each must have a
     * layout registered against it wherever this item is adapted.
     */
    public static final int TYPE_IC = 1;
    public static final int TYPE_OTHER = 2;

    /**
     * 公司地址
     */
    private String address;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 品牌
     */
    private String electronicBrand;
    /**
     * 型号
     */
    private String electronicModelSrc;
    /**
     * 名称
     */
    private String electronicNameSrc;
    /**
     * guid
     */
    private String guid;
    /**
     * 诚信通年数
     */
    private int honestyNum;

    /**
     * Like the other is-prefixed fields below, this is an int rather than a boolean, so it keeps
     * whatever number it is given; getIconRes reads Icon, not this field, when it picks the bcp
     * image.
     */
    private int isBCP;
    /**
     * 是否参与竞价
     */
    private int isBidding;
    /**
     * 是否认证实体
     */
    private int isEntityAuthen;
    /**
     *是否卓越供应商商
     */
    private int isExcellentProvider;
    /**
     * 是否诚信通
     */
    private int isHonesty;
    /**
     * 是否在库中
     */
    private int isInStock;
    /**
     * 是否推荐商品
     */
    private int isRecommended;
    /**
     * 手机号
     */
    private String mobilePhone;
    /**
     * 固定电话
     */
    private String phone;
    /**
     * 图片名称
     */
    private String picName;
    /**
     * 型号
     */
    private String pmodel;

    /**
     * Stored as given; no method in this class reads it or checks its range.
     */
    private int productExtType;
    /**
     * rankLevel
     */
    private int rankLevel;

    private String s1;
    private String s2;
    private String s3;
    private String s4;

    /**
     * This is a String identifier that is kept as set; nothing here parses it.
     */
    private String stockICInsideID;
    /**
     * userID
     */
    private int userID;

    /**
     * The field has the same name as its element type, so the setter below assigns it without
     * this; the getter and setter hand over the same list reference.
     */
    private List<CheckRecordList> CheckRecordList;

    /**
     * The list is stored by reference, so changes a caller makes to the list it passed in or got
     * back show up here too.
     */
    private List<String> EntAutPicArr;

    /**
     * 详情是否已打开
     */
    private boolean isClicked;
    /**
     * 批量展开
     */
    private boolean isExpaned;
    /**
     * 服务标签
     */
    private int Icon;

    /**
     * This is the only input to getItemType: only the exact lowercase string "ic" gives TYPE_IC,
     * and null or any other text, including "IC", gives TYPE_OTHER.
     */
    private String display;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getElectronicBrand() {
        return electronicBrand;
    }

    public void setElectronicBrand(String electronicBrand) {
        this.electronicBrand = electronicBrand;
    }

    public String getElectronicModelSrc() {
        return electronicModelSrc;
    }

    public void setElectronicModelSrc(String electronicModelSrc) {
        this.electronicModelSrc = electronicModelSrc;
    }

    public String getElectronicNameSrc() {
        return electronicNameSrc;
    }

    public void setElectronicNameSrc(String electronicNameSrc) {
        this.electronicNameSrc = electronicNameSrc;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getHonestyNum() {
        return honestyNum;
    }

    public void setHonestyNum(int honestyNum) {
        this.honestyNum = honestyNum;
    }

    public int getIsBCP() {
        return isBCP;
    }

    public void setIsBCP(int isBCP) {
        this.isBCP = isBCP;
    }

    public int getIsBidding() {
        return isBidding;
    }

    public void setIsBidding(int isBidding) {
        this.isBidding = isBidding;
    }

    public int getIsEntityAuthen() {
        return isEntityAuthen;
    }

    public void setIsEntityAuthen(int isEntityAuthen) {
        this.isEntityAuthen = isEntityAuthen;
    }

    public int getIsExcellentProvider() {
        return isExcellentProvider;
    }

    public void setIsExcellentProvider(int isExcellentProvider) {
        this.isExcellentProvider = isExcellentProvider;
    }

    public int getIsHonesty() {
        return isHonesty;
    }

    public void setIsHonesty(int isHonesty) {
        this.isHonesty = isHonesty;
    }

    public int getIsInStock() {
        return isInStock;
    }

    public void setIsInStock(int isInStock) {
        this.isInStock = isInStock;
    }

    public int getIsRecommended() {
        return isRecommended;
    }

    public void setIsRecommended(int isRecommended) {
        this.isRecommended = isRecommended;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getPmodel() {
        return pmodel;
    }

    public void setPmodel(String pmodel) {
        this.pmodel = pmodel;
    }

    public int getProductExtType() {
        return productExtType;
    }

    public void setProductExtType(int productExtType) {
        this.productExtType = productExtType;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(int rankLevel) {
        this.rankLevel = rankLevel;
    }

    public String getS1() {
        return s1;
    }

    public void setS1(String s1) {
        this.s1 = s1;
    }

    public String getS2() {
        return s2;
    }

    public void setS2(String s2) {
        this.s2 = s2;
    }

    public String getS3() {
        return s3;
    }

    public void setS3(String s3) {
        this.s3 = s3;
    }

    public String getS4() {
        return s4;
    }

    public void setS4(String s4) {
        this.s4 = s4;
    }

    public String getStockICInsideID() {
        return stockICInsideID;
    }

    public void setStockICInsideID(String stockICInsideID) {
        this.stockICInsideID = stockICInsideID;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public List<CheckRecordList> getCheckRecordList() {
        return CheckRecordList;
    }

    public void setCheckRecordList(List<CheckRecordList> checkRecordList) {
        CheckRecordList = checkRecordList;
    }

    public List<String> getEntAutPicArr() {
        return EntAutPicArr;
    }

    public void setEntAutPicArr(List<String> entAutPicArr) {
        EntAutPicArr = entAutPicArr;
    }

    public boolean isClicked() {
        return isClicked;
    }

    /**
     * Nothing in this class reads the clicked flag, so it changes only when a caller sets it.
     */
    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public boolean isExpaned() {
        return isExpaned;
    }

    /**
     * Holds the batch-expanded state on the item itself; no method here reads it.
     */
    public void setExpaned(boolean expaned) {
        isExpaned = expaned;
    }

    public int getIcon() {
        return Icon;
    }

    /**
     * Maps Icon to an image: 20 gives R.mipmap.img_bcp, 25 gives img_best_sellers and 10 gives
     * img_brand. Every other value returns 0, which is not a valid resource id, and that includes
     * 1, 5 and 15, which getIconFlag does tag.
     */
    public int getIconRes() {
        if (Icon == 20) return R.mipmap.img_bcp;
        if (Icon == 25) return R.mipmap.img_best_sellers;
        if (Icon == 10) return R.mipmap.img_brand;
        return 0;
    }

    public void setIcon(int icon) {
        Icon = icon;
    }

    @Override
    public int getItemType() {
        // The constant goes first, so a null display gives false and falls through to TYPE_OTHER
        // instead of throwing.
        if ("ic".equals(display)) {
            return TYPE_IC;
        }
        return TYPE_OTHER;
    }

    /**
     * Maps Icon to a text tag, one per code. For example, Icon 15 gives "[xh]" and Icon 20 gives
     * "[bcp]".
     */
    public String getIconFlag() {
        // Starts empty, so 0 or any code not listed below returns "" and never returns null.
        String icon = "";
        if (Icon == 1) {
            icon = "[jjpp]";
        } else if (Icon == 5) {
            icon = "[yz]";
        } else if (Icon == 10) {
            icon = "[pp]";
        } else if (Icon == 15) {
            icon = "[xh]";
        } else if (Icon == 20) {
            icon = "[bcp]";
        } else if (Icon == 25) {
            icon = "[rm]";
        }
        return icon;
    }

}
