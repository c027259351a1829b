/*
 * Back-button handler for the import-music screen that finishes the activity it was given.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.ImportMusicActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 导入音乐页面——返回按钮点击监听器
 *
 * 功能描述：
 * - 处理导入音乐页面中的返回按钮点击事件
 * - 关闭当前页面
 *
 * 实现接口：
 * - View.OnClickListener：View 点击事件监听器接口
 *
 * @see ImportMusicActivity 导入音乐页面
 */
public final class ImportMusicBackListener implements View.OnClickListener {

    public final ImportMusicActivity activity;

    public ImportMusicBackListener(ImportMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kotlin-style null check: throws with the name "this$0" if activity is null, so finish is
        // never called on null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
