package com.yg.music.xiongmao.adapter

import android.view.View
import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder
import com.yg.music.xiongmao.bean.MusicBean

/** The songs of a ring list; in edit mode each row shows its delete icon. */
class RingListMusicAdapter(list: MutableList<MusicBean>) :
    BaseQuickAdapter<MusicBean>(R.layout.item_ring_list_music, list) {

    @JvmField
    var editMode = false

    init {
        addChildClickViewIds(R.id.iv_delete, R.id.moreBtn)
    }

    override fun convert(helper: BaseViewHolder, item: MusicBean) {
        helper.setText(R.id.tv_title, item.muTitle)
        helper.getView(R.id.iv_delete).visibility = if (editMode) View.VISIBLE else View.GONE
    }
}
