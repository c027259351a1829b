/*
 * The constructor fills ten PlayMusicActivity fields from the source view and fails at once if a
 * view is missing or has the wrong type. Eleven ids share one DebouncingOnClickListener, whose
 * doClick forwards the tapped view to target.clickView. Those views are kept in clickViews so
 * unbind() can detach them. unbind() clears target before anything else, which is what makes a
 * second call throw.
 */
package com.yg.music.xiongmao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yg.music.xiongmao.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds PlayMusicActivity's fields and sends every clickable view to clickView. unbind() reverses
 * this exactly once.
 */
public class PlayMusicActivity_ViewBinding implements Unbinder {
  public PlayMusicActivity target;

  public View[] clickViews;

  @UiThread
  public PlayMusicActivity_ViewBinding(final PlayMusicActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.img_cover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'img_cover'", ImageView.class);
    target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
    target.img_read = Utils.findRequiredViewAsType(source, R.id.img_read, "field 'img_read'", ImageView.class);
    target.img_loop = Utils.findRequiredViewAsType(source, R.id.img_loop, "field 'img_loop'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.tv_currentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_currentTime'", TextView.class);
    target.tv_totalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_totalTime'", TextView.class);
    // img_play and img_loop are bound fields here and also click targets below, so the same view
    // gets the listener.
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    // One debouncing listener for all ids in the @OnClick list.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Receives the tapped view itself, so clickView tells the buttons apart by its id.
        target.clickView(p0);
      }
    };
    int[] ids = {R.id.btn_back, R.id.tv_set_ring, R.id.img_loop, R.id.btn_previous, R.id.btn_next, R.id.btn_play_list,
        R.id.img_play, R.id.btn_more, R.id.btn_like, R.id.btn_download, R.id.btn_notification};
    // Index i of clickViews holds the view for ids[i]; unbind walks this array.
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findRequiredView throws if the id is absent, so a layout missing any of these buttons
      // fails during binding, not at click time.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'clickView'");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.tv_title = null;
    target.tv_author = null;
    target.img_cover = null;
    target.img_play = null;
    target.img_read = null;
    target.img_loop = null;
    target.seekBar = null;
    target.tv_currentTime = null;
    target.tv_totalTime = null;
    target.cl_content = null;

    // Removing the listeners stops the views from reaching the released activity through
    // target.clickView.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
