/*
 * Carries the title, mode and search text of a "more results" search item between Android
 * components as a Parcelable. writeToParcel writes title, mode and search text in that order.
 * CREATOR builds a new instance through the Parcel constructor, which reads them back in the same
 * order.
 */
package com.bravalix.qiaqia.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 更多搜索项的信息
 */

public class SearchLoadMoreInfo implements Parcelable {
    private String title;
    private int mode;
    private String searchContent;

    public SearchLoadMoreInfo(String title, int mode, String searchContent) {
        this.title = title;
        this.mode = mode;
        this.searchContent = searchContent;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor exactly; if two writes are
        // swapped, reading back yields wrong values.
        dest.writeString(this.title);
        dest.writeInt(this.mode);
        dest.writeString(this.searchContent);
    }

    protected SearchLoadMoreInfo(Parcel in) {
        this.title = in.readString();
        this.mode = in.readInt();
        this.searchContent = in.readString();
    }

    /**
     * The Android Parcelable mechanism looks up a public static field with exactly this name, so
     * renaming it breaks rebuilding this class from a Parcel.
     */
    public static final Parcelable.Creator<SearchLoadMoreInfo> CREATOR = new Parcelable.Creator<SearchLoadMoreInfo>() {
        @Override
        public SearchLoadMoreInfo createFromParcel(Parcel source) {
            return new SearchLoadMoreInfo(source);
        }

        @Override
        public SearchLoadMoreInfo[] newArray(int size) {
            return new SearchLoadMoreInfo[size];
        }
    };
}
