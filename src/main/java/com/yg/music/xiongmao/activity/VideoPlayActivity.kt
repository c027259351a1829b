/*
 * Plays one entry of MyApplication.videoList in a VideoView and keeps an mm:ss clock and a SeekBar
 * measured in seconds in step with it. onCreate checks the position extra, creates the
 * ProgressHandler and calls playVideo. playVideo resets the clock, sizes the bar from the entry's
 * duration and sets up the button and view listeners. The handler drives the clock: each tick
 * passes currentPosition plus 1000 ms to updateProgress, whose effect depends on state and the
 * shared isSeeking flag. A drag on the bar stops the tick chain, moves the view and the clock to
 * the new point, and restarts the chain unless playback was paused.
 */
package com.yg.music.xiongmao.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.SeekBar
import app.ui.listener.NextVideoClickListener
import app.ui.listener.PlayPauseClickListener
import app.ui.listener.PreviousVideoClickListener
import app.ui.listener.VideoCompletionListener
import app.ui.listener.VideoPlayBackClickListener
import app.ui.listener.VideoPlayPreparedListener
import app.util.ToastUtil
import com.yg.music.xiongmao.MyApplication
import com.yg.music.xiongmao.base.BaseActivityK
import com.yg.music.xiongmao.bean.VideoBean
import com.yg.music.xiongmao.databinding.ActivityPlayVideoBinding
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class VideoPlayActivity : BaseActivityK() {

    /**
     * Playback clock in milliseconds; each tick adds 1000, and playVideo and seeks reset it.
     */
    var currentPosition: Long = 0
    var videoBean: VideoBean? = null
    /**
     * Null until onCreate accepts the position extra, so every use goes through ?. and does
     * nothing when the launch was rejected.
     */
    @JvmField var handler: ProgressHandler? = null
    /**
     * Selects the branch updateProgress takes; Prepare lets the clock be set without moving the
     * bar.
     */
    @JvmField var state: PlayState =  PlayState.Prepare
    @JvmField val progressMessageWhat: Int = 1
    /**
     * A single Date reused for every label; it is set to a millisecond count just before each
     * format call.
     */
    val date: Date = Date()

    /**
     * Only minutes and seconds are formatted, so hours are dropped from both the current and total
     * time labels. The values are durations, so they are formatted in UTC, not the device's zone.
     */
    val timeFormat: SimpleDateFormat = SimpleDateFormat("mm:ss", Locale.CHINA).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Set while the user drags the bar, so ticks keep updating the time label but don't overwrite
     * the bar's progress.
     */
    @Volatile
    var isSeeking: Boolean = false

    // Advances the playback clock by one second per tick
    class ProgressHandler(val activity: VideoPlayActivity, private val weakReference: WeakReference<VideoPlayActivity> = WeakReference(activity)) : Handler(Looper.getMainLooper()) {

        /**
         * Each message of the progress kind runs one tick and queues the next one a second later,
         * so one send starts a chain that runs until removeCallbacksAndMessages clears it.
         * Messages of any other kind are dropped and start nothing.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: VideoPlayActivity? = weakReference.get()
            if (activity != null && msg.what == activity.progressMessageWhat) {
                activity.updateProgress(activity.currentPosition + 1000)
                sendEmptyMessageDelayed(activity.progressMessageWhat, 1000)
            }
        }
    }

    /**
     * Sets the clock to time, in milliseconds, depending on state. In Prepare only the position
     * and label change. When the bar is full or state isn't Playing, the clock stays put and
     * previousButton is marked selected. Otherwise the bar gains one step, because one step is one
     * second and one tick is 1000 ms: at 61000 ms the label reads 01:01 and a bar at 60 moves to
     * 61.
     */
    fun updateProgress(time: Long) {
        Log.d("TAG", ": $time")
        when {
            state === PlayState.Prepare -> {
                currentPosition = time
                date.setTime(time);
                binding.currentTimeText.setText(timeFormat.format(date));
            }
            // A full bar lands here even in Playing, so the clock stops at the end of the bar.
            binding.progressBar.getProgress() == binding.progressBar.getMax() || state !== PlayState.Playing -> {
                binding.previousButton.setSelected(true);
            }
            else -> {
                currentPosition = time
                date.setTime(currentPosition);
                binding.currentTimeText.setText(timeFormat.format(date));
                if (!isSeeking) {
                    binding.progressBar.setProgress(binding.progressBar.getProgress() + 1)
                }
                binding.previousButton.setSelected(false);
            }
        }
    }

    /**
     * Starts the entry at videoBeanPos from zero. Pending ticks are removed first so the previous
     * video's chain can't advance the new clock. State is set to Prepare so that updateProgress(0)
     * resets the position and label without moving the bar.
     */
    fun playVideo(videoBeanPos: Int) {
        handler?.removeCallbacksAndMessages(null)
        state = PlayState.Prepare;
        updateProgress(0);

        videoBean = MyApplication.videoList.get(videoBeanPos)
        date.time = currentPosition
        binding.currentTimeText.text = timeFormat.format(date)

        // duration is parsed as a millisecond count held in a string; a non-numeric value makes
        // parseLong throw NumberFormatException.
        binding.totalTimeText.text =
            timeFormat.format(Date(java.lang.Long.parseLong(videoBean!!.duration)))
        // Bar steps are whole seconds and the remainder is truncated: a duration of "185500" gives
        // a total label of 03:05 and a max of 185.
        binding.progressBar.max = (java.lang.Long.parseLong(videoBean!!.duration) / 1000).toInt()
        binding.progressBar.progress = START_PROGRESS
        binding.previousButton.isSelected = true

        //设置播放地址
        binding.videoView.setVideoPath(videoBean!!.data)
        binding.videoView.requestFocus()
        // Each listener receives this activity; the completion and skip listeners also receive
        // videoBeanPos, the entry now playing.
        binding.videoView.setOnPreparedListener(VideoPlayPreparedListener(this))
        binding.videoView.setOnCompletionListener(VideoCompletionListener(this, videoBeanPos))
        binding.previousButton.setOnClickListener(PlayPauseClickListener(this))
        binding.playButton.setOnClickListener(PreviousVideoClickListener(this, videoBeanPos))
        binding.nextButton.setOnClickListener(NextVideoClickListener(this, videoBeanPos))

        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true;
            }
            // Stops the clock, sets the position from the bar, seeks, then restarts in Playing,
            // unless the video was paused before the drag: then it stays paused, clock stopped.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    // Read before state is overwritten below, because the state restored
                    // afterwards depends on it.
                    val paused = state == PlayState.Pause
                    handler?.removeCallbacksAndMessages(null)
                    state = PlayState.Prepare;
                    // Bar progress is in seconds, so progress 42 sets the clock to 42000 ms, shows
                    // 00:42 and seeks the view to that point. Because state is Prepare, this
                    // update leaves the bar where the user dropped it.
                    updateProgress(seekBar.getProgress() * 1000L);
                    Log.d("TAG", "onStopTrackingTouch: ${seekBar.getProgress()}")
                    binding.videoView.seekTo((seekBar.getProgress() * 1000))
                    state = if (paused) PlayState.Pause else PlayState.Playing;
                    if (!paused) handler?.sendEmptyMessageDelayed(progressMessageWhat, 1000)
                    isSeeking = false;
                }
            }
        })
    }

    lateinit var binding: ActivityPlayVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.controlsOverlay.setOnClickListener(VideoPlayBackClickListener(this))
        // A missing extra gives -1. Only a position inside a non-empty list starts playback, and
        // the handler is created before playVideo so that its tick calls reach a real handler.
        val videoBeanPos = intent.getIntExtra("videoBeanPos", -1)
        if (videoBeanPos != -1
            && !MyApplication.videoList.isEmpty()
            && videoBeanPos < MyApplication.videoList.size
        ) {
            handler = ProgressHandler(this)
            playVideo(videoBeanPos)
        } else {
            ToastUtil.showToast(this,
                "视频格式异常，播放错误"
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending ticks so that none runs against the destroyed activity's views.
        handler?.removeCallbacksAndMessages(null)
    }

    enum class PlayState { Prepare, Playing, Pause, Stop, Restart, Error }

    companion object {
        @JvmField
        val START_PROGRESS: Int = 0
    }
}
