/*
 * Wraps a FriendDb record as an entry for the index-bar contact list, and forwards the icon and
 * official-flag reads to that record.
 */
package com.bravalix.qiaqia.bean;

import com.bravalix.qiaqia.db.FriendDb;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class Contacts extends BaseIndexPinyinBean {
    private FriendDb friendInfo;    //原始数据
    private boolean isTop;
    /**
     * The record must be non-null, since every getter reads from it.
     */
    public Contacts(FriendDb friendInfo) {
        this.friendInfo = friendInfo;
    }

    public String getIconUrl() {
        return friendInfo.getCustomHead();
    }

    public boolean isOfficeIcon(){
        return friendInfo.isOfficialEnt();
    }
    public boolean isTop() {
        return isTop;
    }

    /**
     * Returns this, so the flag can be set while the entry is being built.
     */
    public Contacts setTop(boolean top) {
        isTop = top;
        return this;
    }

    public FriendDb getFriendInfo() {
        return friendInfo;
    }

    @Override
    public String getTarget() {
        // A null show name is replaced by "##", so the index library always gets a string.
        return friendInfo.getShowName() == null ? "##" : friendInfo.getShowName();
    }

    @Override
    public boolean isNeedToPinyin() {
        // Top entries skip pinyin conversion and get no floating section header; all other entries
        // get both.
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }
}
