/*
 * Saves refreshed user data for the signing page, then finishes the page with result code 1999,
 * whether the user request succeeds or fails. On success, the UserBean is turned into a UserInfo
 * by a JSON round trip before UserPrefs.saveUserInfo stores it.
 */
package app.vip.track

import com.yg.music.xiongmao.bean.UserInfo
import com.yg.music.xiongmao.activity.VipSignActivity
import com.svkj.lib_trackz.bean.UserBean
import com.svkj.lib_trackz.callback.OnTrackListener
import core.data.user.prefs.UserPrefs
import app.util.ToastUtil as AppUtils

/**
 * 会员签约 用户信息
 */
class VipSignUserListener(
    private val activity: VipSignActivity
) : OnTrackListener {
    override fun onSuccess(result: Any?) {
        val userBean = result as UserBean?
        println("ZHANGSAN======获取用户信息：" + AppUtils.toJson(userBean))
        val userInfo: UserInfo = AppUtils.fromJson(
            AppUtils.toJson(userBean),
            UserInfo::class.java
        ) as UserInfo
        UserPrefs.saveUserInfo(activity, userInfo)
        activity.setResult(1999)

        // Both branches of isGuide end with result code 1999 set and finish called, so the page
        // closes the same way in either case.
        if (activity.isGuide) {
            activity.finish()
        } else {
            activity.setResult(1999)
            activity.finish()
        }
    }

    override fun onFailure(s: String) {
        activity.setResult(1999)
        // The failure path follows the same steps as success, minus saving user data.
        if (activity.isGuide) {
            activity.finish()
        } else {
            activity.setResult(1999)
            activity.finish()
        }
    }

}
