/*
 * Holds both sides of the stock list call. DataBean rows are parsed from the reply, and
 * stockBeanSvae is the request body the caller fills. Reply rows have getters only and the request
 * has setters only.
 */
package com.bravalix.qiaqia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of hqyun/getstocklist, with the hqyun service's keys (like BeanWhiteList): the stock rows
 * in data.
 */
public class stockUserListBean {
    /**
     * Gson leaves this null, not empty, when the reply lacks the data key, so check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String model_no;
        private String brand;
        /**
         * package is a Java keyword, so the JSON key is bound to packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String batch;
        /**
         * The only numeric field of a row; the prices stay as the service's strings and are not
         * parsed here.
         */
        private int stock_available_num;
        private String warehouse_name;
        private String recent_sale_price;
        private String recent_purchase_price;
        private String spec;

        public String getModel_no() {
            return model_no;
        }

        public String getBrand() {
            return brand;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getBatch() {
            return batch;
        }

        public int getStock_available_num() {
            return stock_available_num;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public String getRecent_sale_price() {
            return recent_sale_price;
        }

        public String getRecent_purchase_price() {
            return recent_purchase_price;
        }

        public String getSpec() {
            return spec;
        }
    }

    /**
     * Request body of the stock lists: Keyword and paging.
     */
    public static class stockBeanSvae {
        private String Keyword;
        private int PageIndex;
        private int PageSize;

        public void setKeyword(String keyword) {
            Keyword = keyword;
        }

        /**
         * PageIndex and PageSize are sent as given; nothing here checks their range or whether
         * counting starts at 0 or 1.
         */
        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }
    }
}
