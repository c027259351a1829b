/*
 * Robolectric tests that send ServerApi requests to the StubBackend rule and check what reaches
 * the listener. Every request goes through call(). call() hands the request a fresh Reply, waits
 * in StubBackend.await until a callback has fired, and asserts that the callback ran on the main
 * looper. login() gets a token, saves it with AppGlobals and calls Net.get().clear() before the
 * calls that follow.
 */
package com.yg.music.xiongmao.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.StubBackend;
import com.yg.music.xiongmao.bean.LoginNewBean;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.bean.MusicCategory;
import com.yg.music.xiongmao.bean.MusicListBean;
import com.yg.music.xiongmao.bean.UserInfo;
import com.yg.music.xiongmao.bean.VideoListBean;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.util.AppGlobals;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {

    /** One reply, taken on the main thread. */
    private static class Reply implements OnResponseListener {
        boolean done;
        boolean onMain;
        Object data;
        String code;
        String msg;

        @Override
        public void onSuccess(Object data) {
            this.data = data;
            finish();
        }

        @Override
        public void onError(String code, String msg, String response) {
            this.code = code;
            this.msg = msg;
            finish();
        }

        /**
         * Sets done for the wait in call() and records the callback's thread, which call() then
         * asserts is the main one.
         */
        private void finish() {
            done = true;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    /**
     * The test thread blocks in StubBackend.await until done turns true. After success a test
     * reads data from the returned Reply, and after an error it reads code and msg.
     */
    private static Reply call(Consumer<OnResponseListener> request) throws InterruptedException {
        Reply reply = new Reply();
        request.accept(reply);
        StubBackend.await(() -> reply.done);
        assertTrue(reply.onMain);
        return reply;
    }

    private static String login() throws InterruptedException {
        // A failed login leaves data null, so this line throws instead of returning a token.
        String token = ((LoginNewBean) call(ServerApi::login).data).getAuthorization();
        AppGlobals.saveAuthorization(MyApplication.instance, token);
        Net.get().clear();
        return token;
    }

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void likeIsKeptAndReadBack() throws Exception {
        login();
        MusicBean song = new MusicBean();
        song.setId("2");
        // A null code means onError never ran, so the like was accepted.
        assertNull(call(l -> ServerApi.addOperation(song, true, 2, l)).code);

        // Song 2 is second on page 1 of category 0, and only it comes back liked.
        MusicListBean page = (MusicListBean) call(l -> ServerApi.getMusic(0, 1, l)).data;
        assertEquals("2", page.getList().get(1).getId());
        assertTrue(page.getList().get(1).isLike());
        assertFalse(page.getList().get(0).isLike());
    }

    @Test
    public void categoryArrivesInPagesUpToTheLast() throws Exception {
        // Category 0 holds five songs, three per page: page 1 has 3 and is not the last, and page
        // 2 has the other 2 and is the last.
        MusicListBean first = (MusicListBean) call(l -> ServerApi.getMusic(0, 1, l)).data;
        assertEquals(3, first.getList().size());
        assertFalse(first.isLastPage());

        MusicListBean last = (MusicListBean) call(l -> ServerApi.getMusic(0, 2, l)).data;
        assertEquals(2, last.getList().size());
        assertTrue(last.isLastPage());
    }

    @Test
    public void loginThenGetUserInfoReturnsTheUser() throws Exception {
        String token = login();
        assertTrue(call(l -> ServerApi.getUserInfo(token, l)).data instanceof UserInfo);

        // The backend refuses a token it does not know, with code 401 and the login prompt as the
        // message.
        Reply stranger = call(l -> ServerApi.getUserInfo("unknown", l));
        assertEquals("401", stranger.code);
        assertEquals("请先登录", stranger.msg);
    }

    @Test
    public void callWhileServerIsDownReachesOnError() throws Exception {
        // With the server stopped the request gets no reply, and ServerApi reports this through
        // onError with code -1 and a non-empty message.
        BackendServer.stop();
        Reply reply = call(ServerApi::getRankMusicList);
        assertEquals("-1", reply.code);
        assertFalse(reply.msg.isEmpty());
    }

    @Test
    public void rankAndDiscoveryListsKeepTheirOwnOrder() throws Exception {
        MusicCategory rank = (MusicCategory) call(ServerApi::getRankMusicList).data;
        List<String> newSongs = new ArrayList<>();
        for (MusicBean song : rank.getDetailCategory().get(1).getMusicBeans()) {
            newSongs.add(song.getId());
        }
        // Neither list is in id order, and the two orders differ from each other.
        assertEquals(List.of("8", "4", "2"), newSongs);

        JSONArray hot = (JSONArray) call(ServerApi::getSearchRank).data;
        List<String> hotSongs = new ArrayList<>();
        for (int i = 0; i < hot.length(); i++) {
            hotSongs.add(hot.getJSONObject(i).getString("id"));
        }
        assertEquals(List.of("3", "5", "6", "1"), hotSongs);
    }

    @Test
    public void videoOfTheFeedIsServedAsMp4() throws Exception {
        VideoListBean videos = (VideoListBean) call(l -> ServerApi.getMediaList(0, 1, l)).data;
        // The video url is fetched directly through Net's OkHttp client, not through ServerApi.
        Request request = new Request.Builder().url(videos.getList().get(0).getUrl()).build();
        try (Response response = Net.get().client.newCall(request).execute()) {
            assertEquals(200, response.code());
            assertEquals("video/mp4", response.header("Content-Type"));
            // In an MP4 file the first four bytes give the size of the first box and bytes 4 to 7
            // give its type, ftyp.
            assertEquals("ftyp", new String(response.body().bytes(), 4, 4, "US-ASCII"));
        }
    }
}
