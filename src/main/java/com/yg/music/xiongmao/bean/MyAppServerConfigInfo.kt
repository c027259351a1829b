/*
 * Keeps server switches as strings. value and splashStatus are private and are read back as
 * numbers, giving 0 when missing or not numeric: "1" gives 1, and "x" gives 0.
 */
package com.yg.music.xiongmao.bean

/** Switches from the server's config: "0"/"1" strings, two of them read as numbers. */
class MyAppServerConfigInfo {
    private var value: String? = null
    private var splashStatus: String? = null
    var openScreenAd: String? = null
    var insertScreenAd: String? = null
    var infoStreamAd: String? = null
    var videoAd: String? = null
    var signMemStatus: String? = null
    var provinceStatus: String? = null

    fun getValue(): Int = value?.toIntOrNull() ?: 0
    fun setValue(v: String?) { value = v }
    fun getSplashStatus(): Int = splashStatus?.toIntOrNull() ?: 0
    fun setSplashStatus(v: String?) { splashStatus = v }
}
