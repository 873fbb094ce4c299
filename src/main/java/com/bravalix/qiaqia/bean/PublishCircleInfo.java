/*
 * Holds one publishable record made of scalar details (time, IDs, amount, brand and model,
 * pictures, quantity, remark, Tell and type). It also holds a list of nested Product entries, each
 * carrying its own brand, model, quantity and sort value. The class implements Serializable. Every
 * field is a plain value that its accessor pair sets and reads, with no validation or derived
 * values.
 */
package com.bravalix.qiaqia.bean;

import java.io.Serializable;
import java.util.List;

public class PublishCircleInfo implements Serializable{

    /**
     * ClientTime : 0
     * ID : 0
     * ComeFrom : 0
     * Amount : string
     * BankCode : string
     * Brand : string
     * Model : string
     * Picture1 : string
     * Picture2 : string
     * Picture3 : string
     * Quantity : 0
     * Remark : string
     * Tell : string
     * Type : 0
     */


    private long ClientTime;
    private int ID;
    private int ComeFrom;
    /**
     * Amount is a String, so any number format is kept as the text given; no parsing or range
     * check happens here.
     */
    private String Amount;
    private String BankCode;
    private String Brand;
    private String Model;
    /**
     * Three fixed picture slots rather than a list; a record with fewer pictures leaves the unused
     * slots null.
     */
    private String Picture1;
    private String Picture2;
    private String Picture3;
    private int Quantity;
    private String Remark;
    private String Tell;
    private int Type;
    /**
     * Sits beside the single Brand, Model and Quantity fields. Both forms are stored
     * independently, and nothing in this class keeps them in step or fills one from the other.
     */
    private List<Product> Products;


    public List<Product> getProducts() {
        return Products;
    }

    public void setProducts(List<Product> products) {
        Products = products;
    }

    public String getAmount() {
        return Amount;
    }

    public int getComeFrom() {
        return ComeFrom;
    }

    public void setComeFrom(int comeFrom) {
        ComeFrom = comeFrom;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public long getClientTime() {
        return ClientTime;
    }

    public void setClientTime(long clientTime) {
        ClientTime = clientTime;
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

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * A static nested type, so it can be created without an enclosing PublishCircleInfo instance.
     * Each one holds one line of brand, model, quantity and sort value.
     */
    public static class Product {

        private String Brand;
        private String Model;
        private int Quantity;
        /**
         * An int with no ordering applied here; nothing in this class sorts Products by it or
         * checks that values are unique.
         */
        private int Sort;

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String Brand) {
            this.Brand = Brand;
        }

        public String getModel() {
            return Model;
        }

        public void setModel(String Model) {
            this.Model = Model;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }
    }



}
