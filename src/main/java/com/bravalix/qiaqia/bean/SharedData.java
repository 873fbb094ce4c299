package com.bravalix.qiaqia.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Something to forward to a contact: a text, an image (content is its path or URL) or a contact
 * card. formUserId is the chat partner it comes from, or the recommended user for a card, and is
 * left out of the contact list offered as targets.
 */
public class SharedData implements Parcelable {
    public static final int MODEL_SHARED_TEXT = 1;
    public static final int MODEL_SHARED_IMAGE = 2;
    public static final int MODEL_SHARED_FRIEND = 3;

    private int type;
    private String content;
    private int formUserId;

    public SharedData(int type, String content, int formUserId) {
        this.type = type;
        this.content = content;
        this.formUserId = formUserId;
    }

    protected SharedData(Parcel in) {
        type = in.readInt();
        content = in.readString();
        formUserId = in.readInt();
    }

    public static final Creator<SharedData> CREATOR = new Creator<SharedData>() {
        @Override
        public SharedData createFromParcel(Parcel in) {
            return new SharedData(in);
        }

        @Override
        public SharedData[] newArray(int size) {
            return new SharedData[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getFormUserId() {
        return formUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeInt(formUserId);
    }
}
