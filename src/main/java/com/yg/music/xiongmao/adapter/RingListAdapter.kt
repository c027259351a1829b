/*
 * Fills each ring-list row from one RingListDetails through BaseQuickAdapter's convert.
 */
package com.yg.music.xiongmao.adapter

import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder
import com.yg.music.xiongmao.bean.RingListDetails

/** The user's ring lists: name, then description and song count. */
class RingListAdapter(list: MutableList<RingListDetails>) :
    BaseQuickAdapter<RingListDetails>(R.layout.item_ring_list, list) {

    override fun convert(helper: BaseViewHolder, item: RingListDetails) {
        helper.setText(R.id.tv_name, item.name)
        // A null description keeps the leading space: no description and 3 songs gives " 3首",
        // while "Calm" with 12 songs gives "Calm 12首".
        helper.setText(R.id.tv_desc, "${item.description ?: ""} ${item.musicBeanList.size}首")
    }
}
