/*
 * Scans the device's external audio MediaStore, saves the tracks it finds and updates the
 * import-music screen. Each row with a non-null duration becomes a MusicBean appended to
 * activity.musicList. The screen then swaps the import panel for the scan panel with a track
 * count, the list is stored as JSON under musicImportList, the main screen is told to refresh, and
 * an ad is shown. It sets text and visibility on views, so it must run on the UI thread.
 */
package app.ui.listener;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.activity.ImportMusicActivity;
import com.yg.music.xiongmao.bean.AudioHistoryData;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.databinding.ActivityImportMusicBinding;

import app.ads.core.RewardAdManager;
import app.dialog.callback.LoadingDialog;
import app.main.callback.MainCallback;
import app.util.AppGlobals;
import app.util.ToastUtil;
import app.util.StringBuilderUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 导入音乐页面——音乐扫描任务
 *
 * 功能描述：
 * - 扫描设备中的音乐文件并保存为导入列表
 * - 更新导入音乐页面的显示
 *
 * 实现接口：
 * - Runnable：可执行线程接口
 *
 * @see ImportMusicActivity 导入音乐页面
 */
public final class MusicScanTask implements Runnable {

    public final ImportMusicActivity activity;

    public MusicScanTask(ImportMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ContentResolver resolver = activity.getContentResolver();
        // Null projection, selection and sort order: every column and every row, in the provider's
        // default order.
        Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        // A null cursor skips the loop, but the screen is still updated below using the current
        // list size.
        if (cursor != null) {
            // getColumnIndexOrThrow throws IllegalArgumentException if a row set lacks one of
            // these columns.
            while (cursor.moveToNext()) {
                // 获取歌曲标题
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                // 获取歌曲文件名
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                // 获取歌曲路径
                String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                // 获取歌曲时长（毫秒）
                String duration = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                // 获取艺术家
                String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                // 获取id
                String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));

                // Only rows with no duration are skipped. Rows with a null title, path or artist
                // are still added.
                if (duration != null) {
                    Log.d("devlog", "getMusic:title " + title);
                    Log.d("devlog", "getMusic:DISPLAY_NAME " + displayName);
                    Log.d("devlog", "getMusic:data " + data);
                    Log.d("devlog", "getMusic:duration " + duration);
                    Log.d("devlog", "getMusic:artist " + artist);
                    Log.d("devlog", "getMusic:artist " + id);

                    MusicBean bean = new MusicBean();
                    bean.setId(id);
                    bean.setMuTitle(title);
                    bean.setAudioUrl(data);
                    bean.setSigner(artist);
                    bean.setDuration(duration);
                    bean.setMuDesc(displayName);
                    // The list is appended to and never cleared here, so a second scan adds each
                    // track again.
                    activity.musicList.add(bean);
                }
            }
            // Closed only after all rows are read, since each getString reads from the cursor's
            // current row.
            cursor.close();
        }

        ActivityImportMusicBinding binding = activity.binding;
        if (binding == null) {
            // Throws if binding was never set, as a Kotlin lateinit access would.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.tvTitle.setText("扫描文件");

        // Dismisses only when both the LoadingDialog and its inner dialog exist.
        if (activity.loadingDialog != null) {
            LoadingDialog loadingDialog = activity.loadingDialog;
            if (loadingDialog.dialog != null) loadingDialog.dialog.dismiss();
        }

        View llImport = binding.llImport;
        Intrinsics.checkNotNullExpressionValue(llImport, "binding.llImport");
        // The import panel is hidden and the scan panel shown, so only the result view remains.
        llImport.setVisibility(View.GONE);

        View llScan = binding.llScan;
        Intrinsics.checkNotNullExpressionValue(llScan, "binding.llScan");
        llScan.setVisibility(View.VISIBLE);

        // For example, 12 tracks give "扫描到12首歌曲".
        StringBuilder sb = StringBuilderUtil.create("扫描到");
        sb.append(activity.musicList.size());
        sb.append("首歌曲");
        binding.tvScanCount.setText(sb.toString());

        List<MusicBean> musicList = activity.musicList;

        AudioHistoryData audioHistoryData = new AudioHistoryData();
        // The wrapper holds the same list object as activity.musicList, not a copy.
        audioHistoryData.list = musicList;

        SharedPreferences sharedPreferences = activity.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // This loop only logs each track; nothing is written to the editor inside it.
        for (int i = 0; i < musicList.size(); i++) {
            StringBuilder logStr = StringBuilderUtil.create("getMusicCollectList: ");
            logStr.append(musicList.get(i).toString());

            Log.d("saveMusicCollectList", logStr.toString());
        }

        String jsonStr = ToastUtil.toJson(audioHistoryData);

        // 保存JSON字符串
        edit.putString("musicImportList", jsonStr);
        // commit writes synchronously, so the import list is stored before refresh is called
        // below.
        edit.commit();

        MainCallback mainCallback = AppGlobals.mainCallback;
        if (mainCallback != null) {
            // Assumes the registered callback is MainActivity.MainCallbackImpl; any other
            // MainCallback implementation would throw ClassCastException.
            MainActivity.MainCallbackImpl callback = (MainActivity.MainCallbackImpl) mainCallback;
            callback.refresh();
        }

        // Shown last, after saving and refreshing. "cp7" and the description are passed through
        // unchanged, and the outcome goes to ImportMusicActivity.LogCallback.
        RewardAdManager.showAd(
                activity,
                "cp7",
                "扫描音乐页面插屏",
                new ImportMusicActivity.LogCallback()
        );
    }
}
