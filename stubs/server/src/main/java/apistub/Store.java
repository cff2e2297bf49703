// Stand-in for the app's HTTP API (appApi?service=...): the in-memory store behind it, seeded from seed.json
// and changed only by the API calls (and by tests through the accessors below).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.*;

/** All state of the stub server. Every method is synchronized on the instance; the server locks it per request. */
public final class Store {
    final SecureRandom random = new SecureRandom();
    JsonObject config = new JsonObject();
    final Map<Long, JsonObject> users = new LinkedHashMap<>();        // profile fields as the app names them (camelCase)
    final Map<String, Long> tokens = new HashMap<>();                 // token -> user id
    final Map<String, String> codes = new HashMap<>();                // phone -> last verification code sent
    final Map<Long, Set<Long>> follows = new HashMap<>();             // uid -> users uid follows (mutual = friends)
    final Map<Long, Set<Long>> blacks = new HashMap<>();              // uid -> users uid has blacklisted
    final List<JsonObject> topics = new ArrayList<>();
    final Map<Long, JsonObject> dynamics = new LinkedHashMap<>();     // id -> {id,uid,content,pic,topic,addtime,likes[],commentCounts}
    final Map<Integer, JsonObject> groups = new LinkedHashMap<>();    // roomID -> group incl. members[{user_id,group_position}]
    final Map<Integer, JsonObject> gifts = new LinkedHashMap<>();     // id -> {id,giftname,needcoin,gifticon,swf}
    final List<JsonObject> coinOptions = new ArrayList<>();           // {id,money,coin}
    final Map<String, JsonObject> orders = new LinkedHashMap<>();     // orderid -> {orderid,uid,money,coin,changeid,type,status}
    final Map<String, JsonObject> rooms = new LinkedHashMap<>();      // roomid -> {roomid,anchorid,title,livtype,photo,stream,islive,starttime}
    final List<JsonObject> giftLog = new ArrayList<>();               // {from,to,giftid,count,stream,addtime}
    final Map<Long, Set<String>> signIns = new HashMap<>();           // uid -> ISO dates signed
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, Long> uploads = new LinkedHashMap<>();          // stored file name -> uploader (0 = anonymous)
    long nextUserId = 1001, nextDynamicId = 3001, nextOrder = 1;
    int nextRoomId = 2001;

    /** Loads the seed file (JSON) into a fresh store. */
    public static Store load(Path seed) throws IOException {
        Store s = new Store();
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        if (root.has("config")) s.config = root.getAsJsonObject("config");
        for (JsonElement e : arr(root, "users")) {
            JsonObject u = e.getAsJsonObject();
            long id = u.get("id").getAsLong();
            if (u.has("token")) s.tokens.put(u.remove("token").getAsString(), id);
            s.users.put(id, u);
            s.nextUserId = Math.max(s.nextUserId, id + 1);
        }
        for (JsonElement e : arr(root, "follows")) s.rel(s.follows, e.getAsJsonArray().get(0).getAsLong()).add(e.getAsJsonArray().get(1).getAsLong());
        for (JsonElement e : arr(root, "blacklist")) s.rel(s.blacks, e.getAsJsonArray().get(0).getAsLong()).add(e.getAsJsonArray().get(1).getAsLong());
        for (JsonElement e : arr(root, "topics")) s.topics.add(e.getAsJsonObject());
        for (JsonElement e : arr(root, "dynamics")) {
            JsonObject d = e.getAsJsonObject();
            s.dynamics.put(d.get("id").getAsLong(), d);
            s.nextDynamicId = Math.max(s.nextDynamicId, d.get("id").getAsLong() + 1);
        }
        for (JsonElement e : arr(root, "groups")) {
            JsonObject g = e.getAsJsonObject();
            s.groups.put(g.get("roomID").getAsInt(), g);
            s.nextRoomId = Math.max(s.nextRoomId, g.get("roomID").getAsInt() + 1);
        }
        for (JsonElement e : arr(root, "gifts")) s.gifts.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : arr(root, "coins")) s.coinOptions.add(e.getAsJsonObject());
        for (JsonElement e : arr(root, "liveRooms")) s.rooms.put(e.getAsJsonObject().get("roomid").getAsString(), e.getAsJsonObject());
        for (JsonElement e : arr(root, "giftLog")) s.giftLog.add(e.getAsJsonObject());
        return s;
    }

    private static JsonArray arr(JsonObject o, String k) { return o.has(k) ? o.getAsJsonArray(k) : new JsonArray(); }

    Set<Long> rel(Map<Long, Set<Long>> m, long uid) { return m.computeIfAbsent(uid, k -> new LinkedHashSet<>()); }

    String newToken(long uid) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(t, uid);
        return t;
    }

    boolean blocked(long a, long b) { return rel(blacks, a).contains(b) || rel(blacks, b).contains(a); }

    // ---- accessors for tests (the app itself only goes through HTTP) ----

    /** The stored user (live object; read it while holding no other expectations), or null. */
    public synchronized JsonObject user(long id) { return users.get(id); }
    public synchronized Long userIdByPhone(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(str(u, "phone"))) return u.get("id").getAsLong();
        return null;
    }
    public synchronized long balance(long uid) { return users.get(uid).get("coin").getAsLong(); }
    public synchronized void setBalance(long uid, long coin) { users.get(uid).addProperty("coin", coin); }
    /** Issues a fresh login token for uid, as a successful login would. */
    public synchronized String issueToken(long uid) { return newToken(uid); }
    /** The last verification code handed out for phone by Login.getCode, or null. */
    public synchronized String lastCode(String phone) { return codes.get(phone); }
    public synchronized JsonObject order(String orderId) { return orders.get(orderId); }
    public synchronized List<JsonObject> orders() { return new ArrayList<>(orders.values()); }
    /**
     * Marks a recharge order paid and credits its coins, once. ONLY for tests: no API call pays an order.
     * Returns false for an unknown or already paid order.
     */
    public synchronized boolean markOrderPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || o.get("status").getAsInt() == 1) return false;
        o.addProperty("status", 1);
        JsonObject u = users.get(o.get("uid").getAsLong());
        u.addProperty("coin", u.get("coin").getAsLong() + o.get("coin").getAsLong());
        return true;
    }
    public synchronized JsonObject dynamic(long id) { return dynamics.get(id); }
    public synchronized boolean isLiked(long dynamicId, long uid) {
        JsonObject d = dynamics.get(dynamicId);
        return d != null && d.getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive(uid));
    }
    public synchronized Set<Long> blacklistOf(long uid) { return new LinkedHashSet<>(rel(blacks, uid)); }
    public synchronized Set<Long> followsOf(long uid) { return new LinkedHashSet<>(rel(follows, uid)); }
    public synchronized JsonObject group(int roomId) { return groups.get(roomId); }
    public synchronized JsonObject room(String roomId) { return rooms.get(roomId); }
    public synchronized int verified(long uid) { return users.get(uid).get("verified").getAsInt(); }
    /** Sets the certification state: 0 none, 1 certified, 2 in review. */
    public synchronized void setVerified(long uid, int v) { users.get(uid).addProperty("verified", v); }
    public synchronized Set<String> signInDates(long uid) { return new TreeSet<>(signIns.getOrDefault(uid, Set.of())); }
    public synchronized List<JsonObject> giftLog() { return new ArrayList<>(giftLog); }
    public synchronized List<JsonObject> reports() { return new ArrayList<>(reports); }
    public synchronized Set<String> uploadedFiles() { return new LinkedHashSet<>(uploads.keySet()); }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
