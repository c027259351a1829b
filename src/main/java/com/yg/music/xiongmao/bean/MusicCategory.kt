/*
 * Categories of songs; both lists start empty rather than null.
 */
package com.yg.music.xiongmao.bean

class MusicCategory {
    var detailCategory: List<MusicCategoryItem> = ArrayList()

    class MusicCategoryItem {
        var categoryName: String? = null
        var musicBeans: List<MusicBean> = ArrayList()
    }
}
