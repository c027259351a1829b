/*
 * One page of videos: a nullable item list plus a last-page flag.
 */
package com.yg.music.xiongmao.bean

class VideoListBean {
    var list: ArrayList<MediaDetailsInfo>? = null
    var isLastPage = false
}
