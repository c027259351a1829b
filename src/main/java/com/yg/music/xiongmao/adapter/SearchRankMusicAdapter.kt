/*
 * Shows each song with its place in the list and its title.
 */
package com.yg.music.xiongmao.adapter

import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder
import com.yg.music.xiongmao.bean.MusicBean

/** The search screen's discovery list: rank number and title. */
class SearchRankMusicAdapter(list: MutableList<MusicBean>) :
    BaseQuickAdapter<MusicBean>(R.layout.item_search_rank, list) {

    override fun convert(helper: BaseViewHolder, item: MusicBean) {
        // The place is the row position plus one: position 0 shows 1, and position 9 shows 10.
        helper.setText(R.id.tv_rank, (helper.bindingAdapterPosition + 1).toString())
        helper.setText(R.id.tv_title, item.muTitle)
    }
}
