/*
 * Stand-in for the app's backend server, which is not part of this project: a small HTTP server on
 * 127.0.0.1 answering what com.yg.music.xiongmao.net.ServerApi sends, from stubs/server/catalog.json (read
 * from the class path, next to this class).
 * Logins issue tokens; likes are kept per user in memory. No call makes a user a member.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class BackendServer {

    public static final int DEFAULT_PORT = 8731;
    static final int PAGE_SIZE = 3;

    private static HttpServer server;
    private static JsonObject catalog;
    private static final Map<String, User> tokens = new HashMap<>();
    private static final Map<String, User> phones = new HashMap<>();
    private static int nextUser = 1;

    private static final class User {
        final int id;
        String phone = "";
        String wxCode = "";
        /** Liked item ids by item type (0 video, 1 image, 2 music). */
        final Map<Integer, Set<String>> likes = new HashMap<>();

        User(int id) {
            this.id = id;
        }

        boolean likes(int type, String itemId) {
            return likes.getOrDefault(type, new HashSet<>()).contains(itemId);
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("userId", id);
            json.addProperty("nickName", "用户" + id);
            json.addProperty("phone", phone);
            json.addProperty("wxLogin", !wxCode.isEmpty());
            json.addProperty("isVip", false);
            json.addProperty("firstSignPay", "0");
            json.addProperty("signStatus", "0");
            return json;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("BackendServer on http://127.0.0.1:" + port + "/");
    }

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("catalog.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        catalog = JsonParser.parseString(text.replace("{base}", "http://127.0.0.1:" + port + "/")).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        tokens.clear();
        phones.clear();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/audio/")) {
                send(exchange, 200, "audio/wav", tone(path));
            } else if (path.startsWith("/image/")) {
                send(exchange, 200, "image/png", png(path));
            } else if (path.startsWith("/video/")) {
                send(exchange, 200, "video/mp4", mp4());
            } else if (!path.startsWith("/api/")) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                JsonObject reply;
                synchronized (BackendServer.class) {
                    reply = route(path, query(exchange.getRequestURI().getRawQuery()), body,
                            exchange.getRequestHeaders().getFirst("Authorization"));
                }
                send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject route(String path, Map<String, String> query, JsonObject body, String token) {
        User user = token == null ? null : tokens.get(token);
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        switch (path) {
            case "/api/login":
                return ok(login(new User(nextUser++)));
            case "/api/login/phone": {
                String phone = text(body, "phone");
                if (phone.isEmpty() || text(body, "code").isEmpty()) {
                    return fail(400, "手机号或验证码不能为空");
                }
                User owner = phones.get(phone);
                if (owner == null) {
                    owner = new User(nextUser++);
                    owner.phone = phone;
                    phones.put(phone, owner);
                }
                return ok(login(owner));
            }
            case "/api/music/rank": {
                JsonArray categories = new JsonArray();
                for (JsonElement element : catalog.getAsJsonArray("rank")) {
                    JsonObject category = new JsonObject();
                    category.add("categoryName", element.getAsJsonObject().get("categoryName"));
                    category.add("musicBeans", songs(element.getAsJsonObject().getAsJsonArray("musicIds"), user));
                    categories.add(category);
                }
                JsonObject data = new JsonObject();
                data.add("detailCategory", categories);
                return ok(data);
            }
            case "/api/music/list": {
                JsonArray ids = catalog.getAsJsonObject("ringCategories").getAsJsonArray(query.getOrDefault("categoryId", ""));
                return ok(page(songs(ids == null ? new JsonArray() : ids, user), page, "list"));
            }
            case "/api/music/search": {
                String keyword = query.getOrDefault("keyword", "");
                JsonArray found = new JsonArray();
                for (JsonElement song : songs(null, user)) {
                    JsonObject bean = song.getAsJsonObject();
                    if (text(bean, "muTitle").contains(keyword) || text(bean, "signer").contains(keyword)) {
                        found.add(bean);
                    }
                }
                return ok(page(found, page, "list"));
            }
            case "/api/music/hot":
                return ok(songs(catalog.getAsJsonArray("hot"), user));
            case "/api/media/list": {
                int type = Integer.parseInt(query.getOrDefault("type", "0"));
                JsonArray items = catalog.getAsJsonArray(type == 0 ? "videos" : "images").deepCopy();
                for (JsonElement item : items) {
                    item.getAsJsonObject().addProperty("isLike",
                            user != null && user.likes(type, text(item.getAsJsonObject(), "id")));
                }
                return ok(page(items, page, type == 0 ? "list" : "photoList"));
            }
            case "/api/member/list":
                return ok(catalog.get("members"));
            case "/api/login/wx":
                if (user == null && text(body, "code").isEmpty()) {
                    // An empty code signs WeChat out; the app drops its token first, so nobody is left to unbind.
                    return ok(null);
                }
                break;
            case "/api/member/sign": {
                JsonArray sign = new JsonArray();
                for (JsonElement member : catalog.getAsJsonArray("members")) {
                    if ("5".equals(text(member.getAsJsonObject(), "memberType"))) {
                        sign.add(member);
                    }
                }
                return ok(sign);
            }
            default:
                break;
        }
        if (user == null) {
            return fail(401, "请先登录");
        }
        switch (path) {
            case "/api/login/wx":
                user.wxCode = text(body, "code");
                return ok(user.toJson());
            case "/api/user/info":
                return ok(user.toJson());
            case "/api/user/delete":
                tokens.values().removeIf(u -> u == user);
                phones.values().removeIf(u -> u == user);
                return ok(null);
            case "/api/operation": {
                Set<String> liked = user.likes.computeIfAbsent(body.get("type").getAsInt(), t -> new HashSet<>());
                if (body.get("add").getAsBoolean()) {
                    liked.add(text(body, "id"));
                } else {
                    liked.remove(text(body, "id"));
                }
                return ok(null);
            }
            default:
                return fail(404, "no such call: " + path);
        }
    }

    private static JsonObject login(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JsonObject data = new JsonObject();
        data.addProperty("authorization", token);
        return data;
    }

    /** The catalogue's songs with the given ids in the ids' order (all when null), marked with the user's likes. */
    private static JsonArray songs(JsonArray ids, User user) {
        JsonArray result = new JsonArray();
        for (JsonElement song : catalog.getAsJsonArray("songs")) {
            String id = text(song.getAsJsonObject(), "id");
            if (ids == null || ids.contains(song.getAsJsonObject().get("id"))) {
                JsonObject bean = song.deepCopy().getAsJsonObject();
                bean.addProperty("isLike", user != null && user.likes(2, id));
                result.add(bean);
            }
        }
        if (ids != null) {
            result.asList().sort(Comparator.comparingInt(song -> ids.asList().indexOf(song.getAsJsonObject().get("id"))));
        }
        return result;
    }

    private static JsonObject page(JsonArray items, int page, String key) {
        JsonArray part = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = Math.max(from, 0); i < Math.min(from + PAGE_SIZE, items.size()); i++) {
            part.add(items.get(i));
        }
        JsonObject data = new JsonObject();
        data.add(key, part);
        data.addProperty("isLastPage", from + PAGE_SIZE >= items.size());
        return data;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = fail(200, "ok");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                map.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    /** Two seconds of a sine tone (8 kHz, 8-bit mono WAV), its pitch taken from the file name. */
    private static byte[] tone(String name) {
        int rate = 8000;
        int samples = rate * 2;
        double frequency = 220 + 40 * Math.floorMod(name.hashCode(), 12);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav.put((byte) (128 + 60 * Math.sin(2 * Math.PI * frequency * i / rate)));
        }
        return wav.array();
    }

    /** A two-second MP4 movie without tracks: the file type box and the movie header. */
    private static byte[] mp4() {
        ByteBuffer mp4 = ByteBuffer.allocate(24 + 116);
        mp4.putInt(24).put("ftyp".getBytes()).put("isom".getBytes()).putInt(0x200)
                .put("isom".getBytes()).put("mp41".getBytes());
        mp4.putInt(116).put("moov".getBytes()).putInt(108).put("mvhd".getBytes()).putInt(0)
                .putInt(0).putInt(0).putInt(1000).putInt(2000).putInt(0x10000).putShort((short) 0x100)
                .put(new byte[10]).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0)
                .putInt(0).putInt(0).putInt(0x40000000).put(new byte[24]).putInt(1);
        return mp4.array();
    }

    /** A solid square, its colour taken from the file name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x303030 | (name.hashCode() & 0xC0C0C0);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
