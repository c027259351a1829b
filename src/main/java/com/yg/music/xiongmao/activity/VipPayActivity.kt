/*
 * Membership purchase page. onCreate registers with EventBus, reads the isGuide extra and asks
 * ServerApi for sign-member data through SignMemberCallback. Pay results arrive either as a
 * payHandler message carrying a result map or as an EB_PayResult event; a success posts
 * EB_UpdateUserInfo(true) and shows a toast. A failed handler result and a back press both close
 * the page, setting result 201 unless the page was opened as a guide.
 */
package com.yg.music.xiongmao.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.main.ui.common.listener.SignMemberCallback
import app.util.ToastUtil
import com.svkj.lib_trackz.bean.MemberBean
import com.yg.music.xiongmao.bean.EB_PayResult
import com.yg.music.xiongmao.bean.EB_UpdateUserInfo
import com.yg.music.xiongmao.bean.PayResult
import com.yg.music.xiongmao.bean.VipPackageInfo
import com.yg.music.xiongmao.net.ServerApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipPayActivity : AppCompatActivity() {
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("VipPayActivity", "onActivityResult: $requestCode == $resultCode ")
    }

    val vipPackages = mutableListOf<VipPackageInfo>()
    val memberList = mutableListOf<MemberBean>()
    var currentMember: MemberBean? = null

    @SuppressLint("HandlerLeak")
    @JvmField
    val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ZERO -> {
                    @Suppress("UNCHECKED_CAST")
                    val pay = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = pay.getResult()
                    // Only a status equal to this exact string counts as success; any other
                    // status, including null, takes the failure branch.
                    when (TextUtils.equals(pay.getResultStatus(), "9000")) {
                        true -> {
                            EventBus.getDefault().post(EB_UpdateUserInfo(true))
                            ToastUtil.showToast(
                                this@VipPayActivity,
                                "支付成功！"
                            )
                        }
                        false -> {
                            ToastUtil.showToast(
                                this@VipPayActivity,
                                "支付失败"
                            )
                            if (isGuide) {
                                finish()
                            } else {
                                setResult(201)
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (isGuide) {
            finish()
        } else {
            setResult(201)
            finish()
        }
    }

    var isGuide = false

    /**
     * Finishes without setting a result, unlike the back-press and failure exits.
     */
    fun closePage() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        isGuide = intent.getBooleanExtra("isGuide", false)
        ServerApi.getSignMember(SignMemberCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so that events stop reaching a destroyed page.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only code 0 is handled; any other code is ignored, so a failure event leaves the page open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pay: EB_PayResult) {
        Log.d(
            "PayEvent",
            "onEventMainThread: ${pay.code}"
        )
        when (pay.code) {
            0 -> {
                EventBus.getDefault().post(EB_UpdateUserInfo(true))
                ToastUtil.showToast(
                    this@VipPayActivity,
                    "支付成功！"
                )
            }
        }
    }

    companion object {
        @JvmField
        val ZERO = 0
    }
}
