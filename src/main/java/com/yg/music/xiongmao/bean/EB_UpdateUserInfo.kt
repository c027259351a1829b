/*
 * An immutable event carrying one flag, isUpdate, as a Java field.
 */
package com.yg.music.xiongmao.bean

class EB_UpdateUserInfo(@JvmField val isUpdate: Boolean)
