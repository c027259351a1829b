/*
 * Handles the rank category response. On a MusicCategory result, it wires header views to category
 * click listeners, builds the chart list and its adapter over the fragment's songs, and then shows
 * the category with null. Errors are only logged, so nothing is wired then.
 */
package app.fragment.callback

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.yg.music.xiongmao.adapter.MusicListAdapterK
import com.yg.music.xiongmao.bean.MusicCategory
import com.yg.music.xiongmao.fragment.RankMusicFragment
import com.yg.music.xiongmao.net.interceptors.OnResponseListener

class RankMusicResponseListener(private val fragment: RankMusicFragment) : OnResponseListener {
    override fun onError(code: String, message: String, data: String) {
        Log.d("appdebug", "onError: $code $message")
    }

    override fun onSuccess(data: Any?) {
        // Null data and data that is not a MusicCategory are dropped silently, which leaves the
        // listeners and the list unset.
        if (data == null) {
            return
        }
        if (data !is MusicCategory) {
            return
        }
        val detailCategory: List<MusicCategory.MusicCategoryItem> = data.detailCategory

        // The divider resets the category, and the three buttons get rank listeners built from the
        // same detailCategory list.
        fragment.binding.divider.setOnClickListener(RankCategoryResetClickListener(fragment))
        fragment.binding.backButton.setOnClickListener(HotSongRankClickListener(fragment, detailCategory))
        fragment.binding.refreshButton.setOnClickListener(NewSongRankClickListener(fragment, detailCategory))
        fragment.binding.shareButton.setOnClickListener(RingtoneRankClickListener(fragment, detailCategory))

        fragment.binding.topChartList.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
        fragment.adapter = MusicListAdapterK(fragment.musicBeans, false).apply {
            selectionListener = RankMusicPlayListener(fragment)
        }
        fragment.binding.topChartList.adapter = fragment.adapter
        fragment.showCategory(null)
    }
}
