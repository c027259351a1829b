/*
 * Binds video rows with a thumbnail, the display name and the modification date, and reports a
 * tapped row's index in videoList to positionListener.
 */
package com.yg.music.xiongmao.adapter

import android.widget.TextView
import app.ui.listener2.VideoThumbLoader

import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder
import com.yg.music.xiongmao.bean.VideoBean
import com.yg.music.xiongmao.widget.RoundCornerImageView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VideoAdapterK(val videoList: MutableList<VideoBean>) :
    BaseQuickAdapter<VideoBean>(R.layout.item_video_list, videoList) {
    var positionListener: ((Int) -> Unit)? = null
    var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    override fun convert(helper: BaseViewHolder, item: VideoBean) {
        val imageView = helper.getView(R.id.iv) as RoundCornerImageView

        val dateText: TextView = helper.getView(R.id.tv_date) as TextView

        val nameText: TextView = helper.getView(R.id.tv_name) as TextView

        // Thumbnail loading is posted to the image view's queue, so it runs after this bind
        // returns.
        imageView.post(VideoThumbLoader(item, imageView))

        nameText.setText(item.displayName)


        // dateModified is read as seconds and multiplied by 1000 to get milliseconds (1000 becomes
        // 1000000), then formatted as yyyy-MM-dd. A null value or non-numeric text throws, and the
        // dashes are shown instead.
        try {
            dateText.setText(
                dateFormat.format(
                    Date(
                        item.dateModified!!.toLong() * 1000
                    )
                )
            )
        } catch (e: Exception) {
            dateText.setText("-----")
        }

        helper.itemView.setOnClickListener {
            positionListener?.invoke(videoList.indexOf(item))
        }
    }
}
