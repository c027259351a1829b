package app.music.ui.login.listener

import android.view.View
import app.util.AppGlobals
import app.util.ToastUtil
import com.yg.music.xiongmao.bean.LoginNewBean
import com.yg.music.xiongmao.login.LoginPhoneActivity
import com.yg.music.xiongmao.net.Net
import com.yg.music.xiongmao.net.ServerApi

/** Logs in with phone and code once the agreement is ticked and both are typed. */
class LoginClickListener(private val activity: LoginPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val phone = activity.binding.phoneValue.text.toString()
        val code = activity.binding.verifyValue.text.toString()
        if (!activity.agreed) {
            ToastUtil.showToast(activity, "请先阅读并同意用户协议")
        } else if (phone.isEmpty() || code.isEmpty()) {
            ToastUtil.showToast(activity, "请输入手机号和验证码")
        } else {
            ServerApi.loginByPhone(phone, code, PhoneLoginCallback(activity))
        }
    }
}

/** Phone login reply: the new token is stored, then as after a WeChat login. */
private class PhoneLoginCallback(private val activity: LoginPhoneActivity) : WxLoginCallback(activity) {
    override fun onSuccess(data: Any?) {
        Net.get().clear()
        AppGlobals.saveAuthorization(activity, (data as LoginNewBean).authorization)
        super.onSuccess(data)
    }
}
