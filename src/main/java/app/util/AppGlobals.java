/*
 * Reads and writes the app's stored state in one private SharedPreferences file. Music lists are
 * wrapped in an AudioHistoryData object and converted to and from JSON through ToastUtil's shared
 * Gson instance. Ring lists are kept as a bare JSON array, and the token, server config, play mode
 * and push flag are kept as plain values. Each getter builds new objects from the stored text, so
 * changing a returned list has no effect until it is passed back to a save method. Writes use
 * apply(), so a read made right after a save already sees the new value.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yg.music.xiongmao.bean.AudioHistoryData;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.bean.MyAppServerConfigInfo;
import com.yg.music.xiongmao.bean.RingListDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.main.callback.MainCallback;

/**
 * The app's stored state, kept in SharedPreferences "JUZHEN_WALLPAPER_NEW_DATA".
 * Music lists are stored as AudioHistoryData JSON.
 */
public class AppGlobals {
    private static final String PREFS = "JUZHEN_WALLPAPER_NEW_DATA";

    public static MainCallback mainCallback;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives null, and Gson returns null for null text. Stored JSON without a list
     * also gives null. In both cases the caller receives a new empty list that it can add to.
     */
    private static List<MusicBean> getMusic(Context context, String key) {
        AudioHistoryData data = ToastUtil.fromJson(prefs(context).getString(key, null), AudioHistoryData.class);
        return data == null || data.list == null ? new ArrayList<>() : data.list;
    }

    /**
     * This replaces the whole entry for the key. A null list is written as JSON with no list
     * field, because Gson leaves out null fields by default, and it reads back as an empty list.
     */
    private static void putMusic(Context context, String key, List<MusicBean> list) {
        AudioHistoryData data = new AudioHistoryData();
        data.list = list;
        prefs(context).edit().putString(key, ToastUtil.toJson(data)).apply();
    }

    public static List<MusicBean> getLikeList(Context context) {
        return getMusic(context, "musicLikeList");
    }

    public static void saveLikeList(Context context, List<MusicBean> list) {
        putMusic(context, "musicLikeList", list);
    }

    public static List<MusicBean> getCollectList(Context context) {
        return getMusic(context, "musicCollectList");
    }

    public static void saveCollectList(Context context, List<MusicBean> list) {
        putMusic(context, "musicCollectList", list);
    }

    /** Songs found by the import scan (written by MusicScanTask). */
    public static List<MusicBean> getImportList(Context context) {
        return getMusic(context, "musicImportList");
    }

    /** The current play queue. */
    public static List<MusicBean> getMusicList(Context context) {
        return getMusic(context, "musicPlayList");
    }

    public static void savePlayList(Context context, List<MusicBean> list) {
        putMusic(context, "musicPlayList", list);
    }

    /** Adds a downloaded song to the download list, once per id. */
    public static void saveMusic(Context context, MusicBean music) {
        // This is a read, check, then write. If the stored ids are "a" and "b", saving a song with
        // id "b" returns before anything is written. A song whose id is null never matches, so it
        // is appended every time.
        List<MusicBean> list = getMusic(context, "musicDownloadList");
        for (MusicBean m : list) {
            if (m.getId() != null && m.getId().equals(music.getId())) return;
        }
        list.add(music);
        putMusic(context, "musicDownloadList", list);
    }

    /** The song last chosen to be set as ring. */
    public static void saveRingMusic(Context context, MusicBean music) {
        prefs(context).edit().putString("ringMusic", ToastUtil.toJson(music)).apply();
    }

    public static List<RingListDetails> getRingLists(Context context) {
        // A TypeToken carries the generic List<RingListDetails> type to Gson, which a plain Class
        // object cannot express. If nothing is stored, the result is an empty list.
        List<RingListDetails> list = new Gson().fromJson(prefs(context).getString("ringLists", null),
                new TypeToken<List<RingListDetails>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveRingLists(Context context, List<RingListDetails> list) {
        prefs(context).edit().putString("ringLists", ToastUtil.toJson(list)).apply();
    }

    /** Stores the login token; null logs out. */
    public static void saveAuthorization(Context context, String token) {
        // Passing null to putString removes the key, so getToken returns null afterwards.
        prefs(context).edit().putString("token", token).apply();
    }

    public static String getToken(Context context) {
        return prefs(context).getString("token", null);
    }

    public static void saveServerConfig(Context context, MyAppServerConfigInfo info) {
        prefs(context).edit().putString("serverConfig", ToastUtil.toJson(info)).apply();
    }

    public static MyAppServerConfigInfo getServerConfig(Context context) {
        // When nothing has been stored, a default-constructed config comes back, so callers never
        // get null.
        MyAppServerConfigInfo info = ToastUtil.fromJson(prefs(context).getString("serverConfig", null), MyAppServerConfigInfo.class);
        return info == null ? new MyAppServerConfigInfo() : info;
    }

    /** Play mode: 0 list loop, 1 single loop, 2 shuffle. */
    public static int getLoopIndex(Context context) {
        // This is 0 (list loop) until a play mode has been saved.
        return prefs(context).getInt("loopIndex", 0);
    }

    public static void saveLoopIndex(Context context, int index) {
        prefs(context).edit().putInt("loopIndex", index).apply();
    }

    public static boolean isPushEnabled(Context context) {
        // This is true until some other code writes "pushStatus".
        return prefs(context).getBoolean("pushStatus", true);
    }

    /** Milliseconds as mm:ss. */
    public static String formatTime(int millis) {
        // Integer division drops the leftover milliseconds. For 125999 ms: 125 s gives "02:05".
        // Minutes are not capped at 59, so 3725000 ms gives "62:05".
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
