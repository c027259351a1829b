/*
 * Adapter whose holder wraps the ListitemMyDatasBinding layout. The holder exposes a ring group
 * section, collect and download sections that each have ring and wallpaper tab texts and a list,
 * and an empty-state block with a tips text. The payload bind path reacts to the integer payload
 * 100 by selecting the ring tab and clearing the wallpaper tab in both sections.
 */
package com.yg.music.xiongmao.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.yg.music.xiongmao.databinding.ListitemMyDatasBinding

class MyDatasListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Caches the binding's views in fields once per holder, so binds don't look them up again.
     */
    class MyHolder(val binding: ListitemMyDatasBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val ringGroupLayout: ConstraintLayout = binding.clRingGroup
        val addGroupText: TextView = binding.tvAddGroup
        val groupRecycler: RecyclerView = binding.rvGroup

        val collectLayout: ConstraintLayout = binding.clCollect
        val ringText: TextView = binding.tvRing
        val wallpaperText: TextView = binding.tvWallpaper
        val collectRecycler: RecyclerView = binding.rvCollect

        val downloadLayout: ConstraintLayout = binding.clDownload
        val ringDownloadText: TextView = binding.tvRingDownload
        val wallpaperDownloadText: TextView = binding.tvWallpaperDownload
        val downloadRecycler: RecyclerView = binding.rvCollectDownload

        val emptyLayout: LinearLayout = binding.llEmpty
        val emptyTipsText: TextView = binding.tvEmptyTips
    }

    override fun getItemCount(): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView adds the item view itself.
        val binding = ListitemMyDatasBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyHolder(binding)
    }

    val context: Context? get() = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        val myHolder = holder as MyHolder
        super.onBindViewHolder(holder, position, payloads)

        // Only the first payload is checked. When it is the Int 100, the ring tabs of the collect
        // and download sections are selected and both wallpaper tabs are cleared.
        if (!payloads.isEmpty() && payloads[0] is Int && payloads[0] == 100) {
            myHolder.ringText.isSelected = true
            myHolder.wallpaperText.isSelected = false
            myHolder.ringDownloadText.isSelected = true
            myHolder.wallpaperDownloadText.isSelected = false
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyHolder

        Log.d("lzy", "onBindViewHolder: $position")
        throw NullPointerException()
    }
}
