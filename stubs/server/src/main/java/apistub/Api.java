// Stand-in for the app's HTTP API (appApi?service=...): one method per service, reading and changing the Store.
// The table of services, parameters and answer fields is at the top of ApiServer.java.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Period;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Api {
    /** One request: merged query + form parameters (first value wins) and the caller found by token. */
    static final class Req {
        final Map<String, List<String>> params;
        final Long caller;
        Req(Map<String, List<String>> params, Long caller) { this.params = params; this.caller = caller; }
        String s(String k) { List<String> v = params.get(k); return v == null || v.isEmpty() ? "" : v.get(0).trim(); }
        boolean has(String k) { return !s(k).isEmpty(); }
        long l(String k, long def) { try { return Long.parseLong(s(k)); } catch (NumberFormatException e) { return def; } }
        int i(String k, int def) { return (int) l(k, def); }
    }

    static final int PAGE = 20;
    static final Set<String> NO_LOGIN = Set.of("Home.getConfig", "Login.getCode", "Login.localPhoneLogin", "Login.wechatLogin",
            "Login.register", "Live.giftList", "Live.changeGift", "Dynamic.topics", "Recharge.coinList");
    private static final Set<String> FIXED = Set.of("service", "uid", "token", "id", "phone", "coin", "verified", "openid",
            "isMatchmaker", "online", "touid");
    final Store st;
    final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    /** The host the request came to, as the client's SERVER_HOST names it ("http://127.0.0.1:8090/"). */
    String host = "";

    Api(Store st) {
        this.st = st;
        routes.put("Home.getConfig", r -> { JsonObject c = st.config.deepCopy(); c.addProperty("splashImg", url(Store.str(c, "splashImg"))); return ok(c); });
        routes.put("Login.getCode", this::getCode);
        routes.put("Login.localPhoneLogin", this::phoneLogin);
        routes.put("Login.wechatLogin", this::wechatLogin);
        routes.put("Login.register", this::register);
        routes.put("User.getUserInfo", r -> ok(userInfo(me(r))));
        routes.put("User.modifyUserInfo", r -> { applyProfile(me(r), r); return env(0, "ok", arr(userInfo(me(r)))); });
        routes.put("User.othersPage", this::othersPage);
        routes.put("User.applyAddFriend", this::applyAddFriend);
        routes.put("User.modUserGender", this::modUserGender);
        routes.put("User.UserFansList", r -> okList(page(users(u -> st.rel(st.follows, u).contains(r.l("uid", r.caller))), r.i("p", 1))
                .stream().map(this::brief).collect(Collectors.toList())));
        routes.put("User.friendRelationship", this::friendRelationship);
        routes.put("User.setBlack", this::setBlack);
        routes.put("User.removeBlack", r -> st.rel(st.blacks, r.caller).remove(r.l("touid", 0)) ? status(true, "已移出黑名单") : status(false, "不在黑名单中"));
        routes.put("User.blackList", r -> okItems(page(new ArrayList<>(st.rel(st.blacks, r.caller)), r.i("p", 1)).stream()
                .filter(st.users::containsKey).map(id -> other(st.users.get(id), r.caller)).collect(Collectors.toList())));
        routes.put("User.authStatus", this::authStatus);
        routes.put("User.setAuth", this::setAuth);
        routes.put("User.receivedGifts", this::receivedGifts);
        routes.put("User.signInInfo", this::signInInfo);
        routes.put("User.signIn", this::signIn);
        routes.put("User.reportUser", this::reportUser);
        routes.put("User.NoLiveSendGift", r -> sendGift(r, r.l("toUid", 0), "", 1));
        routes.put("Recharge.userCharge", this::userCharge);
        routes.put("Recharge.coinList", r -> okItems(copies(st.coinOptions)));
        routes.put("Recharge.ChargeSearch", this::chargeSearch);
        routes.put("Recharge.createAliOrder", r -> createOrder(r, "ali"));
        routes.put("Recharge.createWxOrder", r -> createOrder(r, "wx"));
        routes.put("Live.giftList", r -> ok(giftEntity()));
        routes.put("Live.changeGift", r -> ok(giftEntity()));
        routes.put("Live.createRoom", this::createRoom);
        routes.put("Live.liveList", r -> okItems(st.rooms.values().stream().filter(x -> x.get("islive").getAsInt() == 1)
                .filter(x -> !st.blocked(r.caller, x.get("anchorid").getAsLong())).map(this::roomView).collect(Collectors.toList())));
        routes.put("Live.sendGift", r -> sendGift(r, r.l("liveuid", 0), r.s("stream"), 0));
        routes.put("Live.groupActiveMember", this::groupActiveMember);
        routes.put("Live.intimacyList", this::intimacyList);
        routes.put("Live.guardianList", r -> okItems(rank(g -> g.get("to").getAsLong() == r.l("liveuid", r.caller), "from", r.caller)));
        routes.put("Live.charismaRank", this::charismaRank);
        routes.put("Group.groupInfo", this::groupInfo);
        routes.put("Group.groupMemberList", this::groupMemberList);
        routes.put("Group.joinGroup", this::joinGroup);
        routes.put("Group.CreateGroup", this::createGroup);
        routes.put("Group.joinedGroupList", r -> okItems(page(st.groups.values().stream().filter(g -> isMember(g, r.caller))
                .collect(Collectors.toList()), r.i("p", 1)).stream().map(g -> groupView(g, r.caller)).collect(Collectors.toList())));
        routes.put("Group.recommendGroupList", r -> okItems(page(st.groups.values().stream()
                .sorted(Comparator.comparingInt((JsonObject g) -> -g.getAsJsonArray("members").size())).collect(Collectors.toList()),
                r.i("pageCurrent", 1)).stream().map(g -> groupView(g, r.caller)).collect(Collectors.toList())));
        routes.put("Dynamic.addLike", this::addLike);
        routes.put("Dynamic.myList", r -> okItems(dynList(d -> d.get("uid").getAsLong() == r.caller, r)));
        routes.put("Dynamic.list", this::dynamicList);
        routes.put("Dynamic.topics", r -> okItems(st.topics.stream().map(t -> { JsonObject o = t.deepCopy();
            o.addProperty("title", Store.str(t, "name"));
            o.addProperty("num", st.dynamics.values().stream().filter(d -> d.get("topic").getAsInt() == t.get("id").getAsInt()).count());
            return o; }).collect(Collectors.toList())));
        routes.put("Dynamic.delete", this::deleteDynamic);
        routes.put("Dynamic.release", this::release);
    }

    // ---------------------------------------------------------------- envelope helpers
    static JsonObject env(int code, String msg, JsonElement info) {
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("msg", msg);
        data.add("info", info);
        JsonObject o = new JsonObject();
        o.addProperty("ret", 200);
        o.add("data", data);
        o.addProperty("msg", "");
        return o;
    }
    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x instanceof JsonElement ? (JsonElement) x : new JsonPrimitive(String.valueOf(x)));
        return a;
    }
    static JsonObject ok(JsonElement... items) { return env(0, "", arr((Object[]) items)); }
    static JsonObject fail(int code, String msg) { return env(code, msg, new JsonArray()); }
    /** info is the list itself: info[0] = [items]. */
    static JsonObject okList(List<JsonObject> items) { JsonArray a = new JsonArray(); items.forEach(a::add); return ok(a); }
    /** info holds the items: info = [item, item]. */
    static JsonObject okItems(List<JsonObject> items) { JsonArray a = new JsonArray(); items.forEach(a::add); return env(0, "", a); }
    /** CommonResultStatusEntity: info "1" for ok, "0" (code 1) otherwise. */
    static JsonObject status(boolean ok, String msg) { return env(ok ? 0 : 1, msg, new JsonPrimitive(ok ? "1" : "0")); }
    static <T> List<T> page(List<T> all, int p) {
        int from = (Math.max(p, 1) - 1) * PAGE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }
    static List<JsonObject> copies(List<JsonObject> l) { return l.stream().map(JsonObject::deepCopy).collect(Collectors.toList()); }
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v instanceof JsonElement) o.add((String) kv[k], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[k], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[k], (Boolean) v);
            else o.addProperty((String) kv[k], v == null ? "" : String.valueOf(v));
        }
        return o;
    }
    static long now() { return System.currentTimeMillis() / 1000; }

    JsonObject me(Req r) { return st.users.get(r.caller); }
    /** An image field as most readers load it: the whole URL on the request's host; an empty field stays empty. */
    String url(String name) { return name.isEmpty() ? "" : host + "img/" + name; }
    /** The stored name of an image a client sends back whole. */
    static String name(String v) { return v.replaceFirst("^https?://[^/]+/img/", ""); }
    List<Long> users(Predicate<Long> p) { return st.users.keySet().stream().filter(p).collect(Collectors.toList()); }

    // ---------------------------------------------------------------- views (field names as the app reads them)
    /** UserInfoData: the stored profile (camelCase; avatar as a URL, photoAlbum names) plus albumList [{image URL}]. */
    JsonObject userInfo(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.addProperty("mobile", Store.str(u, "phone"));
        o.addProperty("avatar", url(Store.str(u, "avatar")));
        JsonArray album = new JsonArray();
        for (String p : Store.str(u, "photoAlbum").split(",")) if (!p.isBlank()) album.add(obj("image", url(p)));
        o.add("albumList", album);
        long id = u.get("id").getAsLong();
        o.addProperty("follows", st.rel(st.follows, id).size());
        o.addProperty("fans", users(x -> st.rel(st.follows, x).contains(id)).size());
        return o;
    }
    /** OtherUserInfoData / MemberListData-like snake_case view of another user, with flags relative to the caller. */
    JsonObject other(JsonObject u, Long caller) {
        long id = u.get("id").getAsLong();
        long c = caller == null ? 0 : caller;
        boolean follow = st.rel(st.follows, c).contains(id), back = st.rel(st.follows, id).contains(c);
        JsonObject o = obj("id", id, "uid", id, "user_nicename", Store.str(u, "userNickname"), "avatar", url(Store.str(u, "avatar")),
                "sex", u.get("sex").getAsInt(), "age", u.get("age").getAsInt(), "signature", Store.str(u, "signature"),
                "city_now", Store.str(u, "cityNow"), "city_home", Store.str(u, "cityHome"), "province_now", Store.str(u, "provinceNow"),
                "province_home", Store.str(u, "provinceHome"), "user_num", String.valueOf(id), "online", u.get("online").getAsInt(),
                "verified", u.get("verified").getAsInt(), "height", u.get("height"), "weight", u.get("weight"),
                "education", Store.str(u, "education"), "industry", Store.str(u, "industry"), "photo_album", Store.str(u, "photoAlbum"),
                "liked", follow ? 1 : 0, "isfriend", follow && back ? 1 : 0, "is_black", st.rel(st.blacks, c).contains(id) ? 1 : 0,
                "is_blacked", st.rel(st.blacks, id).contains(c) ? 1 : 0, "isMatchmaker", u.get("isMatchmaker"),
                "islive", st.rooms.values().stream().anyMatch(x -> x.get("anchorid").getAsLong() == id && x.get("islive").getAsInt() == 1) ? 1 : 0);
        o.add("albumList", userInfo(u).get("albumList"));
        return o;
    }
    /** Short user view for fans and active members. */
    JsonObject brief(long id) {
        JsonObject o = member(id);
        o.addProperty("avatar", url(Store.str(o, "avatar")));
        return o;
    }
    /** MemberListData: its reader adds the image prefix itself, so the avatar stays the stored name. */
    JsonObject member(long id) {
        JsonObject u = st.users.get(id);
        return obj("id", id, "uid", id, "user_nicename", Store.str(u, "userNickname"), "avatar", Store.str(u, "avatar"),
                "sex", u.get("sex").getAsInt(), "age", u.get("age").getAsInt(), "online", u.get("online").getAsInt(),
                "verified", u.get("verified").getAsInt(), "province_home", Store.str(u, "provinceHome"), "signature", Store.str(u, "signature"));
    }
    boolean isMember(JsonObject g, long uid) {
        for (JsonElement m : g.getAsJsonArray("members")) if (m.getAsJsonObject().get("user_id").getAsLong() == uid) return true;
        return false;
    }
    /** GroupInfoData. */
    JsonObject groupView(JsonObject g, long caller) {
        JsonObject o = g.deepCopy();
        JsonArray members = (JsonArray) o.remove("members");
        int girls = 0;
        for (JsonElement m : members) { JsonObject u = st.users.get(m.getAsJsonObject().get("user_id").getAsLong()); if (u != null && u.get("sex").getAsInt() == 2) girls++; }
        o.addProperty("num", members.size());
        o.addProperty("girlNum", girls);
        o.addProperty("is_join_group", isMember(g, caller) ? 1 : 0);
        o.addProperty("group_photo", url(Store.str(g, "group_photo")));
        o.addProperty("membersOnly", 0);
        o.addProperty("publicRoom", 1);
        return o;
    }
    /** DynamicEntity. */
    JsonObject dynView(JsonObject d, long caller) {
        JsonObject u = st.users.get(d.get("uid").getAsLong());
        JsonArray likes = d.getAsJsonArray("likes");
        List<String> urls = Arrays.stream(Store.str(d, "pic").split(",")).filter(p -> !p.isBlank()).map(this::url).collect(Collectors.toList());
        JsonArray pics = new JsonArray();
        urls.forEach(pics::add);
        JsonObject topic = st.topics.stream().filter(t -> t.get("id").getAsInt() == d.get("topic").getAsInt()).findFirst().orElse(null);
        return obj("id", d.get("id"), "uid", d.get("uid"), "content", Store.str(d, "content"), "title", topic == null ? "" : Store.str(topic, "name"),
                "topic", d.get("topic"), "pic", String.join(",", urls), "thumbs", pics, "addtime", d.get("addtime"),
                "numOfLike", likes.size(), "praiseCounts", likes.size(), "commentCounts", d.get("commentCounts"),
                "finClickLike", likes.contains(new JsonPrimitive(caller)), "isLike", likes.contains(new JsonPrimitive(caller)) ? 1 : 0,
                "user_nicename", Store.str(u, "userNickname"), "avatar", url(Store.str(u, "avatar")), "sex", u.get("sex"), "age", u.get("age"),
                "city_home", Store.str(u, "cityHome"), "city_now", Store.str(u, "cityNow"));
    }
    /** LiveInfo / LiveBlindEntity. */
    JsonObject roomView(JsonObject room) {
        JsonObject o = room.deepCopy();
        JsonObject u = st.users.get(room.get("anchorid").getAsLong());
        o.addProperty("uid", room.get("anchorid").getAsLong());
        o.addProperty("user_nicename", Store.str(u, "userNickname"));
        o.addProperty("avatar", url(Store.str(u, "avatar")));
        o.addProperty("photo", url(Store.str(room, "photo")));
        o.addProperty("sex", u.get("sex").getAsInt());
        o.addProperty("age", u.get("age").getAsInt());
        o.addProperty("city_now", Store.str(u, "cityNow"));
        return o;
    }
    JsonObject giftEntity() {
        JsonArray list = new JsonArray();
        st.gifts.values().forEach(g -> list.add(gift(g)));
        return obj("giftlist", list);
    }
    /** GiftItem: icon and animation as URLs. */
    JsonObject gift(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.addProperty("gifticon", url(Store.str(g, "gifticon")));
        o.addProperty("swf", url(Store.str(g, "swf")));
        return o;
    }

    // ---------------------------------------------------------------- login
    static boolean validPhone(String p) { return p.matches("1\\d{10}"); }

    JsonObject loginAnswer(JsonObject u, String type) {
        long id = u.get("id").getAsLong();
        return ok(obj("id", id, "token", st.newToken(id), "login_type", type, "loginType", type));
    }
    JsonObject getCode(Req r) {
        if (!validPhone(r.s("phone"))) return fail(2, "手机号格式错误");
        int code = 1000 + st.random.nextInt(9000);
        st.codes.put(r.s("phone"), String.valueOf(code));
        return ok(obj("random", code, "phone", r.s("phone")));
    }
    JsonObject phoneLogin(Req r) {
        Long id = st.userIdByPhone(r.s("phone"));
        return id == null ? fail(1, "该手机号未注册，请先注册") : loginAnswer(st.users.get(id), "phone");
    }
    JsonObject wechatLogin(Req r) {
        String openid = r.s("openid"), type = r.has("login_type") ? r.s("login_type") : "wx";
        if (openid.isEmpty()) return fail(2, "授权失败");
        for (JsonObject u : st.users.values()) if (openid.equals(Store.str(u, "openid"))) return loginAnswer(u, type);
        JsonObject u = newUser("", ("qq".equalsIgnoreCase(type) ? "QQ用户" : "微信用户") + openid.substring(Math.max(0, openid.length() - 4)));
        u.addProperty("openid", openid);
        return loginAnswer(u, type);
    }
    JsonObject register(Req r) {
        String phone = r.s("phone");
        if (!validPhone(phone)) return fail(2, "手机号格式错误");
        if (st.userIdByPhone(phone) != null) return fail(3, "该手机号已注册");
        String sent = st.codes.get(phone);
        if (r.has("code") && !r.s("code").equals(sent)) return fail(2, "验证码错误");
        JsonObject u = newUser(phone, r.has("userNickname") ? r.s("userNickname") : "用户" + phone.substring(7));
        applyProfile(u, r);
        st.codes.remove(phone);
        return loginAnswer(u, "phone");
    }
    JsonObject newUser(String phone, String nick) {
        long id = st.nextUserId++;
        JsonObject u = obj("id", id, "phone", phone, "userNickname", nick, "avatar", "", "sex", 0, "age", 18, "birthday", "",
                "signature", "", "provinceNow", "", "cityNow", "", "provinceHome", "", "cityHome", "", "height", 0, "weight", 0,
                "education", "", "industry", "", "income", "", "hopeAge", "", "hopeHeight", "", "hopeWeight", "", "hopeEducation", "",
                "hopeIncome", "", "hopeCity", "", "photoAlbum", "", "coin", 0, "verified", 0, "isMatchmaker", 0, "openid", "", "online", 1);
        st.users.put(id, u);
        XmppAccount.create(id);
        return u;
    }
    /** Copies every profile parameter into the user: snake_case keys become camelCase, numbers stay numbers. */
    void applyProfile(JsonObject u, Req r) {
        for (String key : r.params.keySet()) {
            if (FIXED.contains(key) || key.equals("code")) continue;
            String k = key.equals("user_nicename") ? "userNickname" : camel(key), v = r.s(key);
            if (k.equals("avatar")) v = name(v);
            if (k.equals("photoAlbum")) v = Arrays.stream(v.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.joining(","));
            if (Set.of("sex", "age", "height", "weight").contains(k)) { try { u.addProperty(k, Integer.parseInt(v)); } catch (NumberFormatException e) { /* keep old */ } }
            else u.addProperty(k, v);
        }
        try {
            if (!Store.str(u, "birthday").isEmpty()) u.addProperty("age", Period.between(LocalDate.parse(Store.str(u, "birthday")), LocalDate.now()).getYears());
        } catch (RuntimeException e) { /* free-form birthday: keep age */ }
    }
    static String camel(String k) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < k.length(); i++) {
            char c = k.charAt(i);
            if (c == '_' && i + 1 < k.length()) b.append(Character.toUpperCase(k.charAt(++i))); else b.append(c);
        }
        return b.toString();
    }

    // ---------------------------------------------------------------- users
    JsonObject othersPage(Req r) {
        JsonObject u = st.users.get(r.l("id", -1));
        if (u == null) return fail(1, "用户不存在");
        JsonObject o = other(u, r.caller);
        o.add("other_user_info", o.deepCopy());
        return ok(o);
    }
    JsonObject applyAddFriend(Req r) {
        long to = r.l("friendid", 0);
        if (!st.users.containsKey(to) || to == r.caller) return fail(1, "用户不存在");
        if (st.blocked(r.caller, to)) return fail(1, "对方已将你拉黑或你已拉黑对方");
        st.rel(st.follows, r.caller).add(to);
        boolean friends = st.rel(st.follows, to).contains(r.caller);
        return env(0, friends ? "已成为好友" : "好友申请已发送", arr(member(to)));
    }
    JsonObject modUserGender(Req r) {
        JsonObject u = st.users.get(r.l("touid", 0));
        if (u == null) return fail(1, "用户不存在");
        u.addProperty("sex", r.i("gender", 0) == 1 ? 2 : 1);   // the client flips the gender it sends; store what it will show
        return env(0, "ok", arr(String.valueOf(u.get("sex").getAsInt())));
    }
    JsonObject friendRelationship(Req r) {
        long other = r.l("liveuid", 0);
        boolean f = st.rel(st.follows, r.caller).contains(other), b = st.rel(st.follows, other).contains(r.caller);
        return ok(obj("liveuid", other, "uid", r.caller, "isFollow", f ? 1 : 0, "isFans", b ? 1 : 0, "isFriend", f && b ? 1 : 0));
    }
    JsonObject setBlack(Req r) {
        long to = r.l("touid", 0);
        if (!st.users.containsKey(to) || to == r.caller) return status(false, "用户不存在");
        st.rel(st.blacks, r.caller).add(to);
        st.rel(st.follows, r.caller).remove(to);
        return status(true, "拉黑成功");
    }
    JsonObject authStatus(Req r) {
        JsonObject u = me(r);
        return ok(obj("openid", Store.str(u, "openid"), "user_login", Store.str(u, "phone"), "verified", u.get("verified").getAsInt()));
    }
    JsonObject setAuth(Req r) {
        JsonObject u = me(r);
        if (u.get("verified").getAsInt() == 1) return fail(1, "已认证");
        if (!r.has("frontView") || !r.has("backView") || !r.has("holdPhoto")) return fail(2, "请上传完整的认证照片");
        u.add("certification", obj("frontView", r.s("frontView"), "backView", r.s("backView"), "holdPhoto", r.s("holdPhoto"),
                "realName", r.s("realName"), "idCard", r.s("idCard"), "addtime", now()));
        u.addProperty("verified", 2);
        return ok(obj("result", 1));
    }
    JsonObject receivedGifts(Req r) {
        long id = r.l("id", r.caller);
        Map<Integer, JsonObject> wall = new LinkedHashMap<>();
        for (JsonObject g : st.giftLog) {
            if (g.get("to").getAsLong() != id) continue;
            JsonObject gift = st.gifts.get(g.get("giftid").getAsInt());
            JsonObject w = wall.computeIfAbsent(g.get("giftid").getAsInt(), k -> obj("id", k, "giftid", k, "amount", 0, "uid", id,
                    "giftname", gift == null ? "" : Store.str(gift, "giftname"), "gifticon", gift == null ? "" : url(Store.str(gift, "gifticon"))));
            w.addProperty("amount", w.get("amount").getAsInt() + g.get("count").getAsInt());
            w.addProperty("addtime", g.get("addtime").getAsString());
        }
        return okItems(new ArrayList<>(wall.values()));
    }
    JsonObject signInInfo(Req r) {
        LocalDate today = LocalDate.now(), monday = today.with(DayOfWeek.MONDAY);
        Set<String> done = st.signIns.getOrDefault(r.caller, Set.of());
        List<JsonObject> week = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            LocalDate day = monday.plusDays(d);
            week.add(obj("day", d + 1, "date", day.toString(), "isNow", day.equals(today) ? "1" : "0",
                    "isSign", done.contains(day.toString()) ? "1" : "0", "coin", st.config.has("signCoin") ? st.config.get("signCoin").getAsInt() : 10));
        }
        return okItems(week);
    }
    JsonObject signIn(Req r) {
        Set<String> done = st.signIns.computeIfAbsent(r.caller, k -> new TreeSet<>());
        if (!done.add(LocalDate.now().toString())) return fail(1, "今日已签到");
        int reward = st.config.has("signCoin") ? st.config.get("signCoin").getAsInt() : 10;
        JsonObject u = me(r);
        u.addProperty("coin", u.get("coin").getAsLong() + reward);
        return env(0, "签到成功", arr(obj("coin", reward, "balance", u.get("coin").getAsLong(), "days", done.size())));
    }
    JsonObject reportUser(Req r) {
        if (!st.users.containsKey(r.l("touid", 0))) return status(false, "用户不存在");
        st.reports.add(obj("uid", r.caller, "touid", r.l("touid", 0), "content", r.s("content"), "addtime", now()));
        return status(true, "举报成功");
    }

    // ---------------------------------------------------------------- coins and gifts
    JsonObject userCharge(Req r) {
        JsonObject u = st.users.get(r.l("uid", r.caller));
        if (u == null) return fail(1, "用户不存在");
        long coin = u.get("coin").getAsLong();
        return ok(obj("laveDiamond", arr(obj("diamond", coin)), "coin", coin));
    }
    JsonObject chargeSearch(Req r) {
        JsonArray orders = new JsonArray(), options = new JsonArray();
        st.orders.values().stream().filter(o -> o.get("uid").getAsLong() == r.caller).forEach(o -> orders.add(o.deepCopy()));
        st.coinOptions.forEach(o -> options.add(o.deepCopy()));
        return ok(obj("coin", me(r).get("coin").getAsLong(), "list", options, "orders", orders));
    }
    JsonObject createOrder(Req r, String type) {
        if (r.has("uid") && r.l("uid", -1) != r.caller) return fail(1, "用户信息不符");
        JsonObject opt = st.coinOptions.stream().filter(o -> Store.str(o, "id").equals(r.s("changeid"))).findFirst().orElse(null);
        if (opt == null) return fail(1, "充值选项不存在");
        if ((r.has("money") && !r.s("money").equals(Store.str(opt, "money"))) || (r.has("coin") && !r.s("coin").equals(Store.str(opt, "coin"))))
            return fail(1, "充值金额不符");
        String id = "ORD" + now() + String.format("%04d", st.nextOrder++);
        st.orders.put(id, obj("orderid", id, "uid", r.caller, "money", Store.str(opt, "money"), "coin", Long.parseLong(Store.str(opt, "coin")),
                "changeid", Store.str(opt, "id"), "type", type, "status", 0, "addtime", now()));
        if (type.equals("ali"))
            return ok(obj("orderid", id, "orderInfo", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + id + "&total_amount=" + Store.str(opt, "money")));
        String nonce = Long.toHexString(st.random.nextLong());
        return ok(obj("orderid", id, "appid", Store.str(st.config, "wxAppId"), "partnerid", "1900000000", "prepayid", "wx" + id,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", String.valueOf(now()), "sign", Integer.toHexString((id + nonce).hashCode())));
    }
    /** Gift to a user. okCode 0 = Live.sendGift (needs a live stream), 1 = User.NoLiveSendGift; failures 1001..1005. */
    JsonObject sendGift(Req r, long to, String stream, int okCode) {
        int count = r.i("giftcount", 1);
        JsonObject gift = st.gifts.get(r.i("giftid", -1));
        if (gift == null) return fail(1002, "礼物信息不存在");
        if (!st.users.containsKey(to)) return fail(1003, "用户不存在");
        if (st.blocked(r.caller, to)) return fail(1003, "对方已将你拉黑或你已拉黑对方");
        if (count <= 0) return fail(1004, "礼物数量错误");
        if (okCode == 0 && st.rooms.values().stream().noneMatch(x -> stream.equals(Store.str(x, "stream")) && x.get("islive").getAsInt() == 1))
            return fail(1005, "直播已结束");
        JsonObject u = me(r);
        long total = gift.get("needcoin").getAsLong() * count, left = u.get("coin").getAsLong() - total;
        if (left < 0) return fail(1001, "余额不足");
        u.addProperty("coin", left);
        st.giftLog.add(obj("from", r.caller, "to", to, "giftid", gift.get("id").getAsInt(), "count", count, "stream", stream, "addtime", now()));
        JsonObject item = gift(gift);
        item.addProperty("giftcount", count);
        item.addProperty("coin", left);
        item.addProperty("touid", to);
        return env(okCode, "赠送成功", arr(item));
    }
    /** Ranking over the gift log: sum of gift value per user in field who ("from" = gifter, "to" = receiver). */
    List<JsonObject> rank(Predicate<JsonObject> filter, String who, Long caller) {
        Map<Long, Long> sum = new HashMap<>();
        for (JsonObject g : st.giftLog) if (filter.test(g)) {
            JsonObject gift = st.gifts.get(g.get("giftid").getAsInt());
            sum.merge(g.get(who).getAsLong(), (gift == null ? 0 : gift.get("needcoin").getAsLong()) * g.get("count").getAsLong(), Long::sum);
        }
        return sum.entrySet().stream().filter(e -> st.users.containsKey(e.getKey()))
                .sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).map(e -> {
                    JsonObject o = other(st.users.get(e.getKey()), caller);
                    o.addProperty("sum_pay", e.getValue());
                    o.addProperty("socre", e.getValue());
                    return o;
                }).collect(Collectors.toList());
    }
    JsonObject charismaRank(Req r) {
        if (!r.has("liveuid")) return okItems(rank(g -> true, "to", r.caller));
        Set<String> streams = st.rooms.values().stream().filter(x -> x.get("anchorid").getAsLong() == r.l("liveuid", 0))
                .map(x -> Store.str(x, "stream")).collect(Collectors.toSet());
        return okItems(rank(g -> streams.contains(Store.str(g, "stream")), "to", r.caller));
    }
    JsonObject intimacyList(Req r) {
        long to = r.l("touid", 0);
        return okList(page(rank(g -> g.get("to").getAsLong() == to && (!r.has("showid") || r.s("showid").equals(Store.str(g, "stream"))), "from", r.caller), r.i("p", 1)));
    }

    // ---------------------------------------------------------------- live rooms
    JsonObject createRoom(Req r) {
        if (!r.has("roomid")) return fail(1, "缺少房间号");
        if (r.l("anchorid", r.caller) != r.caller) return fail(1, "只能以自己的身份开播");
        JsonObject room = st.rooms.get(r.s("roomid"));
        if (room != null && room.get("anchorid").getAsLong() != r.caller) return fail(1, "房间号已被占用");
        room = obj("roomid", r.s("roomid"), "anchorid", r.caller, "title", r.s("title"), "livtype", r.i("livtype", 1),
                "photo", name(r.s("photo")), "stream", r.s("roomid") + "-" + now() + "-" + st.random.nextInt(1000), "islive", 1, "starttime", now());
        st.rooms.put(r.s("roomid"), room);
        return ok(roomView(room));
    }
    JsonObject groupActiveMember(Req r) {
        long anchor = r.l("liveuid", 0);
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonObject g : st.groups.values()) if (isMember(g, anchor))
            for (JsonElement m : g.getAsJsonArray("members")) ids.add(m.getAsJsonObject().get("user_id").getAsLong());
        ids.remove(anchor);
        return okList(ids.stream().filter(st.users::containsKey).sorted(Comparator.comparingInt(id -> -st.users.get(id).get("online").getAsInt()))
                .map(this::brief).collect(Collectors.toList()));
    }

    // ---------------------------------------------------------------- groups
    JsonObject groupInfo(Req r) {
        JsonObject g = st.groups.get(r.i("id", -1));
        if (g == null) return fail(1, "群不存在");
        JsonArray members = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            long uid = m.get("user_id").getAsLong();
            JsonObject u = st.users.get(uid);
            if (u == null) continue;
            String pos = Store.str(m, "group_position");
            members.add(obj("id", uid, "roomID", g.get("roomID"), "affiliation", pos.equals("owner") ? "owner" : "member", "group_position", pos,
                    "jid", String.valueOf(uid), "user_nicename", Store.str(u, "userNickname"), "user_id", uid, "avatar", Store.str(u, "avatar")));
        }
        return ok(obj("groupInfo", arr(groupView(g, r.caller)), "member", members));
    }
    JsonObject groupMemberList(Req r) {
        JsonObject g = st.groups.get(r.i("id", -1));
        if (g == null) return fail(1, "群不存在");
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("members")) ids.add(e.getAsJsonObject().get("user_id").getAsLong());
        return okItems(page(ids, r.i("p", 1)).stream().filter(st.users::containsKey).map(this::member).collect(Collectors.toList()));
    }
    JsonObject joinGroup(Req r) {
        JsonObject g = st.groups.get(r.i("groupid", -1));
        if (g == null) return status(false, "群不存在");
        if (isMember(g, r.caller)) return status(true, "已在群中");
        if (g.has("maxUsers") && g.getAsJsonArray("members").size() >= g.get("maxUsers").getAsInt()) return status(false, "群已满");
        long price = g.has("groupPrice") ? g.get("groupPrice").getAsLong() : 0;
        JsonObject u = me(r);
        if (u.get("coin").getAsLong() < price) return status(false, "余额不足");
        u.addProperty("coin", u.get("coin").getAsLong() - price);
        g.getAsJsonArray("members").add(obj("user_id", r.caller, "group_position", "member"));
        return status(true, "加入成功");
    }
    JsonObject createGroup(Req r) {
        String name = r.s("name");
        if (name.isEmpty()) return status(false, "缺少群标识");
        for (JsonObject g : st.groups.values()) if (name.equals(Store.str(g, "name"))) return status(true, "群已存在");
        int id = st.nextRoomId++;
        JsonObject g = obj("roomID", id, "name", name, "subject", r.has("subject") ? r.s("subject") : name, "naturalName", name,
                "description", "", "group_photo", "", "groupPrice", 0, "maxUsers", 500, "creationDate", String.valueOf(System.currentTimeMillis()),
                "members", arr(obj("user_id", r.caller, "group_position", "owner")));
        st.groups.put(id, g);
        return status(true, "创建成功");
    }

    // ---------------------------------------------------------------- dynamics
    /** Not the envelope: {"ret":200,"msg":"点赞成功"|"已取消","data":{"numOfLike":N}}. */
    JsonObject addLike(Req r) {
        JsonObject d = st.dynamics.get(r.l("id", -1));
        JsonObject o = new JsonObject();
        o.addProperty("ret", 200);
        if (d == null) { o.addProperty("msg", "动态不存在"); o.add("data", obj("code", 1)); return o; }
        JsonArray likes = d.getAsJsonArray("likes");
        JsonPrimitive me = new JsonPrimitive(r.caller);
        boolean liked = !likes.remove(me);
        if (liked) likes.add(me);
        o.addProperty("msg", liked ? "点赞成功" : "已取消");
        o.add("data", obj("code", 0, "numOfLike", likes.size(), "isLike", liked ? 1 : 0));
        return o;
    }
    List<JsonObject> dynList(Predicate<JsonObject> p, Req r) {
        return page(st.dynamics.values().stream().filter(p).filter(d -> !st.blocked(r.caller, d.get("uid").getAsLong()))
                .sorted(Comparator.comparingLong((JsonObject d) -> -d.get("addtime").getAsLong())).collect(Collectors.toList()), r.i("p", 1))
                .stream().map(d -> dynView(d, r.caller)).collect(Collectors.toList());
    }
    JsonObject dynamicList(Req r) {
        Set<Long> mine = st.rel(st.follows, r.caller);
        // uid given (a user's profile) -> that user's dynamics; the client adds its own uid last, so a lone uid equal to the caller means "none"
        List<String> uids = r.params.getOrDefault("uid", List.of());
        long target = r.has("touid") ? r.l("touid", 0)
                : uids.size() > 1 || (uids.size() == 1 && !uids.get(0).equals(String.valueOf(r.caller))) ? r.l("uid", 0) : 0;
        if (target != 0) return okItems(dynList(d -> d.get("uid").getAsLong() == target, r));
        if (r.i("type", 2) == 1) return okItems(dynList(d -> mine.contains(d.get("uid").getAsLong()), r));
        return okItems(dynList(d -> d.get("uid").getAsLong() != r.caller, r));
    }
    JsonObject deleteDynamic(Req r) {
        JsonObject d = st.dynamics.get(r.l("id", -1));
        if (d == null) return status(false, "动态不存在");
        if (d.get("uid").getAsLong() != r.caller) return status(false, "只能删除自己的动态");
        st.dynamics.remove(r.l("id", -1));
        return status(true, "删除成功");
    }
    JsonObject release(Req r) {
        String pic = Arrays.stream(r.s("pic").split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.joining(","));
        if (r.s("content").isEmpty() && pic.isEmpty()) return fail(1, "内容不能为空");
        int topic = 0;
        if (r.has("topic")) {
            try { topic = Integer.parseInt(r.s("topic")); } catch (NumberFormatException e) {
                JsonObject t = st.topics.stream().filter(x -> Store.str(x, "name").equals(r.s("topic"))).findFirst().orElse(null);
                if (t == null) { t = obj("id", st.topics.size() + 1, "name", r.s("topic")); st.topics.add(t); }
                topic = t.get("id").getAsInt();
            }
        }
        long id = st.nextDynamicId++;
        JsonObject d = obj("id", id, "uid", r.caller, "content", r.s("content"), "pic", pic, "topic", topic, "addtime", now(),
                "likes", new JsonArray(), "commentCounts", 0);
        st.dynamics.put(id, d);
        return env(0, "发布成功", arr(dynView(d, r.caller)));
    }
}
