// Stand-in for a bean of the svkj tracking SDK (com.svkj.lib_trackz), which is not served: one member plan.
// Prices are in fen.
package com.svkj.lib_trackz.bean;

public class MemberBean {
    public String memberType;
    public String memberName;
    public int memberDays;
    public double originalPrice;
    public double todayPrice;
    public String bottomCopy;
}
