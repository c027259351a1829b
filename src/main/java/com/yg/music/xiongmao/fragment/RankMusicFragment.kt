/*
 * Requests the ranking list from ServerApi when the view is created, and hands the response to
 * RankMusicResponseListener together with this fragment. showCategory switches between the main
 * layout and the more layout according to isMorePage. It then replaces musicBeans with the given
 * category's songs. On the more page it also asks RewardAdManager to show an ad whose callbacks
 * only log. adapter and isMorePage are public, so code outside this class sets them before
 * showCategory relies on them.
 */
package com.yg.music.xiongmao.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yg.music.xiongmao.adapter.MusicListAdapterK
import com.yg.music.xiongmao.base.BaseFragmentK
import com.yg.music.xiongmao.bean.MusicBean
import com.yg.music.xiongmao.bean.MusicCategory
import com.yg.music.xiongmao.databinding.FragmentRankMusicBinding
import com.yg.music.xiongmao.net.ServerApi
import app.fragment.callback.RankMusicResponseListener
import app.ads.core.RewardAdManager
import app.ads.core.api.callback.PlayerCallback

class RankMusicFragment : BaseFragmentK() {

    lateinit var binding: FragmentRankMusicBinding
    /**
     * Not assigned in this class. While it is null, the notify and markPlaying calls are skipped.
     */
    var adapter: MusicListAdapterK? = null
    @JvmField
    var isMorePage = false
    val musicBeans = mutableListOf<MusicBean>()

    /** Marks the playing song in the list; a pause clears the mark. */
    fun syncCheckedMusic(music: MusicBean?, isOpen: Boolean) {
        adapter?.markPlaying(music, isOpen)
    }


    fun showCategory(item: MusicCategory.MusicCategoryItem?) {
        // 更多
        binding.clMoreView.visibility = if (this.isMorePage) View.VISIBLE else View.GONE
        binding.tvTitle.visibility = if (this.isMorePage) View.GONE else View.VISIBLE
        // The rank list is hidden in both modes once a category is shown.
        binding.rvRank.visibility = View.GONE
        binding.scrollCategory.visibility = if (this.isMorePage) View.GONE else View.VISIBLE

        // A null item changes only visibility; musicBeans keeps the previous songs and the title
        // text is left as it was.
        item?.let {
            binding.titleText.text = it.categoryName
            // The list is replaced, not appended, so songs from the previous category are dropped;
            // the adapter shares musicBeans and is told so its rows show the new songs.
            musicBeans.clear()
            musicBeans.addAll(it.musicBeans)
            adapter?.notifyDataSetChanged()
        }

        if (isMorePage) {
            // 显示插屏
            RewardAdManager.showAd(
                requireContext(),
                "cp7",
                "榜单二级页面插屏",
                object : PlayerCallback {
                    override fun show() {}

                    override fun onError(code: Int, msg: String) {
                        Log.d("zyz", "error: $code $msg")
                    }

                    override fun onDismiss() {}

                    override fun success() {
                        Log.d("zyz", "success: ")
                    }
                }
            )
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRankMusicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding must already be set before the response arrives, because showCategory writes to
        // it.
        ServerApi.getRankMusicList(RankMusicResponseListener(this))
    }
}
