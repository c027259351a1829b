/*
 * Saves refreshed user data and closes the pay page. The UserBean is turned into a UserInfo by a
 * JSON round trip through AppUtils and stored with UserPrefs.saveUserInfo, then result code 1999
 * is set and closePage is called. A failure sets the same code and closes the page too, so the
 * caller sees 1999 either way.
 */
package app.vip.track

import com.yg.music.xiongmao.bean.UserInfo
import com.yg.music.xiongmao.activity.VipPayActivity
import com.svkj.lib_trackz.bean.UserBean
import com.svkj.lib_trackz.callback.OnTrackListener
import core.data.user.prefs.UserPrefs
import app.util.ToastUtil as AppUtils

/**
 * 用户信息
 */
class VipPayUserListener(private val activity: VipPayActivity) :
    OnTrackListener {
    override fun onSuccess(result: Any?) {
        val userBean = result as UserBean?
        println("ZHANGSAN======获取用户信息：" + AppUtils.toJson(userBean))
        val userInfo = AppUtils.fromJson(
            AppUtils.toJson(userBean),
            UserInfo::class.java
        ) as UserInfo
        UserPrefs.saveUserInfo(activity, userInfo)
        activity.setResult(1999)
        activity.closePage()
    }

    override fun onFailure(s: String) {
        activity.setResult(1999)
        activity.closePage()
    }


}
