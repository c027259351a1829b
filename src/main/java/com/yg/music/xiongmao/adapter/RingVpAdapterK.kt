/*
 * Pager adapter with one page per ring category; each page holds a list backed by a selection-mode
 * MusicListAdapterK kept in adapterCache under the category id. The first bind of a category
 * builds its adapter, wires load-more paging and requests the first page. Later binds reuse the
 * cached adapter together with its loaded songs and page counter. Taps in any page go through the
 * shared selection logic and then to musicSelectListener.
 */
package com.yg.music.xiongmao.adapter

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder
import com.yg.music.xiongmao.bean.MusicBean
import com.yg.music.xiongmao.bean.MusicListBean
import com.yg.music.xiongmao.bean.RingCategory
import com.yg.music.xiongmao.net.ServerApi
import com.yg.music.xiongmao.net.interceptors.OnResponseListener

class RingVpAdapterK(val ringCategory: MutableList<RingCategory>) :
    BaseQuickAdapter<RingCategory>(R.layout.item_ring_vp, ringCategory) {
    var adapterCache: MutableMap<Int, MusicListAdapterK> = mutableMapOf()
    var selectedPosition = -1
    var musicSelectListener: ((MusicBean, List<MusicBean>) -> Unit)? = null


    override fun convert(helper: BaseViewHolder, item: RingCategory) {
        val recyclerView = helper.getView(R.id.rv) as RecyclerView

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        if (adapterCache.get(item.id) != null)
            recyclerView.adapter = adapterCache.get(item.id)
        else {
            val musicAdapter: MusicListAdapterK = MusicListAdapterK(mutableListOf(), false)
            // A tap clears the highlight in every other category's cached adapter and sets it in
            // this one, so across the cached pages at most one song is highlighted.
            musicAdapter.selectionListener = { musicBean, list ->
                selectedPosition = list.indexOf(musicBean)
                for (category in ringCategory) {
                    if (category.id != item.id) {
                        adapterCache.get(category.id)?.updateSelectedPosition(-1)
                    } else {
                        adapterCache.get(item.id)?.updateSelectedPosition(selectedPosition)
                    }
                }
                musicSelectListener?.invoke(musicBean, list)
            }
            recyclerView.adapter = musicAdapter

            // The page is raised before the request. For example, after page 1, load-more asks for
            // page 2; if that fails, onError drops it back to 1, so the next attempt asks for 2
            // again.
            musicAdapter.setOnLoadMoreListener {
                musicAdapter.page++
                loadMusic(item)
            }

            musicAdapter.setEnableLoadMore(true)

            musicAdapter.isAutoLoadMore = true

            musicAdapter.isUseEmpty = false

            // Caching must come before loadMusic, which looks the adapter up in adapterCache and
            // returns without a request if it is missing.
            adapterCache[item.id] = musicAdapter
            loadMusic(item)
        }
    }

    class MusicResponseListener(val musicAdapter: MusicListAdapterK) :
        OnResponseListener {
        override fun onSuccess(o: Any?) {
            if (o != null) {
                val musicListBean = o as MusicListBean
                musicAdapter.loadMoreComplete()
                if (musicListBean.list != null)
                    musicAdapter.addData(musicListBean.list)
                // A last page turns load-more off, so no further pages are requested.
                musicAdapter.setNextLoadEnable(!musicListBean.isLastPage)
            }
        }

        override fun onError(
            errorCode: String?,
            errorMessage: String?,
            errorDetails: String?
        ) {
            Log.d("zyz", "onError: " + errorCode + " " + errorMessage)
            // The page did not arrive: the counter goes back and load-more is free to ask again.
            musicAdapter.page--
            musicAdapter.loadMoreComplete()
        }
    }


    fun loadMusic(ringCategory: RingCategory) {
        val musicAdapter = adapterCache[ringCategory.id] ?: return
        ServerApi.getMusic(
            ringCategory.id,
            musicAdapter.page,
            MusicResponseListener(musicAdapter)
        )
    }
}
