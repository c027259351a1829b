/*
 * Fills a list screen with locally stored songs chosen by listType. Tapping a row opens
 * PlayMusicActivity. Tapping a row's child view sends a like toggle to the server, and the
 * response goes to a RingCollectResponseListener holding this fragment and the row's position.
 * refreshList rewrites the stored liked list from the adapter and reloads the screen from it.
 */
package com.yg.music.xiongmao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.callback.RingCollectResponseListener
import app.util.AppGlobals
import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.activity.PlayMusicActivity
import com.yg.music.xiongmao.adapter.SearchMusicAdapter
import com.yg.music.xiongmao.base.BaseFragmentK
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter
import com.yg.music.xiongmao.net.ServerApi

/** The liked songs (listType -1, the "listType" argument) or the collected ones. */
class RingChildFragment : BaseFragmentK() {

    lateinit var adapter: SearchMusicAdapter
    @JvmField var listType = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_music_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments and a missing key both give -1.
        listType = arguments?.getInt("listType", -1) ?: -1
        val list = if (listType == -1) AppGlobals.getLikeList(requireContext()) else AppGlobals.getCollectList(requireContext())
        adapter = SearchMusicAdapter(list, false)
        // The queue is a copy of the adapter's list, so later changes to the adapter's list do not
        // alter it.
        adapter.onItemClickListener = BaseQuickAdapter.ItemClickListener { _, _, position ->
            PlayMusicActivity.start(requireContext(), adapter.data[position], ArrayList(adapter.data))
        }
        adapter.onItemChildClickListener = BaseQuickAdapter.ItemChildClickListener { _, _, position ->
            val music = adapter.data[position]
            // The request asks for the opposite of the song's current isLike.
            ServerApi.addOperation(music, !music.isLike, 2, RingCollectResponseListener(this, position))
            false
        }
        (view as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        view.adapter = adapter
    }

    /** Stores the liked list without the songs just unliked, and shows it. */
    fun refreshList() {
        // For example, five rows where two have isLike turned false store three songs and show
        // those three.
        AppGlobals.saveLikeList(requireContext(), adapter.data.filter { it.isLike })
        adapter.setList(AppGlobals.getLikeList(requireContext()))
    }
}
