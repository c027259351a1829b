/*
 * Shows each ring category as its background image and, when that image is tapped, hands the
 * category to clickListener if one is set.
 */
package com.yg.music.xiongmao.adapter

import android.widget.ImageView

import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder
import com.yg.music.xiongmao.bean.RingCategory

class RingCategoryAdapterK(musicList: MutableList<RingCategory>) : BaseQuickAdapter<RingCategory>(R.layout.item_ring_category, musicList) {

    @JvmField
    var clickListener: ((RingCategory) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: RingCategory) {
        val imageView = helper.getView(R.id.ivBg) as ImageView

        // bgResourceId is used as a resource id and set directly, with no loading step.
        imageView.setImageResource(item.bgResourceId)
        imageView.setOnClickListener {
            if (clickListener != null) clickListener!!.invoke(item)
        }
    }

}
