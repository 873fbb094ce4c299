/*
 * Parcelable holder of seven optional strings describing an inquiry, so it can be passed in an
 * Intent or Bundle. writeToParcel writes the fields in declaration order and the Parcel
 * constructor reads them back in that same order; nothing else ties the two together. CREATOR is
 * the entry point Android uses to rebuild it. Fields may be null, since writeString and readString
 * carry null through.
 */
package com.bravalix.qiaqia.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An inquiry prefilled from a link: the recipient's qiaqia number and the part fields. The Parcel
 * constructor reads the strings in the order writeToParcel writes them.
 */
public class ShareSendInquiry implements Parcelable {
    private String qiaqiaNo;
    private String PModel;
    private String PProductor;
    private String PProductDate;
    private String PPackag;
    private String PQuantity;
    private String PRemark;

    public ShareSendInquiry() {
    }

    /**
     * A new field needs a read here at the same position as its write in writeToParcel. Otherwise
     * every later field shifts into the wrong member.
     */
    protected ShareSendInquiry(Parcel in) {
        qiaqiaNo = in.readString();
        PModel = in.readString();
        PProductor = in.readString();
        PProductDate = in.readString();
        PPackag = in.readString();
        PQuantity = in.readString();
        PRemark = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR, so renaming it breaks
     * unparcelling.
     */
    public static final Creator<ShareSendInquiry> CREATOR = new Creator<ShareSendInquiry>() {
        @Override
        public ShareSendInquiry createFromParcel(Parcel in) {
            return new ShareSendInquiry(in);
        }

        @Override
        public ShareSendInquiry[] newArray(int size) {
            return new ShareSendInquiry[size];
        }
    };

    public String getQiaqiaNo() {
        return qiaqiaNo;
    }

    public void setQiaqiaNo(String qiaqiaNo) {
        this.qiaqiaNo = qiaqiaNo;
    }

    public String getPModel() {
        return PModel;
    }

    public void setPModel(String PModel) {
        this.PModel = PModel;
    }

    public String getPProductor() {
        return PProductor;
    }

    public void setPProductor(String PProductor) {
        this.PProductor = PProductor;
    }

    public String getPProductDate() {
        return PProductDate;
    }

    public void setPProductDate(String PProductDate) {
        this.PProductDate = PProductDate;
    }

    public String getPPackag() {
        return PPackag;
    }

    public void setPPackag(String PPackag) {
        this.PPackag = PPackag;
    }

    public String getPQuantity() {
        return PQuantity;
    }

    public void setPQuantity(String PQuantity) {
        this.PQuantity = PQuantity;
    }

    public String getPRemark() {
        return PRemark;
    }

    public void setPRemark(String PRemark) {
        this.PRemark = PRemark;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qiaqiaNo);
        dest.writeString(PModel);
        dest.writeString(PProductor);
        dest.writeString(PProductDate);
        dest.writeString(PPackag);
        dest.writeString(PQuantity);
        dest.writeString(PRemark);
    }
}
