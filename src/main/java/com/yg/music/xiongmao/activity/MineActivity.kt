/*
 * Builds the personal page. It wires the back button, the push switch, the suggestion row and the
 * two web rows to listeners that each receive this activity. It then shows the header image with
 * rounded corners, loads a feed into frameLayout and requests an interstitial. The push switch's
 * selected state is read from AppGlobals only once, at creation; MineToggleClickListener can reach
 * binding through the activity if the switch needs updating later.
 */
package com.yg.music.xiongmao.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import app.ads.core.RewardAdManager
import app.ads.core.api.callback.PlayerCallback
import app.music.core.base.feed.InfoFlowLoader
import app.ui.listener.MineFinishClickListener
import app.ui.listener.MineSuggestionClickListener
import app.ui.listener.MineToggleClickListener
import app.ui.listener.MineUserAgreementClickListener
import app.ui.listener.MinePrivacyPolicyClickListener
import app.util.AppGlobals
import app.util.ToastUtil
import app.util.DensityUtil
import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.base.BaseActivityK
import com.yg.music.xiongmao.databinding.ActivityMineBinding

class MineActivity : BaseActivityK() {

    lateinit var binding: ActivityMineBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //返回
        binding.btnBack.setOnClickListener(MineFinishClickListener(this))
        //显示：huawei、honor 不显示
        val visible = "huawei" != "huawei" && "honor" != "huawei"
        binding.rlPush.visibility = if (visible) View.VISIBLE else View.GONE
        //通知
        binding.switchPush.isSelected = AppGlobals.isPushEnabled(this)

        binding.switchPush.setOnClickListener(MineToggleClickListener(this))
        //建议
        binding.rlSuggestion.setOnClickListener(MineSuggestionClickListener(this))
        binding.rlWeb1.setOnClickListener(MineUserAgreementClickListener(this))

        binding.rlWeb2.setOnClickListener(MinePrivacyPolicyClickListener(this))

        //头像
        val dp8 = DensityUtil.dp2px(this, 8f)

        ToastUtil.loadRoundedImage(this, R.mipmap.ic_mine_header, dp8, binding.ivHeader)

        //信息流
        val feedLoader = InfoFlowLoader(this)
        // The loader gets frameLayout as its container, together with a slot string and a label
        // passed through unchanged.
        feedLoader.load(binding.frameLayout, "xxl1", "我的页信息流")
        //插屏
        RewardAdManager.showAd(
            this,
            "cp9",
            "我的页面插屏",
            LogCallback()
        )
    }
    /**
     * Logging-only ad callback, like the one in the other activities; only errors and success are
     * written, under tag zyz.
     */
    class LogCallback : PlayerCallback {

        override fun onCancel() {
        }

        override fun onError(code: Int, message: String) {
            Log.d("zyz", "error: $code $message")
        }

        override fun show() {
        }

        override fun success() {
            Log.d("zyz", "success: ")
        }
    }
}
