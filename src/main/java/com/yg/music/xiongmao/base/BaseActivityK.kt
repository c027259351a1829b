/*
 * An open AppCompatActivity subclass with no members of its own.
 */
package com.yg.music.xiongmao.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivityK : AppCompatActivity()
