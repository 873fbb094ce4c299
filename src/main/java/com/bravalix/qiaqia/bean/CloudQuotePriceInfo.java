/*
 * Holds one price entry of a cloud quote: a count, a numeric price, an id string and a price text.
 * These four values are parcelled in the fixed order Count, Price, PriceGuid, PriceStr, and the
 * Parcel constructor reads them back in that same order, so both sides must change together.
 */
package com.bravalix.qiaqia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CloudQuotePriceInfo implements Parcelable {

    private int Count;
    /**
     * Stored as a float, so it is written with writeFloat rather than as a double. PriceStr is
     * kept separately and is not derived from this value here.
     */
    private float Price;
    private String PriceGuid;
    private String PriceStr;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public String getPriceGuid() {
        return PriceGuid;
    }

    public void setPriceGuid(String priceGuid) {
        PriceGuid = priceGuid;
    }

    public String getPriceStr() {
        return PriceStr;
    }

    public void setPriceStr(String priceStr) {
        PriceStr = priceStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Count);
        dest.writeFloat(this.Price);
        dest.writeString(this.PriceGuid);
        dest.writeString(this.PriceStr);
    }

    public CloudQuotePriceInfo() {
    }

    /**
     * Reads must mirror writeToParcel; any mismatch would load the float's bytes into the wrong
     * field.
     */
    protected CloudQuotePriceInfo(Parcel in) {
        this.Count = in.readInt();
        this.Price = in.readFloat();
        this.PriceGuid = in.readString();
        this.PriceStr = in.readString();
    }

    public static final Creator<CloudQuotePriceInfo> CREATOR = new Creator<CloudQuotePriceInfo>() {
        @Override
        public CloudQuotePriceInfo createFromParcel(Parcel source) {
            return new CloudQuotePriceInfo(source);
        }

        @Override
        public CloudQuotePriceInfo[] newArray(int size) {
            return new CloudQuotePriceInfo[size];
        }
    };
}
