/*
 * An immutable event carrying a type, an item id and a like flag.
 */
package com.yg.music.xiongmao.bean

class EB_UpdateCollectStatus(@JvmField val type: Int, @JvmField val id: String?, @JvmField val isLike: Boolean)
