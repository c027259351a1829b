/*
 * Saves refreshed user data on the renewal page and closes it. The UserBean is turned into a
 * UserInfo by a JSON round trip and stored with UserPrefs, then result code 1999 is set and
 * closePage is called. A failure sets the same 1999 code and also closes the page.
 */
package app.vip.track

import com.yg.music.xiongmao.bean.UserInfo
import com.yg.music.xiongmao.activity.VipRenewalActivity
import com.svkj.lib_trackz.bean.UserBean
import com.svkj.lib_trackz.callback.OnTrackListener
import core.data.user.prefs.UserPrefs
import app.util.ToastUtil as AppUtils

/**
 * 续费会员 用户信息
 */
class VipRenewalUserListener(private val activity: VipRenewalActivity
) : OnTrackListener {
    override fun onSuccess(result: Any?) {
        val userBean = result as UserBean?
        println("ZHANGSAN======获取用户信息：" + AppUtils.toJson(userBean))
        val userInfo = AppUtils.fromJson(AppUtils.toJson(userBean), UserInfo::class.java) as UserInfo
        UserPrefs.saveUserInfo(activity, userInfo)
        activity.setResult(1999)
        activity.closePage()
    }

    override fun onFailure(s: String) {
        activity.setResult(1999)
        activity.closePage()
    }
}
