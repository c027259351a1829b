/*
 * One page of images: the items, which are null when absent, and a last-page flag.
 */
package com.yg.music.xiongmao.bean

class ImageListBean {
    var photoList: ArrayList<MediaDetailsInfo>? = null
    var isLastPage = false
}
