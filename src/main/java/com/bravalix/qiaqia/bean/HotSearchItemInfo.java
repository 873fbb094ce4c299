/*
 * Carries one hot-search entry: the searched word and its count.
 */
package com.bravalix.qiaqia.bean;

public class HotSearchItemInfo {
    /**
     * The count is kept as a String, so it stays in whatever text form it was set with.
     */
    private String CountStr;
    private String SeachWord;

    public String getCountStr() {
        return CountStr;
    }

    public void setCountStr(String countStr) {
        CountStr = countStr;
    }

    public String getSeachWord() {
        return SeachWord;
    }

    public void setSeachWord(String seachWord) {
        SeachWord = seachWord;
    }
}
