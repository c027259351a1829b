/*
 * Opens the play screen for the tapped local song with its whole list, passing true as
 * startLocal's last argument, where the rank and ring listeners pass false.
 */
package app.fragment.callback

import com.yg.music.xiongmao.activity.PlayMusicActivity
import com.yg.music.xiongmao.bean.MusicBean
import com.yg.music.xiongmao.fragment.LocalMusicFragment

class LocalMusicPlayListener(private val fragment: LocalMusicFragment) : (MusicBean, List<MusicBean>) -> Unit {
    override fun invoke(musicBean: MusicBean, musicBeans: List<MusicBean>) {
        PlayMusicActivity.startLocal(fragment.requireContext(), musicBean, musicBeans, true)
    }
}
