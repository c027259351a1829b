package com.yg.music.xiongmao.bean

/** Wrapper under which music lists are stored as JSON. */
class AudioHistoryData {
    @JvmField
    var list: List<MusicBean>? = null
}
