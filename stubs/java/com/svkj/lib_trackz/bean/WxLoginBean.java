// Stand-in for a bean of the svkj tracking SDK (com.svkj.lib_trackz), which is not served: a WeChat login reply.
package com.svkj.lib_trackz.bean;

public class WxLoginBean {
}
