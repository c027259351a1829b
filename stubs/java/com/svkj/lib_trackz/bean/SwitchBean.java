// Stand-in for a bean of the svkj tracking SDK (com.svkj.lib_trackz), which is not served: one config switch.
package com.svkj.lib_trackz.bean;

public class SwitchBean {
    public String fieldKey;
    public String fieldValue;
}
