/*
 * An immutable event holding one launcherType integer as a Java field.
 */
package com.yg.music.xiongmao.bean

class EB_BackToFront(@JvmField val launcherType: Int)
