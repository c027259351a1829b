package com.yg.music.xiongmao.bean

/** Ad slot ids, stored as JSON under "ADConfigInfo". */
class ADConfigInfo {
    var appId: String? = null
    var screenId: String? = null
    var insertId: String? = null
    var infoStreamId: String? = null
    var encourageId: String? = null
}
