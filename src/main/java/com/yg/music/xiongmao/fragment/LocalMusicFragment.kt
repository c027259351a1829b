/*
 * Lists audio files from the device media store in a RecyclerView once read access is granted, and
 * otherwise shows an empty panel with a permission button. onViewCreated sets up the adapter over
 * musicList, wires the empty icon and the permission text to callbacks, then checks read access
 * for the running API level and passes the result to refreshView. refreshView queries MediaStore
 * audio and appends one MusicBean per usable row to musicList. syncCheckedMusic forwards the play
 * state to the adapter. binding is set only in onCreateView, so refreshView needs the view to
 * exist.
 */
package com.yg.music.xiongmao.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.yg.music.xiongmao.adapter.MusicListAdapterK
import com.yg.music.xiongmao.base.BaseFragmentK
import com.yg.music.xiongmao.bean.MusicBean
import com.yg.music.xiongmao.databinding.FragmentLocalMusicBinding
import app.fragment.callback.LocalMusicPlayListener
import app.fragment.callback.PermissionRequestClickListener
import app.fragment.callback.RewardVideoClickListener

class LocalMusicFragment : BaseFragmentK() {

    private lateinit var binding: FragmentLocalMusicBinding
    /**
     * Null until onViewCreated assigns it; calls made through ?. before then do nothing.
     */
    private var adapter: MusicListAdapterK? = null
    /**
     * This same list instance is handed to the adapter, so rows added here are the rows the
     * adapter holds.
     */
    private val musicList = mutableListOf<MusicBean>()

    /** Marks the playing song in the list; a pause clears the mark. */
    fun syncCheckedMusic(music: MusicBean?, isOpen: Boolean) {
        adapter?.markPlaying(music, isOpen)
    }

    /**
     * A true isAllow means read access is held. A false value shows llEmpty and hides the list
     * without querying anything.
     */
    fun refreshView(isAllow: Boolean) {
        binding.llEmpty.visibility = if (isAllow) View.GONE else View.VISIBLE
        binding.rvMusic.visibility = if (isAllow) View.VISIBLE else View.GONE

        if (isAllow) {
            // Null projection, selection, arguments and sort order return every column of every
            // external audio row in the provider's default order. query can return null, which the
            // let below skips.
            val cursor = requireContext().contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                null
            )

            cursor?.let {
                // getColumnIndexOrThrow throws if any named column is absent from the cursor.
                while (it.moveToNext()) {
                    //记录歌曲名
                    val title = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
                    //文件名
                    val displayName = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                    //获取歌曲路径
                    val path = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                    //时长
                    val duration = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                    //歌手名
                    val artist = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
                    //获取歌曲ID
                    val mediaId = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))


                    // Rows whose DURATION is null are skipped. Every other row becomes one entry,
                    // even when its title or artist is null.
                    if (duration != null) {
                        Log.d("zyz", "getMusic:title $title")
                        Log.d("zyz", "getMusic:DISPLAY_NAME $displayName")
                        Log.d("zyz", "getMusic:data $path")
                        Log.d("zyz", "getMusic:duration $duration")
                        Log.d("zyz", "getMusic:artist $artist")
                        Log.d("zyz", "getMusic:artist $mediaId")


                        musicList.add(
                            MusicBean().apply {
                                // All fields are copied as the cursor's strings; duration stays
                                // text and is not parsed.
                                id = mediaId
                                muTitle = title
                                audioUrl = path
                                signer = artist
                                this.duration = duration
                                muDesc = displayName
                            }
                        )
                    }
                }
                // The cursor is closed only inside let, which runs only when query returned a
                // cursor.
                cursor.close()
            }

            // 设置列表
            binding.llEmpty.visibility = if (musicList.isNotEmpty()) View.GONE else View.VISIBLE
            // The empty panel returns only when no row passed the filter. Its title then reads the
            // no-music message, and the permission button hides because access is already held.
            binding.titleText.text = "暂无扫描到本地音乐"
            binding.tvPermission.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLocalMusicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMusic.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = MusicListAdapterK(musicList, false)
        adapter?.selectionListener = LocalMusicPlayListener(this)
        binding.rvMusic.adapter = adapter


        // Taps on the empty icon are handled by RewardVideoClickListener, which is given this
        // fragment.
        binding.emptyIcon.setOnClickListener(RewardVideoClickListener(this))

        // 开启权限
        binding.tvPermission.setOnClickListener(PermissionRequestClickListener(this))

        // 默认是否允许
        val isStorageDenied = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // isStorageDenied is true when the permission is missing, so refreshView gets its
            // negation. On API 33 and above, audio is read under READ_MEDIA_AUDIO alone
            // (READ_EXTERNAL_STORAGE is no longer granted there).
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED
        } else {
            // Below API 33, READ_EXTERNAL_STORAGE is the permission that gates reading the audio
            // media store.
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        }
        // If the permission is granted, isStorageDenied is false, so refreshView(true) loads the
        // list; if it is missing, refreshView(false) shows the empty panel.
        refreshView(!isStorageDenied)
    }
}
