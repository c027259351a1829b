package com.yg.music.xiongmao.bean

/** A set-as-ring / share / download request for one resource. */
class SetOperationBean(
    @JvmField val resourceId: String?,
    @JvmField val path: String?,
    @JvmField val operationType: Int,
    @JvmField val mediaType: Int
)
