/*
 * Plain mutable holder for four strings: goods_code, goods_status, goods_my_price and
 * goods_price_rank. The constructor sets all of them together, and each can then be read or
 * replaced on its own through its getter and setter. Nothing is validated, so any value may be
 * null or arbitrary text.
 */
package com.bravalix.qiaqia.widget.recyclerview;

public class Consumption {
    private String goods_code;
    private String goods_status;
    private String goods_my_price;
    private String goods_price_rank;

    public Consumption(String goods_code, String goods_status, String goods_my_price, String goods_price_rank) {
        this.goods_code = goods_code;
        this.goods_status = goods_status;
        this.goods_my_price = goods_my_price;
        this.goods_price_rank = goods_price_rank;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    public String getGoods_my_price() {
        return goods_my_price;
    }

    public void setGoods_my_price(String goods_my_price) {
        this.goods_my_price = goods_my_price;
    }

    public String getGoods_price_rank() {
        return goods_price_rank;
    }

    public void setGoods_price_rank(String goods_price_rank) {
        this.goods_price_rank = goods_price_rank;
    }
}
