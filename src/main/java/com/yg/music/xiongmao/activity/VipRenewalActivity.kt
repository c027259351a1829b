/*
 * Membership renewal page that leads the user to payment and reacts to the result. onCreate sets a
 * full-screen layout, registers with EventBus and reads isGuide. It also strikes through the
 * original price, requests member details through MemberDetailCallback, sets up the buttons, and
 * turns the two titles in the agreement text into tappable, colored spans. Results arrive either
 * as a payHandler message or as an EB_PayResult event. A success posts EB_UpdateUserInfo(true) and
 * a toast; a failure shows a toast and leaves through finishPage, the same exit a back press uses.
 */
package com.yg.music.xiongmao.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import app.main.ui.common.listener.AgreementClickListener
import app.main.ui.common.listener.AutoRenewRuleClickListener
import app.main.ui.common.listener.MemberDetailCallback
import app.ui.listener.VipRenewalInfoClickListener
import app.ui.listener.VipRenewalRefreshClickListener
import app.ui.listener.VipRenewalAutoRenewClickListener
import app.ui.listener.VipRenewalMemberAgreementClickListener
import app.util.ToastUtil
import app.vip.track.VipRenewalUserListener
import com.svkj.lib_trackz.TrackManager
import com.svkj.lib_trackz.bean.MemberBean
import com.yg.music.xiongmao.MainActivity
import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.bean.EB_PayResult
import com.yg.music.xiongmao.bean.EB_UpdateUserInfo
import com.yg.music.xiongmao.bean.PayResult
import com.yg.music.xiongmao.databinding.ActivityBecomeVipByServiceBinding
import com.yg.music.xiongmao.net.ServerApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.regex.Pattern

class VipRenewalActivity : AppCompatActivity() {
    var selectedMember: MemberBean? = null
    val memberList = mutableListOf<MemberBean>()
    lateinit var binding: ActivityBecomeVipByServiceBinding
    /**
     * These getters read binding on every call, so using them before onCreate inflates it throws
     * UninitializedPropertyAccessException.
     */
    val originalPriceText get() = binding.originalPriceText
    val todayPriceText get() = binding.todayPriceText
    val bottomCopyText get() = binding.bottomCopyText

    var isGuide = false

    /**
     * Tied to the looper of the thread that constructs the activity. A ZERO message must carry a
     * Map in obj or the cast throws, and only the exact status string compared below counts as
     * success.
     */
    val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ZERO -> {
                    @Suppress("UNCHECKED_CAST")
                    val pay = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = pay.getResult()
                    when (TextUtils.equals(pay.getResultStatus(), "9000")) {
                        true -> {
                            EventBus.getDefault().post(EB_UpdateUserInfo(true))
                            ToastUtil.showToast(this@VipRenewalActivity, "支付成功！")
                        }
                        false -> {
                            ToastUtil.showToast(this@VipRenewalActivity, "支付失败")
                            finishPage()
                        }
                    }
                }
            }
        }
    }

    /**
     * The single exit for back presses and failed payments. A guide launch goes on to
     * MainActivity; any other launch hands result 2002 back to the caller.
     */
    fun finishPage() {
        when (isGuide) {
            true -> {
                startActivity(Intent(this@VipRenewalActivity, MainActivity::class.java))
                finish()
            }
            false -> {
                setResult(2002)
                finish()
            }
        }
    }

    fun closePage() {
        finish()
    }

    /** Asks for the user's member state again; the user listener saves it and closes the page. */
    fun refreshVipRenewalState() {
        TrackManager.getInstance().getUserInfo(VipRenewalUserListener(this))
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("VipRenewalActivity", "onActivityResult: $requestCode == $resultCode ")
    }

    override fun onBackPressed() {
        finishPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content lay out under the status bar, which the next line makes transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
        binding = ActivityBecomeVipByServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        isGuide = intent.getBooleanExtra("isGuide", false)
        // The OR keeps the paint's current flags and adds the strike-through.
        binding.originalPriceText.getPaint().setFlags(binding.originalPriceText.getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        ServerApi.getMemberDetail(MemberDetailCallback(this))

        binding.refreshButton.setOnClickListener(VipRenewalRefreshClickListener(this))
        binding.agreementText.setOnClickListener(VipRenewalMemberAgreementClickListener(this))
        binding.webButton.setOnClickListener(VipRenewalAutoRenewClickListener(this))
        binding.infoView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_vip_info))
        binding.infoView.setOnClickListener(VipRenewalInfoClickListener(this))

        // Make the two agreement titles clickable and highlighted
        val string = binding.agreementText.text.toString()
        // A single SpannableString is built from the current text and both loops add spans to it,
        // so the text set by the second loop keeps the first loop's spans. If neither title is
        // present, the TextView is left untouched.
        val spannableString = SpannableString(string)
        val agreementMatcher = Pattern.compile("《会员协议》").matcher(string)
        while (agreementMatcher.find()) {
            // Each match gets its own listener span plus a color span over the same range;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spannableString.setSpan(
                AgreementClickListener(this),
                agreementMatcher.start(),
                agreementMatcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#29E688")),
                agreementMatcher.start(),
                agreementMatcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.agreementText.text = spannableString
            // LinkMovementMethod is what passes taps in a TextView on to clickable spans.
            binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        }
        val autoRenewRuleMatcher = Pattern.compile("《自动续费规则》").matcher(string)
        while (autoRenewRuleMatcher.find()) {
            spannableString.setSpan(
                AutoRenewRuleClickListener(this),
                autoRenewRuleMatcher.start(),
                autoRenewRuleMatcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#29E688")),
                autoRenewRuleMatcher.start(),
                autoRenewRuleMatcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.agreementText.text = spannableString
            binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so that events stop reaching a destroyed page.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pay: EB_PayResult) {
        Log.d("PayEvent", "onEventMainThread: ${pay.code}")
        // Unlike a handler result, any event code other than 0 counts as failure and closes the
        // page through finishPage.
        when (pay.code) {
            0 -> {
                EventBus.getDefault().post(EB_UpdateUserInfo(true))
                ToastUtil.showToast(this, "支付成功！")
            }
            else -> {
                ToastUtil.showToast(this, "支付失败")
                finishPage()
            }
        }
    }

    companion object {
        @JvmField
        val ZERO = 0
    }
}
