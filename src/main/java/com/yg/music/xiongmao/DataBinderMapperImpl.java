/*
 * Maps layout resource ids to data-binding classes for seventeen layouts. A layout id is first
 * turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks
 * the root view's tag against the one expected tag string before it builds the matching binding.
 * InnerLayoutIdLookup runs the other way, from tag string back to layout id, and InnerBrLookup
 * turns binding-variable ids into names. Layouts not listed here give null or 0, and
 * collectDependencies supplies two further mappers that sit beside this one.
 */
package com.yg.music.xiongmao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yg.music.xiongmao.databinding.ActivityBecomeVipByServiceBindingImpl;
import com.yg.music.xiongmao.databinding.ActivityImportMusicBindingImpl;
import com.yg.music.xiongmao.databinding.ActivityLoginBindingImpl;
import com.yg.music.xiongmao.databinding.ActivityMineBindingImpl;
import com.yg.music.xiongmao.databinding.ActivityPlayVideoBindingImpl;
import com.yg.music.xiongmao.databinding.ActivityPlaylistBindingImpl;
import com.yg.music.xiongmao.databinding.DialogAddRingListBindingImpl;
import com.yg.music.xiongmao.databinding.DialogLocalFreeGainBindingImpl;
import com.yg.music.xiongmao.databinding.DialogTipStyleBindingImpl;
import com.yg.music.xiongmao.databinding.FragmentLocalMusicBindingImpl;
import com.yg.music.xiongmao.databinding.FragmentMyBindingImpl;
import com.yg.music.xiongmao.databinding.FragmentRankMusicBindingImpl;
import com.yg.music.xiongmao.databinding.FragmentRingKtBindingImpl;
import com.yg.music.xiongmao.databinding.ListitemMyDatasBindingImpl;
import com.yg.music.xiongmao.databinding.ListitemRingBindingImpl;
import com.yg.music.xiongmao.databinding.PopAddRingGroupBindingImpl;
import com.yg.music.xiongmao.databinding.PopItemOperationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 17 with no gaps. 0 is kept free because SparseIntArray.get
   * returns 0 for a key it lacks, and getDataBinder reads 0 as "not handled here".
   */
  private static final int LAYOUT_ACTIVITYBECOMEVIPBYSERVICE = 1;

  private static final int LAYOUT_ACTIVITYIMPORTMUSIC = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMINE = 4;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 5;

  private static final int LAYOUT_ACTIVITYPLAYLIST = 6;

  private static final int LAYOUT_DIALOGADDRINGLIST = 7;

  private static final int LAYOUT_DIALOGLOCALFREEGAIN = 8;

  private static final int LAYOUT_DIALOGTIPSTYLE = 9;

  private static final int LAYOUT_FRAGMENTLOCALMUSIC = 10;

  private static final int LAYOUT_FRAGMENTMY = 11;

  private static final int LAYOUT_FRAGMENTRANKMUSIC = 12;

  private static final int LAYOUT_FRAGMENTRINGKT = 13;

  private static final int LAYOUT_LISTITEMMYDATAS = 14;

  private static final int LAYOUT_LISTITEMRING = 15;

  private static final int LAYOUT_POPADDRINGGROUP = 16;

  private static final int LAYOUT_POPITEMOPERATION = 17;

  /**
   * Keyed by R.layout id, with the internal numbers above as values. It is filled once in the
   * static block below, before any lookup, and sized for all 17 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout needs four matching pieces: a constant above, an entry here, a case in
    // getDataBinder's switch and a tag entry in InnerLayoutIdLookup. Leaving one out makes that
    // layout fail to bind or to resolve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_become_vip_by_service, LAYOUT_ACTIVITYBECOMEVIPBYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_music, LAYOUT_ACTIVITYIMPORTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist, LAYOUT_ACTIVITYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_ring_list, LAYOUT_DIALOGADDRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_local_free_gain, LAYOUT_DIALOGLOCALFREEGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_style, LAYOUT_DIALOGTIPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_music, LAYOUT_FRAGMENTLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_music, LAYOUT_FRAGMENTRANKMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_kt, LAYOUT_FRAGMENTRINGKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_my_datas, LAYOUT_LISTITEMMYDATAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_ring, LAYOUT_LISTITEMRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_add_ring_group, LAYOUT_POPADDRINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item_operation, LAYOUT_POPITEMOPERATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, so the > 0 test skips straight to return null.
    // Example: R.layout.activity_login gives 3. The tag must then equal layout/activity_login_0,
    // and an ActivityLoginBindingImpl is built on the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this mapper knows, a root view with no tag is rejected with RuntimeException
      // before any case is tried, rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts one exact tag ending in _0. Any other value throws
      // IllegalArgumentException naming the received tag, so a view tagged for a different layout
      // never gets this layout's binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBECOMEVIPBYSERVICE: {
          if ("layout/activity_become_vip_by_service_0".equals(tag)) {
            return new ActivityBecomeVipByServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_become_vip_by_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTMUSIC: {
          if ("layout/activity_import_music_0".equals(tag)) {
            return new ActivityImportMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLIST: {
          if ("layout/activity_playlist_0".equals(tag)) {
            return new ActivityPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRINGLIST: {
          if ("layout/dialog_add_ring_list_0".equals(tag)) {
            return new DialogAddRingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_ring_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCALFREEGAIN: {
          if ("layout/dialog_local_free_gain_0".equals(tag)) {
            return new DialogLocalFreeGainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_local_free_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSTYLE: {
          if ("layout/dialog_tip_style_0".equals(tag)) {
            return new DialogTipStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALMUSIC: {
          if ("layout/fragment_local_music_0".equals(tag)) {
            return new FragmentLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKMUSIC: {
          if ("layout/fragment_rank_music_0".equals(tag)) {
            return new FragmentRankMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRINGKT: {
          if ("layout/fragment_ring_kt_0".equals(tag)) {
            return new FragmentRingKtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ring_kt is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYDATAS: {
          if ("layout/listitem_my_datas_0".equals(tag)) {
            return new ListitemMyDatasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_my_datas is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRING: {
          if ("layout/listitem_ring_0".equals(tag)) {
            return new ListitemRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_POPADDRINGGROUP: {
          if ("layout/pop_add_ring_group_0".equals(tag)) {
            return new PopAddRingGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_add_ring_group is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEMOPERATION: {
          if ("layout/pop_item_operation_0".equals(tag)) {
            return new PopItemOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_operation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper does not handle the layout.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null at once. For a known layout, only the
   * tag of views[0] is read, and it must be non-null. The switch has no cases, so a tagged view
   * for a known layout also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unlisted tags both map to 0, which is never a valid resource id. Example:
    // layout/fragment_my_0 returns R.layout.fragment_my.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so only id 0 yields a name, _all, and every
    // other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call. It holds two new mapper instances: the data-binding
    // base adapters mapper and the ad library's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-entry table from binding-variable id to name, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the layout table: tag string to R.layout id, read by getLayoutId. Its keys must
   * stay identical to the strings tested in getDataBinder, or a tag accepted there would map to 0
   * here.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_become_vip_by_service_0", R.layout.activity_become_vip_by_service);
      sKeys.put("layout/activity_import_music_0", R.layout.activity_import_music);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_playlist_0", R.layout.activity_playlist);
      sKeys.put("layout/dialog_add_ring_list_0", R.layout.dialog_add_ring_list);
      sKeys.put("layout/dialog_local_free_gain_0", R.layout.dialog_local_free_gain);
      sKeys.put("layout/dialog_tip_style_0", R.layout.dialog_tip_style);
      sKeys.put("layout/fragment_local_music_0", R.layout.fragment_local_music);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_rank_music_0", R.layout.fragment_rank_music);
      sKeys.put("layout/fragment_ring_kt_0", R.layout.fragment_ring_kt);
      sKeys.put("layout/listitem_my_datas_0", R.layout.listitem_my_datas);
      sKeys.put("layout/listitem_ring_0", R.layout.listitem_ring);
      sKeys.put("layout/pop_add_ring_group_0", R.layout.pop_add_ring_group);
      sKeys.put("layout/pop_item_operation_0", R.layout.pop_item_operation);
    }
  }
}
