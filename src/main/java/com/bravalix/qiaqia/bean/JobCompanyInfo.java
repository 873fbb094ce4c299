/*
 * Parcelable holder for a job's company: address, name, introduction, logo and an EntityAuthDto,
 * so it can be passed between Android components. writeToParcel and the Parcel constructor must
 * handle the five fields in the same order, or reading will assign values to the wrong fields.
 */
package com.bravalix.qiaqia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JobCompanyInfo implements Parcelable{
    /**
     * These empty-string defaults last only until the Parcel constructor body runs, which replaces
     * them with whatever was written, including null.
     */
    private String Address ="";
    private String CompanyName ="";
    private String Introduction;
    private String CompanyLogo;
    private EntityAuthDto AuthEntity;

    /**
     * The only declared constructor, so the class has no implicit no-arg one; it reads fields in
     * exactly the order writeToParcel writes them, and the nested EntityAuthDto is rebuilt with
     * its own class loader.
     */
    protected JobCompanyInfo(Parcel in) {
        Address = in.readString();
        CompanyName = in.readString();
        Introduction = in.readString();
        CompanyLogo = in.readString();
        AuthEntity = in.readParcelable(EntityAuthDto.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<JobCompanyInfo> CREATOR = new Creator<JobCompanyInfo>() {
        @Override
        public JobCompanyInfo createFromParcel(Parcel in) {
            return new JobCompanyInfo(in);
        }

        @Override
        public JobCompanyInfo[] newArray(int size) {
            return new JobCompanyInfo[size];
        }
    };

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        CompanyLogo = companyLogo;
    }

    public EntityAuthDto getAuthEntity() {
        return AuthEntity;
    }

    public void setAuthEntity(EntityAuthDto authEntity) {
        AuthEntity = authEntity;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Address);
        dest.writeString(CompanyName);
        dest.writeString(Introduction);
        dest.writeString(CompanyLogo);
        // Written last to match the read order; flags are passed on to the nested object.
        dest.writeParcelable(AuthEntity, flags);
    }
}
