/*
 * An immutable event carrying a type and a ring list, which may be null.
 */
package com.yg.music.xiongmao.bean

class EB_UpdateRingListDetails(@JvmField val type: Int, @JvmField val ringListDetails: RingListDetails?)
