package com.yg.music.xiongmao.bean

/** Asks the main screen to set a song as ring; type 7 is the phone ringtone. */
class EB_SetRing(@JvmField val id: String?, @JvmField val audioUrl: String?) {
    @JvmField
    val type = 7
}
