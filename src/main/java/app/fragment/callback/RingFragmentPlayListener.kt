/*
 * Starts the play screen for the tapped ring song with its list, passing false last, the same as
 * the rank listener.
 */
package app.fragment.callback

import com.yg.music.xiongmao.activity.PlayMusicActivity
import com.yg.music.xiongmao.bean.MusicBean
import com.yg.music.xiongmao.fragment.RingFragmentK

class RingFragmentPlayListener(private val fragment: RingFragmentK) : (MusicBean, List<MusicBean>) -> Unit {
    override fun invoke(musicBean: MusicBean, musicBeans: List<MusicBean>) {
        PlayMusicActivity.startLocal(fragment.requireContext(), musicBean, musicBeans, false)
    }
}
