/*
 * Holds one authorization string, which is null until set.
 */
package com.yg.music.xiongmao.bean

class LoginNewBean {
    var authorization: String? = null
}
