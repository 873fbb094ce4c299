package com.bravalix.qiaqia.bean.logbody;

import com.bravalix.qiaqia.bean.FindGoodsSearchItem;

import java.util.List;

/**
 * Page-show log of a goods search: the visitor, the keyword and the listings shown.
 */
public class PageLog {
    private String hqewVisitor;
    private int version;
    private String keyword;
    private List<ListBean> list;

    public void setHqewVisitor(String hqewVisitor) {
        this.hqewVisitor = hqewVisitor;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One listing shown: its guid, seller and model, and type 1 (new search) or 2.
     */
    public static class ListBean {
        private int type;
        private String guid;
        private int userID;
        private String pmodel;

        public void setType(int type) {
            this.type = type;
        }

        public void setFindGoodsSearchItem(FindGoodsSearchItem item) {
            guid = item.getGuid();
            userID = item.getUserID();
            pmodel = item.getPmodel();
        }
    }
}
