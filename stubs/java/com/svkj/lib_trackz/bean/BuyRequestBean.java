// Stand-in for a bean of the svkj tracking SDK (com.svkj.lib_trackz), which is not served: an order request.
package com.svkj.lib_trackz.bean;

public class BuyRequestBean {
    public String buyType;
    public String firstSignPay;
    public String memberDays;
    public String memberName;
    public String payType;
    public String renewType;
    public String todayPrice;
    public String signed;
    public String memberType;

    public static class Builder {
        private final BuyRequestBean bean = new BuyRequestBean();

        public Builder setBuyType(String v) { bean.buyType = v; return this; }

        public Builder setFirstSignPay(String v) { bean.firstSignPay = v; return this; }

        public Builder setMemberDays(String v) { bean.memberDays = v; return this; }

        public Builder setMemberName(String v) { bean.memberName = v; return this; }

        public Builder setPayType(String v) { bean.payType = v; return this; }

        public Builder setRenewType(String v) { bean.renewType = v; return this; }

        public Builder setTodayPrice(String v) { bean.todayPrice = v; return this; }

        public Builder setSigned(String v) { bean.signed = v; return this; }

        public Builder setMemberType(String v) { bean.memberType = v; return this; }

        public BuyRequestBean build() { return bean; }
    }
}
