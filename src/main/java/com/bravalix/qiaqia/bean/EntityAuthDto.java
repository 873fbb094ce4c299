/*
 * Holds a status code plus lists of image and video strings, and parcels them as an int followed
 * by two string lists. The only constructor reads from a Parcel, so code outside this package and
 * its subclasses obtains instances through CREATOR.
 */
package com.bravalix.qiaqia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EntityAuthDto implements Parcelable {
    /**
     * Status : 1
     * ImgList : ["String"]
     * VideoList : ["String"]
     */

    private int Status;
    private List<String> ImgList;
    private List<String> VideoList;

    protected EntityAuthDto(Parcel in) {
        this.Status = in.readInt();
        // createStringArrayList returns null when null was written, so either list can come back
        // null as well as empty.
        this.ImgList = in.createStringArrayList();
        this.VideoList = in.createStringArrayList();
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public List<String> getImgList() {
        return ImgList;
    }

    public void setImgList(List<String> ImgList) {
        this.ImgList = ImgList;
    }

    public List<String> getVideoList() {
        return VideoList;
    }

    public void setVideoList(List<String> VideoList) {
        this.VideoList = VideoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: Status, then ImgList, then VideoList.
        dest.writeInt(this.Status);
        dest.writeStringList(this.ImgList);
        dest.writeStringList(this.VideoList);
    }

    public static final Creator<EntityAuthDto> CREATOR = new Creator<EntityAuthDto>() {
        @Override
        public EntityAuthDto createFromParcel(Parcel source) {
            return new EntityAuthDto(source);
        }

        @Override
        public EntityAuthDto[] newArray(int size) {
            return new EntityAuthDto[size];
        }
    };
}
