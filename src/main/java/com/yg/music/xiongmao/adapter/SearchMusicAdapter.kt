/*
 * Binds found songs: the title, a like label of 已喜欢 when liked or 喜欢 when not, a tinted background
 * on the chosen row, and four action buttons that allButtons shows or hides together. Taps on
 * these four buttons and on the like button go to onItemChildClickListener by id.
 */
package com.yg.music.xiongmao.adapter

import android.view.View
import android.widget.TextView
import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder
import com.yg.music.xiongmao.bean.MusicBean

/** Found songs; with allButtons false a row keeps only its like button. */
class SearchMusicAdapter(list: MutableList<MusicBean>, private val allButtons: Boolean) :
    BaseQuickAdapter<MusicBean>(R.layout.item_search_music, list) {

    /**
     * A value of -1 means no row is chosen.
     */
    private var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.item_music_fv, R.id.item_music_suspension, R.id.item_music_share,
            R.id.item_music_down, R.id.item_music_set_ring)
    }

    /** Marks one row as the chosen one. */
    fun selectPosition(position: Int) {
        val last = selectedPosition
        selectedPosition = position
        // The old row is redrawn so its tint clears; choosing row 3 after row 1 redraws row 1,
        // then row 3.
        if (last >= 0) notifyItemChanged(last)
        notifyItemChanged(position)
    }

    override fun convert(helper: BaseViewHolder, item: MusicBean) {
        helper.setText(R.id.tv_title, item.muTitle)
        helper.setText(R.id.item_music_fv, if (item.isLike) "已喜欢" else "喜欢")
        helper.itemView.setBackgroundColor(if (helper.bindingAdapterPosition == selectedPosition) 0xFFE3EEFF.toInt() else 0)
        for (id in intArrayOf(R.id.item_music_suspension, R.id.item_music_share, R.id.item_music_down, R.id.item_music_set_ring)) {
            helper.getView(id).visibility = if (allButtons) View.VISIBLE else View.GONE
        }
    }
}
