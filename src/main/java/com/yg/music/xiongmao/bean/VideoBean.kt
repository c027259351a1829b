package com.yg.music.xiongmao.bean

import android.graphics.Bitmap

/** A local video found by the MediaStore scan. */
class VideoBean(
    val id: String?,
    val title: String?,
    val displayName: String?,
    val data: String?,
    val duration: String?,
    val dateModified: String?,
    val thumbBitmap: Bitmap?
)
