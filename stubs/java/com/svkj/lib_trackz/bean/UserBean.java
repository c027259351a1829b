// Stand-in for a bean of the svkj tracking SDK (com.svkj.lib_trackz), which is not served: the user's member state.
package com.svkj.lib_trackz.bean;

public class UserBean {
    public String firstSignPay;
    public String signStatus;
}
