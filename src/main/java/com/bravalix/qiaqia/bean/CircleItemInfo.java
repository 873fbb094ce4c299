/*
 * Describes one posting in the circle feed, with its author, company, model, brand, quantity,
 * pictures and moderation status. It also holds like data, a product list (ProductsArr of
 * Products) and evaluations (EnvaluateList of Envaluate). The class and both nested types
 * implement Serializable, so a whole item can be passed or stored in one piece. Several fields
 * have getters but no setters, so in this class they can only get values through direct field
 * access.
 */
package com.bravalix.qiaqia.bean;

import java.io.Serializable;
import java.util.List;

public class CircleItemInfo implements Serializable{
    private String Brand;// : string,
    private String CompanyName;// : string,
    private String CustomHead;// : string,
    private int EditNumber;// : int,
    private int ID;// : int,
    private String Model;// : string,
    /**
     * There are three fixed picture slots rather than a list; a slot that is never set stays null.
     */
    private String Picture1;// : string,
    private String Picture2;// : string,
    private String Picture3;// : string,
    private int Quantity;// : int,
    private String Remark;// : string,
    private String Tell;// : string,
    /**
     * Time and ClientTime are longs, while UpdateTime further down is a String.
     */
    private long Time;// : long,
    private int Type;// : int,
    private int UserID;// : int,
    private String CheckRemark;
    private int CheckStatus;

    private int ThumbsUpNum;//点赞数量
    /**
     * ClientTime, ParentUserID and the like fields below it have getters but no setters.
     */
    private long ClientTime;
    private int ParentUserID;
    private boolean IsThumbsUp;//是否点赞,
    private boolean IsVIP;//true是VIP
    private boolean IsOffical;//true是官方
    private String UpdateTime;//点赞和取消点赞 更新时间,

    /**
     * IsOfficialEnt is a separate flag from IsOffical above, and each has its own getter.
     */
    private boolean IsOfficialEnt;

    public List<Envaluate> getEnvaluateList() {
        return EnvaluateList;
    }

    /**
     * This list has a getter but no setter and is null until populated.
     */
    private List<Envaluate> EnvaluateList;

    public boolean isAgreement() {
        return isAgreement;
    }

    public void setAgreement(boolean agreement) {
        isAgreement = agreement;
    }

    private List<Products> ProductsArr;
    /**
     * Unlike its neighbours this field starts lower-case, and its accessors are isAgreement and
     * setAgreement; it is false until set.
     */
    private boolean isAgreement;

    public boolean isOfficialEnt() {
        return IsOfficialEnt;
    }

    public void setOfficialEnt(boolean officialEnt) {
        IsOfficialEnt = officialEnt;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCustomHead() {
        return CustomHead;
    }

    public void setCustomHead(String customHead) {
        CustomHead = customHead;
    }

    public int getEditNumber() {
        return EditNumber;
    }

    public void setEditNumber(int editNumber) {
        EditNumber = editNumber;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getPicture1() {
        return Picture1;
    }

    public void setPicture1(String picture1) {
        Picture1 = picture1;
    }

    public String getPicture2() {
        return Picture2;
    }

    public void setPicture2(String picture2) {
        Picture2 = picture2;
    }

    public String getPicture3() {
        return Picture3;
    }

    public void setPicture3(String picture3) {
        Picture3 = picture3;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getTell() {
        return Tell;
    }

    public void setTell(String tell) {
        Tell = tell;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }

    public int getType() {
        return Type;
    }

    /**
     * The value is stored without any range check.
     */
    public void setType(int type) {

        Type = type;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getCheckRemark() {
        return CheckRemark;
    }

    public void setCheckRemark(String checkRemark) {
        CheckRemark = checkRemark;
    }

    public int getCheckStatus() {
        return CheckStatus;
    }

    public void setCheckStatus(int checkStatus) {
        CheckStatus = checkStatus;
    }

    public long getClientTime() {
        return ClientTime;
    }

    public int getParentUserID() {
        return ParentUserID;
    }

    public int getThumbsUpNum() {
        return ThumbsUpNum;
    }

    public boolean isThumbsUp() {
        return IsThumbsUp;
    }

    public boolean isVIP() {
        return IsVIP;
    }

    public boolean isOffical() {
        return IsOffical;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public List<Products> getProductsArr() {
        return ProductsArr;
    }

    public void setProductsArr(List<Products> productsArr) {
        ProductsArr = productsArr;
    }

    /**
     * A static nested class, so it can be created and serialized without an enclosing
     * CircleItemInfo.
     */
    public static class Products implements Serializable {
        private String Model;
        private String Brand;
        private int Quantity;
        /**
         * Sort is a plain int with no ordering applied here, so any ordering by it is left to
         * callers.
         */
        private int Sort;

        public String getModel() {
            return Model;
        }

        public String getBrand() {
            return Brand;
        }

        public int getQuantity() {
            return Quantity;
        }

        public int getSort() {
            return Sort;
        }

        public void setModel(String model) {
            Model = model;
        }

        public void setBrand(String brand) {
            Brand = brand;
        }

        public void setQuantity(int quantity) {
            Quantity = quantity;
        }

        public void setSort(int sort) {
            Sort = sort;
        }
    }

    /**
     * Envaluate is an inner (non-static) class. Each instance holds a reference to its enclosing
     * CircleItemInfo and cannot be created without one. Java serialization of an Envaluate also
     * writes that outer item.
     */
    public class Envaluate implements Serializable {
        private int BuyID;
        private int EnvaluateUserID;
        private String Content;
        private String CustomHead;
        /**
         * None of these fields has a setter, so this class never assigns them itself.
         */
        private boolean IsOfficialEnt;
        private boolean IsVIP;
        public boolean isVIP() {
            return IsVIP;
        }

        public int getBuyID() {
            return BuyID;
        }

        public int getEnvaluateUserID() {
            return EnvaluateUserID;
        }

        public String getContent() {
            return Content;
        }

        public String getCustomHead() {
            return CustomHead;
        }

        public boolean isOfficialEnt() {
            return IsOfficialEnt;
        }
    }
}
