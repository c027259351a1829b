/*
 * An immutable pair of a category id and a background resource id.
 */
package com.yg.music.xiongmao.bean

class RingCategory(val id: Int, val bgResourceId: Int)
