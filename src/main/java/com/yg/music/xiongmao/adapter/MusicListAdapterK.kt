/*
 * Binds song rows in one of two modes chosen at construction. Collect mode shows like and collect
 * icons that flip the song's flags, write the change to the locally stored like or collect list
 * through syncLocalList, then notify likeListener or collectListener. Selection mode shows a check
 * icon drawn from selectedPosition. Row taps go to selectionListener with the song and musicList,
 * while updateSelectedPosition and markPlaying move the highlighted index and rebind only the
 * affected rows.
 */
package com.yg.music.xiongmao.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder
import com.yg.music.xiongmao.bean.MusicBean

import app.util.AppGlobals
import app.util.ToastUtil

class MusicListAdapterK @JvmOverloads constructor(
    // 保持传入的原始列表引用，方便进行数据比对
    @JvmField val musicList: List<MusicBean>,
    // 是否为收藏模式。true为收藏/喜欢模式，false为选择模式
    val collectMode: Boolean = true
) : BaseQuickAdapter<MusicBean>(R.layout.item_music_list, musicList) {

    // 回调：用于通知外部页面数据发生了变化
    @JvmField var likeListener: ((MusicBean) -> Unit)? = null
    @JvmField var collectListener: ((MusicBean) -> Unit)? = null
    @JvmField var selectionListener: ((MusicBean, List<MusicBean>) -> Unit)? = null


    // 当前选中的项索引，初始为 -1 表示未选中
    var selectedPosition = -1

    /**
     * Paging counter read by RingVpAdapterK.loadMusic; it is raised before a load-more request and
     * lowered when that request fails.
     */
    @JvmField
    var page = 1

    /**
     * 核心绑定函数：将数据填充到每一个列表项中
     */
    override fun convert(helper: BaseViewHolder, item: MusicBean) {
        val imageView = helper.getView(R.id.iv_cover) as ImageView
        val likeView = helper.getView(R.id.iv_like) as ImageView
        // 右侧操作图标（收藏星星或选择勾勾）
        val toggleView = helper.getView(R.id.toggle) as ImageView

        // 1. 根据模式控制“喜欢”图标的可见性
        likeView.visibility = if (collectMode) View.VISIBLE else View.GONE

        // 2. 维护相应图标的视觉状态和回调
        if (collectMode) {
            // 收藏模式：使用收藏图标 (R.mipmap.collect)，isCollect 控制选中状态
            toggleView.setImageResource(R.mipmap.collect)
            toggleView.isSelected = item.isCollect
            likeView.isSelected = item.isLike

            // 点击收藏图标的逻辑
            toggleView.setOnClickListener {
                // The icon is updated in place rather than through a notify call, and the flag is
                // flipped before syncLocalList runs because that method decides between add and
                // remove from the new value.
                item.isCollect = !item.isCollect // 状态取反
                toggleView.isSelected = item.isCollect // 刷新自身视觉
                syncLocalList(item, false) // 写入本地缓存
                collectListener?.invoke(item) // 触发外部逻辑
            }

            // 点击喜欢图标的逻辑
            likeView.setOnClickListener {
                item.isLike = !item.isLike
                likeView.isSelected = item.isLike
                syncLocalList(item, true) // 写入本地缓存
                likeListener?.invoke(item)
            }
        } else {
            // 选择模式：使用勾勾图标 (R.mipmap.choose_logo)，isSelected 控制选中状态
            toggleView.setImageResource(R.mipmap.choose_logo)
            // The row's index is looked up by equals in musicList, so with duplicate entries only
            // the first one can show as selected.
            toggleView.isSelected = (selectedPosition == musicList.indexOf(item))
        }

        // 3. 加载封面图逻辑
        if (item.muImg.isNullOrBlank()) {
            imageView.setImageResource(R.mipmap.head_bg)
        } else {
            ToastUtil.loadImage(context, item.muImg, imageView)
        }

        // 4. 显示歌曲名称
        (helper.getView(R.id.tv_title) as TextView).text = item.muTitle

        // 5. 整行点击逻辑：通知外部页面此项被点击了
        helper.getView(R.id.cl_root).setOnClickListener {
            selectionListener?.invoke(item, musicList)
        }
    }

    /**
     * 条目高亮逻辑：更新选中的条目
     */
    fun updateSelectedPosition(position: Int) {
        val lastSelected = selectedPosition
        if (lastSelected == position) return // 避免重复刷新

        // In collect mode the toggle ignores selectedPosition, so only the index is stored. In
        // selection mode just the old and new rows are rebound: moving from 2 to 5 redraws rows 2
        // and 5, and moving from -1 to 3 redraws only row 3.
        if (collectMode) {
            // 收藏模式下仅记录索引
            selectedPosition = position
        } else {
            // 选择模式：刷新之前选中的项
            selectedPosition = position
            if (lastSelected != -1) notifyItemChanged(lastSelected)
            // 刷新新选中的项
            if (position != -1) notifyItemChanged(position)
        }
    }

    /** Marks the playing song's row; a pause (isOpen false) clears the mark. */
    fun markPlaying(music: MusicBean?, isOpen: Boolean) {
        // While playing, the row is found by id, giving -1 if no song in musicList matches; a
        // pause passes -1, which clears the mark in selection mode.
        updateSelectedPosition(if (isOpen) musicList.indexOfFirst { it.id == music?.id } else -1)
    }

    /**
     * 本地同步逻辑：将受操作的歌曲同步到本地持久化存储中
     * @param isLikeAction 标志位：true-同步到“我喜欢”，false-同步到“我收藏”
     */
    fun syncLocalList(musicBean: MusicBean, isLikeAction: Boolean) {
        // 1. 获取对应的本地存储列表
        val localList = if (isLikeAction)
            AppGlobals.getLikeList(context)
        else
            AppGlobals.getCollectList(context)

        // 2. 在本地列表中查找当前歌曲，通过 id 比对
        val existingItem = localList.find { it.id == musicBean.id }

        // Only a mismatch between the stored list and the new flag triggers a write. An absent
        // song is added only if its flag is now true, and a present one is removed only if its
        // flag is now false, so a flag that already agrees with storage saves nothing.
        if (existingItem == null) {
            // 情况 A：本地列表里没有这首歌，但它现在是该状态，需要新增
            if (isLikeAction && musicBean.isLike) {
                localList.add(musicBean)
                AppGlobals.saveLikeList(context, localList)
            }
            if (!isLikeAction && musicBean.isCollect) {
                localList.add(musicBean)
                AppGlobals.saveCollectList(context, localList)
            }
        } else {
            // 情况 B：本地列表里已存在这首歌，但它现在状态变了（如取消收藏），需要移除
            if (isLikeAction && !musicBean.isLike) {
                localList.remove(existingItem)
                AppGlobals.saveLikeList(context, localList)
            }
            if (!isLikeAction && !musicBean.isCollect) {
                localList.remove(existingItem)
                AppGlobals.saveCollectList(context, localList)
            }
        }
    }
}
