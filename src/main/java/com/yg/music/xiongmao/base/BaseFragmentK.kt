/*
 * An open Fragment subclass with no members of its own.
 */
package com.yg.music.xiongmao.base

import androidx.fragment.app.Fragment

open class BaseFragmentK : Fragment()
