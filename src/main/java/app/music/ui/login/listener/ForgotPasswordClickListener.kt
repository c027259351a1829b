package app.music.ui.login.listener

import android.view.View
import app.util.ToastUtil
import com.yg.music.xiongmao.login.LoginPhoneActivity

/** Sign-in here needs no password: the hint points to the code. */
class ForgotPasswordClickListener(private val activity: LoginPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        ToastUtil.showToast(activity, "请使用验证码登录")
    }
}
