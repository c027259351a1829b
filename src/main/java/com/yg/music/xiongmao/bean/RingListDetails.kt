/*
 * The text fields start null, while musicBeanList starts as an empty mutable list; the class is
 * Serializable.
 */
package com.yg.music.xiongmao.bean

import java.io.Serializable

/** A user's ring list. */
class RingListDetails : Serializable {
    var id: String? = null
    var name: String? = null
    var ringtoneName: String? = null
    var description: String? = null
    var musicBeanList: MutableList<MusicBean> = ArrayList()
}
