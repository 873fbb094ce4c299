/*
 * One entry of a finance log: an amount, a creation time kept as raw text, a numeric type code and
 * a remark. Values are stored as given; the time is not parsed here and the type code is not
 * checked against any range.
 */
package com.bravalix.qiaqia.bean;

public class FinancelogInfo {


    /**
     * Amount : 0
     * CreateTime : String
     * FinanceType : 0
     * Remark : String
     */

    private double Amount;
    private String CreateTime;
    private int FinanceType;
    private String Remark;

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getFinanceType() {
        return FinanceType;
    }

    public void setFinanceType(int FinanceType) {
        this.FinanceType = FinanceType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
