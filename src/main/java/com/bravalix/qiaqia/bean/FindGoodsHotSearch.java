package com.bravalix.qiaqia.bean;

/**
 * A hot search word from the server (SeachWord, and SeachWordBase64 for the shop URL), also used
 * for the job filter options, where Num holds the filter value. select is the on-screen choice.
 */
public class FindGoodsHotSearch {
    private String SeachWord;
    private String SeachWordBase64;
    private int Num;
    private boolean select;

    public String getSeachWord() {
        return SeachWord;
    }

    public void setSeachWord(String seachWord) {
        SeachWord = seachWord;
    }

    public String getSeachWordBase64() {
        return SeachWordBase64;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
