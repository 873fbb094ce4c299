/*
 * Holds one spot-check record, a result code and a month string, and formats it into a display
 * line.
 */
package com.bravalix.qiaqia.bean;

public class CheckRecordList {

    /**
     * CRType : 2
     * CheckDate : 2017-04
     */

    private int CRType;
    private String CheckDate;
    public int getCRType() {
        return CRType;
    }

    public void setCRType(int CRType) {
        this.CRType = CRType;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(String checkDate) {
        this.CheckDate = checkDate;
    }

    /**
     * CRType 1 gives a line with the violation word wrapped in a red font tag; any other value,
     * including 0, gives the compliant text. For example, CRType 2 with CheckDate "2017-04" gives
     * "2017-04 现货抽查合规". The red colour only shows if the caller renders the string as HTML.
     */
    public String getContent() {
        if (CRType == 1) {
            return String.format("%s 现货抽查<font color='#ff0000'>违规</font>", CheckDate);
        } else {
            return String.format("%s 现货抽查合规", CheckDate);
        }

    }
}
