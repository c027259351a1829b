/*
 * Declares no properties, methods or constructor parameters of its own.
 */
package com.yg.music.xiongmao.bean

class VipPackageInfo
