/*
 * An immutable event carrying a login code string that may be null.
 */
package com.yg.music.xiongmao.bean

class EB_WxLoginCode(val code: String?)
