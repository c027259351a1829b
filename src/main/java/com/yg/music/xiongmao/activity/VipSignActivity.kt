/*
 * Handles membership signing. A launch whose intent has the svkj scheme only shows a success
 * toast, while any other launch reads isGuide and asks TrackManager to sign the user through
 * VipSignUserListener. A back press goes on to MainActivity for guide launches and otherwise
 * returns result 201.
 */
package com.yg.music.xiongmao.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util.ToastUtil
import app.vip.track.VipSignUserListener
import com.svkj.lib_trackz.TrackManager
import com.yg.music.xiongmao.MainActivity

class VipSignActivity : AppCompatActivity() {
    var isGuide = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        when (isGuide) {
            true -> {
                val intent1 = Intent(this, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity
                // becomes its only activity.
                intent1.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent1)
                finish()
            }
            else -> {
                setResult(201)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (intent.scheme) {
            "svkj" -> {
                // isGuide is not read on this path, so a later back press returns result 201.
                ToastUtil.showToast(
                    this, "签约成功！"
                )
            }
            else -> {
                isGuide = intent.getBooleanExtra("isGuide", false)
                TrackManager.getInstance().userSign(VipSignUserListener(this))
            }
        }
    }
}
