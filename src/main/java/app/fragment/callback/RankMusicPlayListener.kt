/*
 * Opens the play screen for the tapped rank song with the whole shown list, passing false as
 * startLocal's last argument, as the ring listener does.
 */
package app.fragment.callback

import com.yg.music.xiongmao.activity.PlayMusicActivity
import com.yg.music.xiongmao.bean.MusicBean
import com.yg.music.xiongmao.fragment.RankMusicFragment

class RankMusicPlayListener(private val fragment: RankMusicFragment) : (MusicBean, List<MusicBean>) -> Unit {
    override fun invoke(musicBean: MusicBean, musicBeans: List<MusicBean>) {
        PlayMusicActivity.startLocal(fragment.requireContext(), musicBean, musicBeans, false)
    }
}
