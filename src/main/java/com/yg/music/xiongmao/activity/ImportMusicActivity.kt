/*
 * Lists music found on the device once the user grants a permission, and opens a tapped track in
 * PlayMusicActivity along with the whole list. onCreate only inflates the layout, requests an
 * interstitial with LogCallback and wires the back and import buttons to listeners that receive
 * this activity. The list is built only after onRequestPermissionsResult sees request 500 granted
 * and calls loadMusicList. loadMusicList binds the adapter to musicList and schedules
 * MusicScanTask on the main thread; the task is given this activity, so it can reach the public
 * musicList, adapter and loadingDialog.
 */
package com.yg.music.xiongmao.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.core.RewardAdManager
import app.ads.core.api.callback.PlayerCallback
import app.dialog.callback.LoadingDialog
import app.ui.listener.ImportMusicBackListener
import app.ui.listener.ImportMusicPermissionClickListener
import app.ui.listener.MusicScanTask
import com.yg.music.xiongmao.adapter.MusicListAdapterK
import com.yg.music.xiongmao.base.BaseActivityK
import com.yg.music.xiongmao.bean.MusicBean
import com.yg.music.xiongmao.databinding.ActivityImportMusicBinding
import java.util.Random

class ImportMusicActivity : BaseActivityK() {

    lateinit var binding: ActivityImportMusicBinding
    lateinit var adapter: MusicListAdapterK
    /**
     * Exposed as a plain field for Java callers, and handed to the adapter in loadMusicList.
     */
    @JvmField val musicList = mutableListOf<MusicBean>()
    /**
     * Stays null until loadMusicList runs; it is created there but not shown.
     */
    @JvmField var loadingDialog: LoadingDialog? = null



    fun loadMusicList() {
        loadingDialog = LoadingDialog(this)
        // 列表
        binding.rvMusic.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A new adapter and dialog are built on every call, so a second grant replaces the first
        // ones.
        adapter = MusicListAdapterK(musicList).apply {
            selectionListener = { music, allMusic ->
                PlayMusicActivity.startLocal(this@ImportMusicActivity, music, allMusic, true)
            }
        }
        binding.rvMusic.adapter = adapter
        // The delay falls between 500 and 2499 ms because nextInt(2000) returns 0 to 1999; a draw
        // of 1200 waits 1700 ms before MusicScanTask runs.
        Handler(Looper.getMainLooper()).postDelayed(
            MusicScanTask(this@ImportMusicActivity),
            Random().nextInt(2000) + 500L
        )

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImportMusicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 二级页面插屏
        RewardAdManager.showAd(
            this,
            "cp6",
            "二级页面插屏",
            LogCallback()
        )
        // 返回
        binding.btnBack.setOnClickListener(ImportMusicBackListener(this))
        binding.btnImport.setOnClickListener(
            ImportMusicPermissionClickListener(
                this
            )
        )



    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 500 is acted on here; other codes get just the superclass handling
        // above.
        if (500 == requestCode) {
            // Only the first grant result is checked; empty arrays (an interrupted request) count as
            // a refusal.
            if ((grantResults.isEmpty() || PackageManager.PERMISSION_GRANTED != grantResults[0])) {
                Toast.makeText(this, "获取权限失败，请允许权限后再试", Toast.LENGTH_SHORT).show()
            } else {
                loadMusicList()
            }

        }
    }


    /**
     * Ad callback that only logs under tag zyz: errors with their code and message, and success.
     * Cancel and show do nothing.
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
