package com.bravalix.qiaqia.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * Fixed entry pinned above the contact list. It is built from a display name and an icon resource
 * id, and it also carries an unread count and a flag for whether to show that count.
 */
public class ContactsTop extends BaseIndexPinyinBean {
    private String name;
    private int iconResource;
    private int noReadCount;
    private boolean shouldShowNumber;

    public ContactsTop(String name, int iconResource) {
        this.name = name;
        this.iconResource = iconResource;
        // The index tag is set directly to "↑" because isNeedToPinyin returns false, so the name
        // is never converted into a tag.
        setBaseIndexTag("↑");
    }

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }

    public boolean isShouldShowNumber() {
        return shouldShowNumber;
    }

    public void setShouldShowNumber(boolean shouldShowNumber) {
        this.shouldShowNumber = shouldShowNumber;
    }

    public int getIconResource() {
        return iconResource;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    @Override
    public String getTarget() {
        return name;
    }

    @Override
    public boolean isNeedToPinyin() {
        // Both hooks return false, so this entry is never grouped by its name and never gets a
        // floating header.
        return false;
    }

    @Override
    public boolean isShowSuspension() {
        return false;
    }
}
