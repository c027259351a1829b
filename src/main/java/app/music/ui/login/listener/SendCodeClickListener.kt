package app.music.ui.login.listener

import android.view.View
import app.util.ToastUtil
import com.yg.music.xiongmao.login.LoginPhoneActivity

/** Starts the 60 s countdown once a phone number is typed. */
class SendCodeClickListener(private val activity: LoginPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.binding.phoneValue.text.isEmpty()) {
            ToastUtil.showToast(activity, "请输入手机号")
            return
        }
        activity.timer.start()
    }
}
