// Stand-in for a bean of the svkj tracking SDK (com.svkj.lib_trackz), which is not served: a created order,
// with Alipay's order string or WeChat's pay request fields.
package com.svkj.lib_trackz.bean;

public class BuyResultBean {
    public String orderString;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timestamp;
    public String packageStr;
    public String sign;
}
