/*
 * Shows each music category as a row whose container is rebuilt on every bind with up to three
 * song previews, each with a cover, a title and a toggle. setSelectedMusicId stores one song id
 * shared by all rows and redraws the whole list, so the toggle of every preview whose song id
 * matches is drawn selected in whichever category it appears.
 */
package com.yg.music.xiongmao.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder
import com.yg.music.xiongmao.bean.MusicCategory

import app.ui.listener2.CategoryMusicClickListener
import app.util.ToastUtil
import app.util.DensityUtil

class MusicCategoryAdapterK protected constructor() :
    BaseQuickAdapter<MusicCategory.MusicCategoryItem>(
        R.layout.item_music_category,
        null
    ) {
    /** Id of the song last tapped in a preview; its toggle shows selected. */
    private var selectedMusicId: String? = null

    override fun convert(
        helper: BaseViewHolder,
        item: MusicCategory.MusicCategoryItem
    ) {
        (helper.getView(R.id.tv_name) as TextView).text = item.categoryName
        val linearLayout = helper.getView(R.id.ll_container) as LinearLayout
        // The preview count is capped at three: 5 songs give 3 previews, 2 songs give 2, and an
        // empty list gives none.
        val previewCount = if (item.musicBeans.size > 3) 3 else item.musicBeans.size
        // Rows are recycled, so previews left from an earlier bind are cleared first; without this
        // each rebind would append more song views.
        linearLayout.removeAllViews()


        for (i in 0..<previewCount) {
            val songView = LayoutInflater.from(context)
                .inflate(R.layout.item_music_list, linearLayout, false)
            val imageView = songView.findViewById<ImageView>(R.id.iv_cover)
            val textView = songView.findViewById<TextView>(R.id.tv_title)
            val toggleView = songView.findViewById<ImageView>(R.id.toggle)
            // A null or blank cover url falls back to the head_bg image.
            if (item.musicBeans[i].muImg.isNullOrBlank()) {
                imageView.setImageResource(R.mipmap.head_bg)
            }else{
                ToastUtil.loadImage(context, item.musicBeans[i].muImg, imageView)

            }
            textView.text = item.musicBeans[i].muTitle

            toggleView.isSelected = selectedMusicId == item.musicBeans[i].id
            // Inflating with the LinearLayout as root but not attached gives the view LinearLayout
            // params, so this cast holds; the 16dp top margin spaces the previews apart.
            val layoutParams =
                songView.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = DensityUtil.dp2px(context, 16.0f)
            songView.layoutParams = layoutParams
            songView.setOnClickListener(CategoryMusicClickListener(this, item, i))
            linearLayout.addView(songView, layoutParams)
        }
        helper.getView(R.id.tv_all).setOnClickListener { view: View? -> }
    }

    // 记录选中的歌曲并刷新列表
    fun setSelectedMusicId(value: String) {
        selectedMusicId = value
        notifyDataSetChanged()
    }
}
