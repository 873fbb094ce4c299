/*
 * Plain holder for a company profile: name, introduction, address parts, region names and ids, and
 * several short string fields. Every getter returns the stored value unchanged, except getArea,
 * which turns null into an empty string. Every setter stores its argument without checks.
 */
package com.bravalix.qiaqia.bean;

public class CompanyInfo {


    private String Introduction;

    /**
     * Primitive int, so it reads 0 until it is set.
     */
    private int UserID;

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    private String CompanyName;
    private String City;
    private String Address;


    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public String getCYT() {
        return CYT;
    }

    public void setCYT(String CYT) {
        this.CYT = CYT;
    }

    public String getISCP() {
        return ISCP;
    }

    public void setISCP(String ISCP) {
        this.ISCP = ISCP;
    }

    public String getHotShop() {
        return HotShop;
    }

    public void setHotShop(String hotShop) {
        HotShop = hotShop;
    }

    public String getBCP() {
        return BCP;
    }

    public void setBCP(String BCP) {
        this.BCP = BCP;
    }

    public String getArea() {
        // Callers can append or compare the area without a null check. The field itself still
        // holds null until setArea is given a value.
        return Area == null ? "" : Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    /**
     * Kept apart from Address; nothing here copies one into the other.
     */
    public String getAddressUpd() {
        return AddressUpd;
    }

    public void setAddressUpd(String addressUpd) {
        AddressUpd = addressUpd;
    }

    /**
     * Region ids are ints here and default to 0, while Province and City hold the names as
     * strings. This class does not keep the ids and the names in step.
     */
    public int getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(int provinceID) {
        ProvinceID = provinceID;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    private String CYT;
    private String ISCP;
    private String HotShop;
    private String BCP;
    private String Area;
    private String Province;
    private String AddressUpd;
    private int ProvinceID;
    private int CityID;
}
