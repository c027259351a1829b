/*
 * A song. Every text field starts null and both flags start false; being Serializable lets it go
 * into intent extras.
 */
package com.yg.music.xiongmao.bean

import java.io.Serializable

class MusicBean : Serializable {
    var id: String? = null
    var muTitle: String? = null
    var muImg: String? = null
    var muDesc: String? = null
    var audioUrl: String? = null
    var signer: String? = null
    var duration: String? = null
    var isLike = false
    var isCollect = false
}
