/*
 * Defines the data carried when listing stock items page by page. inventoryUpload holds one
 * response page: its paging counters plus a list of ResultListBean records, each with a model
 * string, type and rank numbers, an audit flag and two sets of five image URLs. upDataStock is the
 * outgoing side, carrying an array of product type values, a published flag, sort field and
 * direction, and the page wanted. Both holders only store what they are given and compute nothing.
 * inventoryUpload and ResultListBean are inner classes, so each needs an instance of the class
 * around it.
 */
package com.bravalix.qiaqia.bean;

import java.io.Serializable;
import java.util.List;

public class Beanstockinsidepagelist implements Serializable {

    /**
     * Inner, not static, so it must be created as outer.new inventoryUpload() from a
     * Beanstockinsidepagelist. Each instance keeps a hidden reference to that enclosing object,
     * and Java serialization writes the enclosing object along with it.
     */
    public
    class inventoryUpload implements Serializable {
        /**
         * The five paging values are stored independently and nothing checks them against each
         * other. For example, TotalCount 45 with PageSize 20 would need 3 pages by ceiling
         * division, but TotalPage stays whatever setTotalPage last received.
         */
        private boolean AllowPaging;
        private int PageIndex;
        private int PageSize;
        private int TotalCount;
        private int TotalPage;
        /**
         * Stays null until setResultList is called, and the getter hands back the stored list
         * itself, so changes a caller makes to it change this page.
         */
        private List<ResultListBean> ResultList;

        public boolean isAllowPaging( ) {
            return AllowPaging;
        }

        public void setAllowPaging(boolean allowPaging) {
            AllowPaging = allowPaging;
        }

        public int getPageIndex( ) {
            return PageIndex;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public int getPageSize( ) {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getTotalCount( ) {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public int getTotalPage( ) {
            return TotalPage;
        }

        public void setTotalPage(int totalPage) {
            TotalPage = totalPage;
        }

        public List<ResultListBean> getResultList( ) {
            return ResultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            ResultList = resultList;
        }

        /**
         * Also an inner class, so each record needs an inventoryUpload instance to be created.
         */
        public class ResultListBean implements Serializable {

            /**
             * This is a boxed Boolean and can be null, unlike the int and boolean fields. A caller
             * that unboxes getShouw() into a boolean throws NullPointerException when it is null.
             */
            private Boolean isShouw;
            private int isShouwId;
            private int StockICInsideID;
            private String PModel;
            private int ProductExtType;
            private int RankLevel;
            private int Pic1_audit;
            /**
             * Kept as the raw string it was set with; no date parsing or format check happens
             * here.
             */
            private String UpdateDate;
            /**
             * ImgUrl1 to ImgUrl5 and OldImgUrl1 to OldImgUrl5 form two parallel sets of five
             * slots. The setters write each slot on its own, so nothing keeps a numbered pair in
             * step.
             */
            private String ImgUrl1;
            private String OldImgUrl1;
            private String OldImgUrl2;
            private String OldImgUrl3;
            private String OldImgUrl4;
            private String OldImgUrl5;
            private String ImgUrl2;
            private String ImgUrl3;
            private String ImgUrl4;
            private String ImgUrl5;

            /**
             * Under JavaBeans naming, getShouw and setShouw describe a property called "shouw",
             * not "isShouw".
             */
            public Boolean getShouw( ) {
                return isShouw;
            }

            public void setShouw(Boolean shouw) {
                isShouw = shouw;
            }

            public int getIsShouwId( ) {
                return isShouwId;
            }

            public void setIsShouwId(int isShouwId) {
                this.isShouwId = isShouwId;
            }

            public int getPic1_audit( ) {
                return Pic1_audit;
            }

            public void setPic1_audit(int pic1_audit) {
                Pic1_audit = pic1_audit;
            }

            public String getOldImgUrl1( ) {
                return OldImgUrl1;
            }

            public void setOldImgUrl1(String oldImgUrl1) {
                OldImgUrl1 = oldImgUrl1;
            }

            public String getOldImgUrl2( ) {
                return OldImgUrl2;
            }

            public void setOldImgUrl2(String oldImgUrl2) {
                OldImgUrl2 = oldImgUrl2;
            }

            public String getOldImgUrl3( ) {
                return OldImgUrl3;
            }

            public void setOldImgUrl3(String oldImgUrl3) {
                OldImgUrl3 = oldImgUrl3;
            }

            public String getOldImgUrl4( ) {
                return OldImgUrl4;
            }

            public void setOldImgUrl4(String oldImgUrl4) {
                OldImgUrl4 = oldImgUrl4;
            }

            public String getOldImgUrl5( ) {
                return OldImgUrl5;
            }

            public void setOldImgUrl5(String oldImgUrl5) {
                OldImgUrl5 = oldImgUrl5;
            }

            public String getImgUrl1( ) {
                return ImgUrl1;
            }

            public void setImgUrl1(String imgUrl1) {
                ImgUrl1 = imgUrl1;
            }

            public String getImgUrl2( ) {
                return ImgUrl2;
            }

            public void setImgUrl2(String imgUrl2) {
                ImgUrl2 = imgUrl2;
            }

            public String getImgUrl3( ) {
                return ImgUrl3;
            }

            public void setImgUrl3(String imgUrl3) {
                ImgUrl3 = imgUrl3;
            }

            public String getImgUrl4( ) {
                return ImgUrl4;
            }

            public void setImgUrl4(String imgUrl4) {
                ImgUrl4 = imgUrl4;
            }

            public String getImgUrl5( ) {
                return ImgUrl5;
            }

            public void setImgUrl5(String imgUrl5) {
                ImgUrl5 = imgUrl5;
            }

            public int getStockICInsideID( ) {
                return StockICInsideID;
            }

            public void setStockICInsideID(int stockICInsideID) {
                StockICInsideID = stockICInsideID;
            }

            public String getPModel( ) {
                return PModel;
            }

            public void setPModel(String PModel) {
                this.PModel = PModel;
            }

            public int getProductExtType( ) {
                return ProductExtType;
            }

            public void setProductExtType(int productExtType) {
                ProductExtType = productExtType;
            }

            public int getRankLevel( ) {
                return RankLevel;
            }

            public void setRankLevel(int rankLevel) {
                RankLevel = rankLevel;
            }

            public String getUpdateDate( ) {
                return UpdateDate;
            }

            public void setUpdateDate(String updateDate) {
                UpdateDate = updateDate;
            }

            /**
             * The printed order does not follow the declaration order: isShouwId comes before
             * isShouw, and Pic1_audit follows ImgUrl1. String fields are wrapped in single quotes,
             * and null values print as null.
             */
            @Override
            public String toString( ) {
                return "ResultListBean{" +
                        "isShouwId=" + isShouwId +
                        ", isShouw=" + isShouw +
                        ", StockICInsideID=" + StockICInsideID +
                        ", PModel='" + PModel + '\'' +
                        ", ProductExtType=" + ProductExtType +
                        ", RankLevel=" + RankLevel +
                        ", UpdateDate='" + UpdateDate + '\'' +
                        ", ImgUrl1='" + ImgUrl1 + '\'' +
                        ", Pic1_audit=" + Pic1_audit +
                        ", OldImgUrl1='" + OldImgUrl1 + '\'' +
                        ", OldImgUrl2='" + OldImgUrl2 + '\'' +
                        ", OldImgUrl3='" + OldImgUrl3 + '\'' +
                        ", OldImgUrl4='" + OldImgUrl4 + '\'' +
                        ", OldImgUrl5='" + OldImgUrl5 + '\'' +
                        ", ImgUrl2='" + ImgUrl2 + '\'' +
                        ", ImgUrl3='" + ImgUrl3 + '\'' +
                        ", ImgUrl4='" + ImgUrl4 + '\'' +
                        ", ImgUrl5='" + ImgUrl5 + '\'' +
                        '}';
            }
        }
    }

    /**
     * A static nested class, so it can be built without any enclosing instance. Unlike the other
     * classes here it does not implement Serializable.
     */
    public static class upDataStock {

        /**
         * Holds several values, while each ResultListBean carries a single int under the same
         * name. The array is stored by reference, so later edits to the caller's array show
         * through getProductExtType().
         */
        private int[] ProductExtType;
        private int IsPublished;
        private int OrderField;
        private int OrderType;
        private int PageIndex;
        private int PageSize;

        /**
         * Assigns all six values without checks, so a zero or negative page index or size is kept
         * as given.
         */
        public upDataStock(int[] productExtType, int isPublished, int orderField, int orderType, int pageIndex, int pageSize) {
            ProductExtType = productExtType;
            IsPublished = isPublished;
            OrderField = orderField;
            OrderType = orderType;
            PageIndex = pageIndex;
            PageSize = pageSize;
        }

        public int[] getProductExtType( ) {
            return ProductExtType;
        }

        public void setProductExtType(int[] ProductExtType) {
            this.ProductExtType = ProductExtType;
        }

        public int getIsPublished( ) {
            return IsPublished;
        }

        public void setIsPublished(int IsPublished) {
            this.IsPublished = IsPublished;
        }

        public int getOrderField( ) {
            return OrderField;
        }

        public void setOrderField(int OrderField) {
            this.OrderField = OrderField;
        }

        public int getOrderType( ) {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public int getPageIndex( ) {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize( ) {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }
    }
}
