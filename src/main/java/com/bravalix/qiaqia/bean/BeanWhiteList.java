/*
 * Models a statistics reply made of a status code, a message, and a data section split into two
 * parts: beacon show, visitor and inquiry counts, and stock sales figures. Each level is a static
 * nested class reached through getters, so a caller walks getData(), then getBeacon() or
 * getStock(), then getSales() for the money figures. Every object starts with null references and
 * zero counts until it is filled. Nothing here computes or checks any value; the counts and
 * percentage strings are stored exactly as set.
 */
package com.bravalix.qiaqia.bean;

public class BeanWhiteList {

    /**
     * data : {"beacon":{"inquiryCount1":1,"inquiryCount2":0,"inquiryCountPCT":"1","inquiryVisitorCount1":1,"inquiryVisitorCount2":0,"inquiryVisitorCountPCT":"1","showCount1":2,"showCount2":0,"showCountPCT":"1","showModelCount1":0,"showModelCount2":0,"showModelCountPCT":"0","showVisitorCount1":1,"showVisitorCount2":0,"showVisitorCountPCT":"1"},"stock":{"salesCount":3,"salesRefundCount":0,"sales":{"amount":"20547","dayGrowth":"12.5","yearGrowth":"-99.9"}}}
     * statusCode : 200
     * message : ok
     */

    private DataBean data;
    /**
     * In the sample reply the status is 200 with message ok. Unlike the upper-case field names of
     * the sibling beans, the names here are lower camel case.
     */
    private int statusCode;
    private String message;

    /**
     * Returns null until set. A caller going down to beacon or stock must check each level, since
     * every nested reference starts as null.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A static nested class, so it is built without a BeanWhiteList instance; it groups the beacon
     * and stock parts of the reply.
     */
    public static class DataBean {
        /**
         * beacon : {"inquiryCount1":1,"inquiryCount2":0,"inquiryCountPCT":"1","inquiryVisitorCount1":1,"inquiryVisitorCount2":0,"inquiryVisitorCountPCT":"1","showCount1":2,"showCount2":0,"showCountPCT":"1","showModelCount1":0,"showModelCount2":0,"showModelCountPCT":"0","showVisitorCount1":1,"showVisitorCount2":0,"showVisitorCountPCT":"1"}
         * stock : {"salesCount":3,"salesRefundCount":0,"sales":{"amount":"20547","dayGrowth":"12.5","yearGrowth":"-99.9"}}
         */

        private BeaconBean beacon;
        /**
         * Null until set, independently of beacon, so one part can be present without the other.
         */
        private StockBean stock;

        public StockBean getStock() {
            return stock;
        }

        public void setStock(StockBean stock) {
            this.stock = stock;
        }

        public BeaconBean getBeacon() {
            return beacon;
        }

        public void setBeacon(BeaconBean beacon) {
            this.beacon = beacon;
        }


        /**
         * Holds five metrics, each stored as two int counts with suffixes 1 and 2 plus a string
         * whose name ends in PCT. No method here links the three values.
         */
        public static class BeaconBean {
            /**
             * inquiryCount1 : 1
             * inquiryCount2 : 0
             * inquiryCountPCT : 1
             * inquiryVisitorCount1 : 1
             * inquiryVisitorCount2 : 0
             * inquiryVisitorCountPCT : 1
             * showCount1 : 2
             * showCount2 : 0
             * showCountPCT : 1
             * showModelCount1 : 0
             * showModelCount2 : 0
             * showModelCountPCT : 0
             * showVisitorCount1 : 1
             * showVisitorCount2 : 0
             * showVisitorCountPCT : 1
             */
            private int showModelCount1;
            /**
             * Second show-model count; in the sample both model counts are 0 and the PCT string is
             * 0.
             */
            private int showModelCount2;
            /**
             * A String, not a number, so the text is kept as sent and must be parsed before any
             * arithmetic.
             */
            private String showModelCountPCT;
            /**
             * Show metric: in the sample, counts 2 and 0 pair with PCT 1, while the model metric's
             * 0 and 0 pair with PCT 0.
             */
            private int showCount1;
            private int showCount2;
            private String showCountPCT;
            /**
             * Show-visitor metric, with sample counts 1 and 0 and PCT 1.
             */
            private int showVisitorCount1;
            private int showVisitorCount2;
            private String showVisitorCountPCT;
            /**
             * Inquiry metric, with sample counts 1 and 0 and PCT 1; it has the same shape as the
             * show metrics.
             */
            private int inquiryCount1;
            private int inquiryCount2;
            private String inquiryCountPCT;
            /**
             * Inquiry-visitor metric, the last of the five, with sample counts 1 and 0 and PCT 1.
             */
            private int inquiryVisitorCount1;
            private int inquiryVisitorCount2;
            private String inquiryVisitorCountPCT;

            /**
             * The count getters return the int default 0 when a count was never set, so 0 cannot
             * be told apart from absent.
             */
            public int getShowModelCount1() {
                return showModelCount1;
            }

            public void setShowModelCount1(int showModelCount1) {
                this.showModelCount1 = showModelCount1;
            }

            public int getShowModelCount2() {
                return showModelCount2;
            }

            public void setShowModelCount2(int showModelCount2) {
                this.showModelCount2 = showModelCount2;
            }

            /**
             * Returns null when unset, unlike the int counts, which fall back to 0.
             */
            public String getShowModelCountPCT() {
                return showModelCountPCT;
            }

            public void setShowModelCountPCT(String showModelCountPCT) {
                this.showModelCountPCT = showModelCountPCT;
            }

            public int getShowCount1() {
                return showCount1;
            }

            public void setShowCount1(int showCount1) {
                this.showCount1 = showCount1;
            }

            public int getShowCount2() {
                return showCount2;
            }

            public void setShowCount2(int showCount2) {
                this.showCount2 = showCount2;
            }

            public String getShowCountPCT() {
                return showCountPCT;
            }

            public void setShowCountPCT(String showCountPCT) {
                this.showCountPCT = showCountPCT;
            }

            public int getShowVisitorCount1() {
                return showVisitorCount1;
            }

            public void setShowVisitorCount1(int showVisitorCount1) {
                this.showVisitorCount1 = showVisitorCount1;
            }

            public int getShowVisitorCount2() {
                return showVisitorCount2;
            }

            public void setShowVisitorCount2(int showVisitorCount2) {
                this.showVisitorCount2 = showVisitorCount2;
            }

            public String getShowVisitorCountPCT() {
                return showVisitorCountPCT;
            }

            public void setShowVisitorCountPCT(String showVisitorCountPCT) {
                this.showVisitorCountPCT = showVisitorCountPCT;
            }

            public int getInquiryCount1() {
                return inquiryCount1;
            }

            public void setInquiryCount1(int inquiryCount1) {
                this.inquiryCount1 = inquiryCount1;
            }

            public int getInquiryCount2() {
                return inquiryCount2;
            }

            public void setInquiryCount2(int inquiryCount2) {
                this.inquiryCount2 = inquiryCount2;
            }

            /**
             * Returns the inquiry PCT text as stored; for example, 1 in the sample.
             */
            public String getInquiryCountPCT() {
                return inquiryCountPCT;
            }

            public void setInquiryCountPCT(String inquiryCountPCT) {
                this.inquiryCountPCT = inquiryCountPCT;
            }

            public int getInquiryVisitorCount1() {
                return inquiryVisitorCount1;
            }

            public void setInquiryVisitorCount1(int inquiryVisitorCount1) {
                this.inquiryVisitorCount1 = inquiryVisitorCount1;
            }

            public int getInquiryVisitorCount2() {
                return inquiryVisitorCount2;
            }

            public void setInquiryVisitorCount2(int inquiryVisitorCount2) {
                this.inquiryVisitorCount2 = inquiryVisitorCount2;
            }

            public String getInquiryVisitorCountPCT() {
                return inquiryVisitorCountPCT;
            }

            public void setInquiryVisitorCountPCT(String inquiryVisitorCountPCT) {
                this.inquiryVisitorCountPCT = inquiryVisitorCountPCT;
            }
        }

        /**
         * Groups the sales count, the refund count and a nested SalesBean of money figures; the
         * sample shows 3 sales and 0 refunds.
         */
        public static class StockBean {
            /**
             * salesCount : 3
             * salesRefundCount : 0
             * sales : {"amount":"20547","dayGrowth":"12.5","yearGrowth":"-99.9"}
             */

            private int salesCount;
            /**
             * Kept as its own int beside salesCount; no method here subtracts one from the other.
             */
            private int salesRefundCount;
            /**
             * Null until set; the sample sales object carries three string figures.
             */
            private SalesBean sales;

            public int getSalesCount() {
                return salesCount;
            }

            public void setSalesCount(int salesCount) {
                this.salesCount = salesCount;
            }

            public int getSalesRefundCount() {
                return salesRefundCount;
            }

            public void setSalesRefundCount(int salesRefundCount) {
                this.salesRefundCount = salesRefundCount;
            }

            public SalesBean getSales() {
                return sales;
            }

            public void setSales(SalesBean sales) {
                this.sales = sales;
            }

            /**
             * Holds the sales amount and two growth figures as strings, so their decimal text and
             * sign stay exactly as sent.
             */
            public static class SalesBean {
                /**
                 * amount : 20547
                 * dayGrowth : 12.5
                 * yearGrowth : -99.9
                 */

                private String amount;
                /**
                 * Sample value 12.5; stored as a String, so the decimal digits are kept as
                 * written.
                 */
                private String dayGrowth;
                /**
                 * Sample value -99.9, so the text can carry a minus sign and any parser must
                 * accept it.
                 */
                private String yearGrowth;

                /**
                 * Returns the amount text, 20547 in the sample, with no currency or unit attached
                 * here.
                 */
                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getDayGrowth() {
                    return dayGrowth;
                }

                public void setDayGrowth(String dayGrowth) {
                    this.dayGrowth = dayGrowth;
                }

                public String getYearGrowth() {
                    return yearGrowth;
                }

                public void setYearGrowth(String yearGrowth) {
                    this.yearGrowth = yearGrowth;
                }
            }
        }
    }
}
