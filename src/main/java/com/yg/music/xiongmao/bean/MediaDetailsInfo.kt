package com.yg.music.xiongmao.bean

import java.io.Serializable

/** A wallpaper, video or image item of the feeds. */
class MediaDetailsInfo : Serializable {
    var id: String? = null
    var title: String? = null
    var cover: String? = null
    var url: String? = null
    var isLike = false
}
