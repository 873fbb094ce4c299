/*
 * Wraps the version check reply and makes it Parcelable, so it can pass between Android
 * components. Status travels as an int and Data as a Serializable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order.
 */
package com.bravalix.qiaqia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Reply of Other/VersionValidate: Status 0 = up to date, 101 = update required, 102 = update
 * offered; Data describes the new version.
 */
public class VersionResponse implements Parcelable {
    private int Status;
    private DataBean Data;

    /**
     * Reads in the order writeToParcel writes, Status and then Data. A null Data written by
     * writeSerializable comes back as null.
     */
    protected VersionResponse(Parcel in) {
        Status = in.readInt();
        Data = (DataBean) in.readSerializable();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<VersionResponse> CREATOR = new Creator<VersionResponse>() {
        @Override
        public VersionResponse createFromParcel(Parcel in) {
            return new VersionResponse(in);
        }

        @Override
        public VersionResponse[] newArray(int size) {
            return new VersionResponse[size];
        }
    };

    public int getStatus() {
        return Status;
    }

    public DataBean getData() {
        return Data;
    }

    @Override
    public int describeContents() {
        // 0, since the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Status);
        dest.writeSerializable(Data);
    }

    /**
     * Must stay Serializable, because writeToParcel passes it to writeSerializable.
     */
    public static class DataBean implements Serializable {
        private String Url;
        private String Title;
        private String Content;

        public String getUrl() {
            return Url;
        }

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }
    }
}
