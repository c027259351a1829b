/*
 * Wires MainActivity's fields and click handlers to views found in an inflated layout, and later
 * undoes that wiring. The constructor looks up each required id in source, casts it where the
 * field has a specific type, and stores it on target. It also attaches debouncing click listeners
 * to the play button and four tab containers. The five clickable views are kept in this object's
 * own fields because unbind needs them to remove the listeners after it has nulled every view
 * field on target. unbind may run only once.
 */
package com.yg.music.xiongmao;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  public MainActivity target;

  /**
   * Held only so that unbind can detach the click listener. target has its own cast reference to
   * the same view.
   */
  public View imgPlayView;

  /**
   * The tab containers have no field on target. These references exist only to clear their
   * listeners in unbind.
   */
  public View homeTabView;

  public View ringTabView;

  public View rankTabView;

  public View mineTabView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between finding it and attaching its listener.
    View view;
    // Only checks that ll_bottom exists; the view is not kept.
    Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rl_controlContent = Utils.findRequiredViewAsType(source, R.id.rl_controlContent, "field 'rl_controlContent'", RelativeLayout.class);
    target.rl_musicControl = Utils.findRequiredViewAsType(source, R.id.rl_music_control_ly, "field 'rl_musicControl'", RelativeLayout.class);
    target.tv_musicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tv_musicName'", TextView.class);
    // img_play is found once as a plain View and then cast for the field, so one object serves
    // both as the ImageView field and as the click source. A missing id or a wrong type throws
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'clickControl'");
    target.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
    imgPlayView = view;
    // The debouncing listener drops taps that come too close together, then passes the view on to
    // target.clickControl.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickControl(p0);
      }
    });
    target.img_cover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'img_cover'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tv_music = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tv_music'", TextView.class);
    target.tv_ring = Utils.findRequiredViewAsType(source, R.id.tv_ring, "field 'tv_ring'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    // Fields bound without a class argument receive the plain View, with no type check.
    target.nav_view = Utils.findRequiredView(source, R.id.nav_view, "field 'nav_view'");
    target.img_mine = Utils.findRequiredView(source, R.id.img_mine, "field 'img_mine'");
    target.tv_empty_tips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tv_empty_tips'", TextView.class);
    target.tv_permission = Utils.findRequiredView(source, R.id.tv_permission, "field 'tv_permission'");
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    target.img_local = Utils.findRequiredView(source, R.id.img_local, "field 'img_local'");
    target.img_import = Utils.findRequiredView(source, R.id.img_import, "field 'img_import'");
    target.cl_like = Utils.findRequiredView(source, R.id.cl_like, "field 'cl_like'");
    target.cl_import = Utils.findRequiredView(source, R.id.cl_import, "field 'cl_import'");
    target.cl_collect = Utils.findRequiredView(source, R.id.cl_collect, "field 'cl_collect'");
    target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    target.tv_import_count = Utils.findRequiredViewAsType(source, R.id.tv_import_count, "field 'tv_import_count'", TextView.class);
    target.tv_collect_count = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tv_collect_count'", TextView.class);
    // One tap on the home tab runs clickHome and then clickLocal, in that order, with the same
    // view.
    view = Utils.findRequiredView(source, R.id.ll_home_tab, "method 'clickHome' and method 'clickLocal'");
    homeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHome(p0);
        target.clickLocal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ring_tab, "method 'clickRing'");
    ringTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRing(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rank_tab, "method 'clickRank'");
    rankTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRank(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_tab, "method 'clickMine'");
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMine(p0);
      }
    });
    // frameLayout appears both in this list and in its own field, so both share one view. Each id
    // is required and throws if missing, so the null filtering removes nothing, and each list
    // holds exactly three views in the order given.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.fl_local, "field 'imageViews'"),
        Utils.findRequiredView(source, R.id.frameLayout, "field 'imageViews'"),
        Utils.findRequiredView(source, R.id.fl_video, "field 'imageViews'")
    );
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_ring, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'textViews'", TextView.class)
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding is already marked unbound even if a later step in
    // this method throws.
    this.target = null;

    target.rl_controlContent = null;
    target.rl_musicControl = null;
    target.tv_musicName = null;
    target.img_play = null;
    target.img_cover = null;
    target.frameLayout = null;
    target.tv_music = null;
    target.tv_ring = null;
    target.tv_video = null;
    target.nav_view = null;
    target.img_mine = null;
    target.tv_empty_tips = null;
    target.tv_permission = null;
    target.ll_empty = null;
    target.rv_video = null;
    target.img_local = null;
    target.img_import = null;
    target.cl_like = null;
    target.cl_import = null;
    target.cl_collect = null;
    target.tv_like_count = null;
    target.tv_import_count = null;
    target.tv_collect_count = null;
    target.imageViews = null;
    target.textViews = null;

    // Listeners are removed through this object's own references, since the matching fields on
    // target were nulled above.
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    ringTabView.setOnClickListener(null);
    ringTabView = null;
    rankTabView.setOnClickListener(null);
    rankTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
  }
}
