// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib): an indexed list entry. Its index tag is
// the first letter of getTarget() when that is A-Z, else "#" (this stand-in has no Chinese-to-pinyin
// conversion), unless isNeedToPinyin() is false and the tag is set by hand. Written from this app's
// callers.
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;

    /** The text the index tag is taken from. */
    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    /** Whether the entry belongs to a group with a header. */
    public boolean isShowSuspension() {
        return true;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getSuspensionTag() {
        return baseIndexTag;
    }

    /** Sets the tag from the target when the entry asks for it. */
    public void initIndexTag() {
        if (!isNeedToPinyin()) {
            return;
        }
        String target = getTarget();
        char first = target == null || target.isEmpty() ? '#' : Character.toUpperCase(target.charAt(0));
        baseIndexTag = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
