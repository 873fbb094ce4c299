/*
 * Models a paged inventory result: paging counters plus a ResultList of ResultListBean rows. The
 * field names follow the keys in the sample shown in the class comment, one field per key. Each
 * row carries a part's model, maker, date code, package, quantity, rank and last price. It also
 * has two fields, ProductExtType and ProductParam, that are not in that sample.
 */
package com.bravalix.qiaqia.bean;

import java.util.List;

public class ButtomSheetInventoryBean {

    /**
     * AllowPaging : true
     * PageIndex : 1
     * PageSize : 15
     * TotalCount : 2
     * TotalPage : 1
     * ResultList : [{"PLastPrice":"3.3000","PModel":"e-mmc","PProductor":"镁光","PProductDate":"2017","PPackage":"fbg","PQuantity":123456,"RankLevel":1}]
     */

    private boolean AllowPaging;
    /**
     * The page counters are ints, so any that are never set read as 0; the sample pairs PageSize
     * 15 and TotalCount 2 with TotalPage 1.
     */
    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private int TotalPage;
    /**
     * Null, not an empty list, until setResultList is called, so callers iterating it need a null
     * check.
     */
    private List<ResultListBean> ResultList;

    public  boolean isAllowPaging() {
        return AllowPaging;
    }

    public  void setAllowPaging(boolean allowPaging) {
        AllowPaging = allowPaging;
    }

    public  int getPageIndex() {
        return PageIndex;
    }

    public  void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public  int getPageSize() {
        return PageSize;
    }

    public  void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public  int getTotalCount() {
        return TotalCount;
    }

    public  void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public  int getTotalPage() {
        return TotalPage;
    }

    public  void setTotalPage(int totalPage) {
        TotalPage = totalPage;
    }

    public  List<ResultListBean> getResultList() {
        return ResultList;
    }

    public  void setResultList(List<ResultListBean> resultList) {
        ResultList = resultList;
    }

    /**
     * This is a static nested class, so rows can be created without an outer
     * ButtomSheetInventoryBean instance.
     */
    public static class ResultListBean {
        /**
         * PLastPrice : 3.3000
         * PModel : e-mmc
         * PProductor : 镁光
         * PProductDate : 2017
         * PPackage : fbg
         * PQuantity : 123456
         * RankLevel : 1
         */
        private String PLastPrice;
        /**
         * PLastPrice is held as text with four decimals in the sample ("3.3000"), so any
         * arithmetic on it needs parsing first. PProductDate is also a String ("2017").
         */
        private String PModel;
        private String PProductor;
        private String PProductDate;
        private String PPackage;
        /**
         * PQuantity and RankLevel are ints and read as 0 when not set.
         */
        private int PQuantity;
        private int RankLevel;

        /**
         * ProductExtType defaults to 0 and ProductParam to null when the source has neither, as in
         * the sample above.
         */
        private int ProductExtType;
        private String ProductParam;//产品其余字段

        public  String getPLastPrice() {
            return PLastPrice;
        }

        public  void setPLastPrice(String PLastPrice) {
            this.PLastPrice = PLastPrice;
        }

        public  String getPModel() {
            return PModel;
        }

        public  void setPModel(String PModel) {
            this.PModel = PModel;
        }

        public  String getPProductor() {
            return PProductor;
        }

        public  void setPProductor(String PProductor) {
            this.PProductor = PProductor;
        }

        public  String getPProductDate() {
            return PProductDate;
        }

        public  void setPProductDate(String PProductDate) {
            this.PProductDate = PProductDate;
        }

        public  String getPPackage() {
            return PPackage;
        }

        public  void setPPackage(String PPackage) {
            this.PPackage = PPackage;
        }

        public  int getPQuantity() {
            return PQuantity;
        }

        public  void setPQuantity(int PQuantity) {
            this.PQuantity = PQuantity;
        }

        public  int getRankLevel() {
            return RankLevel;
        }

        public  void setRankLevel(int RankLevel) {
            this.RankLevel = RankLevel;
        }

        public  int getProductExtType() {
            return ProductExtType;
        }

        public  void setProductExtType(int productExtType) {
            ProductExtType = productExtType;
        }

        public  String getProductParam() {
            return ProductParam;
        }

        public  void setProductParam(String productParam) {
            ProductParam = productParam;
        }
    }
}
