// Stand-in for a bean of the svkj tracking SDK (com.svkj.lib_trackz), which is not served: the ad ids.
package com.svkj.lib_trackz.bean;

public class AdBean {
    public String appId;
    public String splashId;
    public String interstitialId;
    public String nativeId;
    public String rewardId;
}
