/*
 * Lists the given songs by title. Each bind attaches a new CollectItemPlayListener built from this
 * adapter and that row's song, so a reused row plays the song it now shows. OnItemClickListener
 * declares no methods, and clickListener is only held here for other code to read.
 */
package com.yg.music.xiongmao.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.CollectItemPlayListener
import com.yg.music.xiongmao.bean.MusicBean
import com.yg.music.xiongmao.databinding.ListitemRingBinding

/** The collected songs; a tap plays the song through clickListener's fragment. */
class MyCollectMusicListAdapter(@JvmField val musicBeans: List<MusicBean>) :
    RecyclerView.Adapter<MyCollectMusicListAdapter.Holder>() {

    @JvmField
    var clickListener: OnItemClickListener? = null

    interface OnItemClickListener

    class Holder(val binding: ListitemRingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The count is the size of the list given at construction.
     */
    override fun getItemCount() = musicBeans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListitemRingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = musicBeans[position]
        holder.binding.tvTitle.text = item.muTitle
        holder.binding.root.setOnClickListener(CollectItemPlayListener(this, item))
    }
}
