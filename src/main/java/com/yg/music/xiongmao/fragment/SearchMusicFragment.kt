/*
 * Shows the results of one search. onViewCreated builds an empty list, wires row taps to
 * PlayMusicActivity and child taps to a server like toggle, then requests page 1 for the keyword.
 * The answer replaces the whole list; a failure only shows a toast and keeps the empty list.
 */
package com.yg.music.xiongmao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.callback.CollectResponseListener
import app.util.ToastUtil
import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.activity.PlayMusicActivity
import com.yg.music.xiongmao.adapter.SearchMusicAdapter
import com.yg.music.xiongmao.base.BaseFragmentK
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter
import com.yg.music.xiongmao.bean.MusicListBean
import com.yg.music.xiongmao.net.ServerApi
import com.yg.music.xiongmao.net.interceptors.OnResponseListener

/** The songs found for the "keyword" argument; a row's button collects the song on the server. */
class SearchMusicFragment : BaseFragmentK() {

    lateinit var adapter: SearchMusicAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_music_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list starts empty so it is on screen before the search answers.
        adapter = SearchMusicAdapter(ArrayList(), false)
        adapter.onItemClickListener = BaseQuickAdapter.ItemClickListener { _, _, position ->
            PlayMusicActivity.start(requireContext(), adapter.data[position], ArrayList(adapter.data))
        }
        adapter.onItemChildClickListener = BaseQuickAdapter.ItemChildClickListener { _, _, position ->
            val music = adapter.data[position]
            ServerApi.addOperation(music, !music.isLike, 2, CollectResponseListener(this, position))
            // The handler returns false once the request is sent; the answer arrives later in
            // CollectResponseListener with the row position.
            false
        }
        (view as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        view.adapter = adapter
        // requireArguments throws if the fragment has no arguments; a missing keyword key gives
        // null.
        ServerApi.searchMusic(requireArguments().getString("keyword"), 1, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                // Only the first page is requested here; the answer's list replaces whatever the
                // adapter held.
                adapter.setList((data as MusicListBean?)?.list)
            }

            override fun onError(code: String, message: String, data: String) {
                ToastUtil.showToast(activity, "搜索失败！")
            }
        })
    }
}
