/*
 * Wraps one order string inside a nested object; either of them may be null.
 */
package com.yg.music.xiongmao.bean

class OrderInofBean {
    var orderInfo: OrderInfoBean? = null

    class OrderInfoBean {
        var orderString: String? = null
    }
}
