/*
 * Builds each backend request, sends it asynchronously and turns the JSON reply into a listener
 * call on the main thread. Public calls go through get or post to send, and the caller picks the
 * client. The sign-in calls use LoginNet's plain client, while the rest use Net's, which adds the
 * stored token. send checks the reply's code, converts data with parse using the Type the call
 * named, and hands every outcome to onMain.
 */
package com.yg.music.xiongmao.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.svkj.lib_trackz.bean.MemberBean;
import com.svkj.lib_trackz.bean.WxLoginBean;
import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.ImageListBean;
import com.yg.music.xiongmao.bean.LoginNewBean;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.bean.MusicCategory;
import com.yg.music.xiongmao.bean.MusicListBean;
import com.yg.music.xiongmao.bean.UserInfo;
import com.yg.music.xiongmao.bean.VideoListBean;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import org.json.JSONArray;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's calls to its backend. Replies: {"code":200,"msg":"...","data":...}; data reaches
 * onSuccess as the bean each call names, any other code or a failed transport reaches onError.
 */
public class ServerApi {

    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** Guest login: a new user and its token (LoginNewBean.authorization). */
    public static void login(OnResponseListener listener) {
        post(LoginNet.get().client, "api/login", new JsonObject(), LoginNewBean.class, listener);
    }

    public static void loginByPhone(String phone, String code, OnResponseListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("code", code);
        post(LoginNet.get().client, "api/login/phone", body, LoginNewBean.class, listener);
    }

    /** Binds a WeChat code to the signed-in user; an empty code signs WeChat out. */
    public static void loginByWx(int type, String code, OnResponseListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("code", code);
        // This uses Net's client, unlike the other logins, so the stored token tells the server
        // whose account to bind.
        post(Net.get().client, "api/login/wx", body, WxLoginBean.class, listener);
    }

    public static void getUserInfo(String token, OnResponseListener listener) {
        Request.Builder request = new Request.Builder().url(url("api/user/info"));
        // Net's interceptor leaves an Authorization header that is already present alone, so a
        // given token wins over the stored one; a null token falls back to the stored one.
        if (token != null) {
            request.header("Authorization", token);
        }
        send(Net.get().client, request.build(), UserInfo.class, listener);
    }

    public static void deleteUser(OnResponseListener listener) {
        // No Type is given, so onSuccess receives null and only success or failure matters.
        post(Net.get().client, "api/user/delete", new JsonObject(), null, listener);
    }

    /** Likes (add) or unlikes a song; type is the kind of item (2 music). */
    public static void addOperation(MusicBean music, boolean add, int type, OnResponseListener listener) {
        addOperation(music.getId(), add, type, listener);
    }

    /** Likes (add) or unlikes an item; type: 0 video, 1 image, 2 music. */
    public static void addOperation(String id, boolean add, int type, OnResponseListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("add", add);
        body.addProperty("type", type);
        post(Net.get().client, "api/operation", body, null, listener);
    }

    public static void getRankMusicList(OnResponseListener listener) {
        get("api/music/rank", MusicCategory.class, listener);
    }

    /** One page (from 1) of a ring category's songs. */
    public static void getMusic(int categoryId, int page, OnResponseListener listener) {
        get("api/music/list?categoryId=" + categoryId + "&page=" + page, MusicListBean.class, listener);
    }

    public static void searchMusic(String keyword, int page, OnResponseListener listener) {
        // addQueryParameter percent-encodes the keyword, so a space becomes %20, unlike the
        // concatenated ints in getMusic.
        HttpUrl url = url("api/music/search").newBuilder()
                .addQueryParameter("keyword", keyword)
                .addQueryParameter("page", String.valueOf(page)).build();
        send(Net.get().client, new Request.Builder().url(url).build(), MusicListBean.class, listener);
    }

    /** The search screen's discovery list, as a JSONArray of songs. */
    public static void getSearchRank(OnResponseListener listener) {
        get("api/music/hot", JSONArray.class, listener);
    }

    /** One page of the feed: mediaType 0 gives a VideoListBean, 1 an ImageListBean. */
    public static void getMediaList(int mediaType, int page, OnResponseListener listener) {
        get("api/media/list?type=" + mediaType + "&page=" + page,
                mediaType == 0 ? VideoListBean.class : ImageListBean.class, listener);
    }

    /**
     * The TypeToken keeps the element type, so Gson builds MemberBean objects rather than maps.
     */
    public static void getMemberDetail(OnResponseListener listener) {
        get("api/member/list", new TypeToken<List<MemberBean>>() {}.getType(), listener);
    }

    public static void getSignMember(OnResponseListener listener) {
        get("api/member/sign", new TypeToken<List<MemberBean>>() {}.getType(), listener);
    }

    private static HttpUrl url(String path) {
        // This is plain concatenation, so the base_url resource must end with a slash for paths
        // like api/login. A malformed result makes HttpUrl.get throw on the caller's thread.
        return HttpUrl.get(MyApplication.instance.getString(R.string.server_base_url) + path);
    }

    private static void get(String path, Type type, OnResponseListener listener) {
        send(Net.get().client, new Request.Builder().url(url(path)).build(), type, listener);
    }

    private static void post(OkHttpClient client, String path, JsonObject body, Type type, OnResponseListener listener) {
        Request request = new Request.Builder().url(url(path)).post(RequestBody.create(body.toString(), JSON)).build();
        send(client, request, type, listener);
    }

    private static void send(OkHttpClient client, Request request, Type type, OnResponseListener listener) {
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, hence onMain
        // for every result.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Some IOExceptions have no message, so the exception's text is used to keep msg
                // non-null.
                String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                onMain(() -> listener.onError("-1", msg, ""));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                try {
                    // Anything but the expected object falls to the catch below: non-JSON text, an
                    // array, or an object without code, whose get returns null.
                    JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
                    String code = reply.get("code").getAsString();
                    // The code is compared as text, so 200 sent as a number or as the string "200"
                    // both count as success.
                    if ("200".equals(code)) {
                        // Data the Type can't hold throws here and goes to the catch below, even
                        // though the server said 200.
                        Object data = parse(reply.get("data"), type);
                        onMain(() -> listener.onSuccess(data));
                    } else {
                        // A missing msg becomes empty, and the raw body goes along.
                        String msg = reply.has("msg") ? reply.get("msg").getAsString() : "";
                        onMain(() -> listener.onError(code, msg, body));
                    }
                } catch (Exception e) {
                    // This falls back to the HTTP status. An HTML error page with status 502 gives
                    // onError("502", its status text, that page), and a 200 reply whose data
                    // failed to parse gives "200".
                    onMain(() -> listener.onError(String.valueOf(response.code()), response.message(), body));
                }
            }
        });
    }

    private static Object parse(JsonElement data, Type type) throws Exception {
        // A call with no Type, a missing data field and JSON null all yield null, not an error.
        if (type == null || data == null || data.isJsonNull()) {
            return null;
        }
        // JSONArray is built by org.json from the data's text and throws if data is not an array;
        // any other Type goes to Gson.
        return type == JSONArray.class ? new JSONArray(data.toString()) : GSON.fromJson(data, type);
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
