package com.yg.music.xiongmao.bean

/** WeChat pay result: code 0 is paid. */
class EB_PayResult(val code: Int)
