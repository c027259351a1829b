/*
 * Shows one of four track lists, chosen by the CODE_MUSIC int extra: 0 is local music, 1 liked, 2
 * collected and 3 imported, with 0 as the default. Liked and collected tracks are copied from
 * AppGlobals into musicList at once. Local and imported lists go through checkPermissions, which
 * passes the audio-read permission state to showMusicList; when access is allowed, that method
 * starts LocalMusicLoader on a new thread. A later grant for request 500 also ends in
 * showMusicList. Taps open PlayMusicActivity with the tapped track and the whole list, while the
 * like and collect callbacks prune lists 1 and 2.
 */
package com.yg.music.xiongmao.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.core.RewardAdManager
import app.ads.core.api.callback.PlayerCallback
import app.ui.listener.ImportMusicClickListener
import app.ui.listener.LocalMusicLoader
import app.ui.listener.PermissionRequestClickListener
import app.util.AppGlobals
import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.adapter.MusicListAdapterK
import com.yg.music.xiongmao.base.BaseActivityK
import com.yg.music.xiongmao.bean.MusicBean
import com.yg.music.xiongmao.databinding.ActivityPlaylistBinding

class PlayListActivity : BaseActivityK() {

    lateinit var binding: ActivityPlaylistBinding
    /**
     * Set from the intent before the adapter exists; the like and collect callbacks read it to
     * decide whether to drop a track.
     */
    var listType = 0
    lateinit var adapter: MusicListAdapterK
    /**
     * Exposed as a plain field for Java callers; cases 1 and 2 fill it directly and the adapter
     * callbacks remove tracks from it.
     */
    @JvmField val musicList = mutableListOf<MusicBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 透明状态栏
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
        binding = ActivityPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 歌单页面插屏
        RewardAdManager.showAd(
            this,
            "cp8",
            "歌单页面插屏",
            LogCallback()
        )
        // 列表
        binding.rvMusic.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        listType = intent.getIntExtra("CODE_MUSIC", 0)
        adapter = MusicListAdapterK(musicList).apply {
            selectionListener = { music, allMusic ->
                PlayMusicActivity.startLocal(this@PlayListActivity, music, allMusic, true)
            }
            // Runs after a like toggle. On the liked list (type 1), a track that is no longer
            // liked is removed; un-liking the only track empties musicList and brings up llEmpty.
            // On other lists nothing changes.
            likeListener = {
                if (!it.isLike && listType == 1) {
                    this@PlayListActivity.musicList.remove(it)
                    // The whole list is refreshed because the index of the removed item is not
                    // tracked.
                    adapter.notifyDataSetChanged()
                    binding.llEmpty.visibility = if (musicList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            // The same rule applies to the collected list (type 2): a track whose isCollect became
            // false is dropped and the empty view is checked again.
            collectListener = {
                if (!it.isCollect && listType == 2) {
                    this@PlayListActivity.musicList.remove(it)
                    adapter.notifyDataSetChanged()
                    binding.llEmpty.visibility = if (musicList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
        binding.rvMusic.adapter = adapter
        // A value outside 0 to 3 matches no branch, which leaves the layout as inflated and the
        // list empty.
        when (listType) {
            0 -> {
                binding.ivIcon.setImageResource(R.drawable.ic_playlist_local)
                binding.tvTitle.text = "本地音乐"
                binding.tvEmptyTips.text = "请开启手机储存权限立即听音乐吧"
                // The check below decides whether the list or the permission prompt shows first;
                // the button lets the user ask for access later.
                binding.tvPermission.setOnClickListener(PermissionRequestClickListener(this))
                checkPermissions()
            }
            1 -> {
                binding.ivIcon.setImageResource(R.drawable.ic_playlist_like)
                binding.tvTitle.text = "我喜欢的"
                val musicLikeList = AppGlobals.getLikeList(this)
                musicList.addAll(musicLikeList)
                // Stored lists need no permission, so the button and tip are hidden and llEmpty
                // only shows whether anything was stored.
                binding.tvPermission.visibility = View.GONE
                binding.tvEmptyTips.visibility = View.GONE
                binding.llEmpty.visibility = if (musicList.isEmpty()) View.VISIBLE else View.GONE
            }
            2 -> {
                binding.ivIcon.setImageResource(R.drawable.ic_playlist_collect)
                binding.tvTitle.text = "我收藏的"
                val musicCollectList = AppGlobals.getCollectList(this)
                musicList.addAll(musicCollectList)
                binding.tvPermission.visibility = View.GONE
                binding.tvEmptyTips.visibility = View.GONE
                binding.llEmpty.visibility = if (musicList.isEmpty()) View.VISIBLE else View.GONE
            }
            3 -> {
                binding.ivIcon.setImageResource(R.drawable.ic_playlist_local)
                binding.tvTitle.text = "外部导入"
                // Read only to test whether it is empty; this method does not add it to musicList.
                val importMusicList = AppGlobals.getImportList(this)
                binding.tvPermission.setOnClickListener(ImportMusicClickListener(this))
                // With nothing imported yet, the button and tip invite the user to import;
                // otherwise the permission check decides what shows.
                if (importMusicList.isEmpty()) {
                    binding.tvPermission.text = "立即导入"
                    binding.tvEmptyTips.text = "立即导入听音乐吧"
                } else {
                    checkPermissions()
                }
            }
        }
    }

    /**
     * Reads the current grant without prompting; the result only switches views and may start
     * loading.
     */
    fun checkPermissions() {
            // On API 33 and above, audio is read under READ_MEDIA_AUDIO alone (READ_EXTERNAL_STORAGE
            // is no longer granted there). Below that, only READ_EXTERNAL_STORAGE is checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val readAudioStorage = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
                showMusicList(readAudioStorage == PackageManager.PERMISSION_GRANTED)
            } else {
                val readStorage = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                showMusicList(readStorage == PackageManager.PERMISSION_GRANTED)
            }

    }

    /**
     * Switches between the empty prompt and the list; without permission nothing is loaded.
     */
    fun showMusicList(hasPermission: Boolean) {
        binding.llEmpty.visibility = if (hasPermission) View.GONE else View.VISIBLE
        binding.rvMusic.visibility = if (hasPermission) View.VISIBLE else View.GONE
        // LocalMusicLoader runs off the main thread, so any view work it does has to be posted
        // back to the main thread.
        if (hasPermission) {
            // 异步线程获取歌曲数据
            Thread(LocalMusicLoader(this)).start()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (500 == requestCode) {
            // For request 500, a denied first result shows a toast; otherwise the list is shown
            // and loading starts as if access were granted.
            if ((permissions.isNotEmpty() && PackageManager.PERMISSION_GRANTED != grantResults[0])) {
                Toast.makeText(this, "获取权限失败，请允许权限后再试", Toast.LENGTH_SHORT).show()
            } else {
                showMusicList(true)
            }

        }
    }

    /**
     * Logging-only ad callback: errors and success go to tag zyz, while cancel and show are
     * ignored.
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
