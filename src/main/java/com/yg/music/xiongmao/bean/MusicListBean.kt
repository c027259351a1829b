package com.yg.music.xiongmao.bean

/** One page of music. */
class MusicListBean {
    var list: List<MusicBean>? = null
    var isLastPage = false
}
