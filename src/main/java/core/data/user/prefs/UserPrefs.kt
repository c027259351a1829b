/*
 * Saves the user's info as one JSON string in private preferences and reads it back; isSigned
 * tests the sign status of the saved copy.
 */
package core.data.user.prefs

import android.content.Context
import app.util.ToastUtil
import com.yg.music.xiongmao.bean.UserInfo

/** The member state last reported for the user, kept in the app's preferences. */
object UserPrefs {
    private const val PREFS = "JUZHEN_WALLPAPER_NEW_DATA"
    private const val KEY_USER_INFO = "vipUserInfo"

    fun saveUserInfo(context: Context, userInfo: UserInfo) {
        // Mode 0 is MODE_PRIVATE, and apply writes in the background.
        context.getSharedPreferences(PREFS, 0).edit()
            .putString(KEY_USER_INFO, ToastUtil.toJson(userInfo)).apply()
    }

    fun getUserInfo(context: Context): UserInfo {
        // Nothing saved yet yields a new UserInfo rather than null.
        val json = context.getSharedPreferences(PREFS, 0).getString(KEY_USER_INFO, null)
            ?: return UserInfo()
        return ToastUtil.fromJson(json, UserInfo::class.java)
    }

    fun isSigned(context: Context): Boolean = getUserInfo(context).signStatus == "1"
}
