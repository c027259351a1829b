/*
 * Reward-video callback for the local music screen. Success and error show the same claimed toast,
 * and an error also logs its code and message; show and close do nothing.
 */
package app.fragment.callback

import app.ads.core.api.callback.PlayerCallback
import android.util.Log
import app.util.ToastUtil
import com.yg.music.xiongmao.fragment.LocalMusicFragment

class LocalMusicRewardCallback(private val fragment: LocalMusicFragment) :
    PlayerCallback {

    override fun show() {
    }

    override fun onError(code: Int, msg: String) {
        Log.d("appdebug", "激励视频 error: $code $msg")
        ToastUtil.showToast(fragment.requireContext(), "已领取")
    }

    override fun onClose() {
    }

    override fun success() {
        ToastUtil.showToast(fragment.requireContext(), "已领取")
    }
}
