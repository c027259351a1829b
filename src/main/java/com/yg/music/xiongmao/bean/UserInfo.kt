/*
 * Two status strings about the user, both null until set.
 */
package com.yg.music.xiongmao.bean

class UserInfo {
    var firstSignPay: String? = null
    var signStatus: String? = null
}
