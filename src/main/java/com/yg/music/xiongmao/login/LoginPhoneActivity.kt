/*
 * Phone login screen. onCreate attaches separate listener classes to each view and passes them
 * this activity. The activity keeps agreed, countdown and binding as public members, along with
 * two methods that refresh the code button and the login button. A 60-second CountDownTimer drives
 * the code button: each tick shows the seconds left and disables it, and the finish restores it. A
 * WeChat auth code arrives as an EventBus event on the main thread and is sent to
 * ServerApi.loginByWx. onDestroy undoes the EventBus registration and cancels the timer.
 */
package com.yg.music.xiongmao.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.music.ui.login.listener.AgreeCheckListener
import app.music.ui.login.listener.AgreementClickListener
import app.music.ui.login.listener.WxLoginClickListener
import app.music.ui.login.listener.ForgotPasswordClickListener
import app.music.ui.login.listener.LoginClickListener
import app.music.ui.login.listener.PhoneTextWatcher
import app.music.ui.login.listener.SendCodeClickListener
import app.music.ui.login.listener.VerifyTextWatcher
import app.music.ui.login.listener.WxLoginCallback
import com.yg.music.xiongmao.bean.EB_WxLoginCode
import com.yg.music.xiongmao.databinding.ActivityLoginBinding
import com.yg.music.xiongmao.net.ServerApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginPhoneActivity : AppCompatActivity() {

    val TAG = "LoginActivity"
    /**
     * Starts false. onCreate copies it into agreeCheck.isSelected, and updateSubmitState reads it.
     */
    var agreed = false
    /**
     * -1 while no countdown is running. updateCountdownText sets it to the seconds shown, or back
     * to -1.
     */
    var countdown = -1
    lateinit var binding: ActivityLoginBinding

    val COUNTDOWN_DURATION = 60000L // 倒计时总时长
    val COUNTDOWN_INTERVAL = 1000L // 计时间隔时间

    /**
     * Nothing in this class starts the timer. Each tick turns milliseconds into whole seconds by
     * integer division, so 59400 ms shows 59.
     */
    val timer = object : CountDownTimer(COUNTDOWN_DURATION, COUNTDOWN_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            // 每次计时回调方法
            val secondsRemaining = millisUntilFinished / 1000
            updateCountdownText(secondsRemaining.toInt())
            println("Seconds remaining: $secondsRemaining")
        }

        override fun onFinish() {
            // 倒计时结束回调方法
            updateCountdownText(-1)
            println("Countdown finished!")
        }
    }

    @SuppressLint("SetTextI18n")
    public fun updateCountdownText(seconds:Int) {
        countdown = seconds
        // Any negative value is the idle state: the label is reset, the accent color is used and
        // the button is enabled. Zero or more shows the number in grey and disables the button, so
        // no new code can be asked for while it counts.
        if (countdown < 0) {
            binding.getCodeButton.text = "获取验证码"
            binding.getCodeButton.setTextColor(Color.parseColor("#E09D0C"))
            binding.getCodeButton.isEnabled = true
        } else {
            binding.getCodeButton.text = seconds.toString()
            binding.getCodeButton.setTextColor(Color.parseColor("#BEBEBE"))
            binding.getCodeButton.isEnabled = false
        }
    }
    public fun updateSubmitState() {
        // Full opacity only when the user has agreed and both fields have text; otherwise the
        // alpha is 0.53. Only alpha changes here, and isEnabled is left as it is.
        if (agreed && binding.phoneValue.text.isNotEmpty() && binding.verifyValue.text.isNotEmpty()) {
            binding.loginButton.alpha = 1f
        } else {
            binding.loginButton.alpha = 0.53f
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the status bar. Color.TRANSPARENT makes that bar fully transparent.
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        val actionBar = supportActionBar
        actionBar?.hide()

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered in onCreate and unregistered in onDestroy. Without the unregister, the bus
        // would keep a reference to the destroyed activity.
        EventBus.getDefault().register(this)
        binding.agreeCheck.isSelected = agreed
        binding.agreeCheck.setOnClickListener(AgreeCheckListener(this))
        binding.getCodeButton.setOnClickListener(SendCodeClickListener(this))

        binding.phoneValue.addTextChangedListener(PhoneTextWatcher(this))
        binding.verifyValue.addTextChangedListener(VerifyTextWatcher(this))
        binding.loginButton.setOnClickListener(LoginClickListener(this))

        binding.agreementText.setOnClickListener(AgreementClickListener(this))
        binding.forgotPasswordText.setOnClickListener(ForgotPasswordClickListener(this))

        binding.actionButton.setOnClickListener(WxLoginClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancelling stops ticks that would otherwise write to the views of a destroyed activity.
        timer.cancel()
    }

    /**
     * 微信授权通知在主线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode: EB_WxLoginCode) {
        println("得到微信授权code" + loginCode.code)
        // WxLoginCallback receives this activity and handles the server's reply.
        ServerApi.loginByWx(0, loginCode.code, WxLoginCallback(this))
    }
}
