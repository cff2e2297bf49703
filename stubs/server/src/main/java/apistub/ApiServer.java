// Stand-in for the app's HTTP API (appApi?service=...): a small working replacement of the backend on the JDK's
// com.sun.net.httpserver, with a store seeded from stubs/server/seed.json and changed by the calls.
//
// Protocol. GET (or POST form-encoded / multipart) http://HOST:PORT/appApi?service=Module.action&param=...
// Parameters are read from the query and the body; the first value of a repeated name wins (the app's client
// appends uid and token to every request; the caller is the owner of `token`).
// Envelope: {"ret":200,"data":{"code":0,"msg":"","info":[...]},"msg":""}. "info[0] is the list" = info:[[...]];
// "items" = info:[item,item]. Status answers (CRSE): info:"1" ok (code 0), info:"0" failure (code 1, msg says why).
// Marked * need a login: a missing/unknown token answers data.code 700 "token invalid".
// Unknown service: ret 400, data.code 404.
// Image fields (avatar, albumList image, photo, group_photo, thumbs, pic, gifticon, swf, splashImg) are whole URLs on
// the host the request came to (http://<Host>/img/<name>; an empty field stays empty), except where the client adds
// that prefix itself: the avatar of MemberData (Group.groupInfo member) and MemberListData (Group.groupMemberList,
// User.applyAddFriend), Upload.file's names, and the stored names of photoAlbum / photo_album. An image parameter
// sent back whole (avatar, photo) is stored as its name.
// A user it creates (Login.register, Login.wechatLogin) gets its chat account on the XMPP stand-in (XmppAccount).
//
// | service                  | params                                   | answer (info)                                                        |
// |--------------------------|------------------------------------------|----------------------------------------------------------------------|
// | Home.getConfig           | -                                        | [ConfigData{androidVer,nameCoin,appName,splashImg,splashUrl,splashTime,wxAppId,signCoin}] |
// | Login.getCode            | phone                                    | [{random:int,phone}] (code 2 bad phone); the code is kept for register |
// | Login.localPhoneLogin    | phone                                    | unknown phone: code 1 "请先注册"; else [LoginData{id:long,token,login_type:"phone",loginType}] |
// | Login.wechatLogin        | login_type, openid                       | [LoginData]; an unknown openid creates the user (code 2 if openid empty) |
// | Login.register           | phone, code?, userNickname, sex, birthday, avatar, any profile field | [LoginData]; code 3 phone taken, 2 bad phone/code |
// | User.getUserInfo *       | -                                        | [UserInfoData{id,userNickname,avatar,sex,age,birthday,signature,provinceNow,cityNow,provinceHome,cityHome,height,weight,education,industry,income,hopeAge,hopeHeight,hopeWeight,hopeEducation,hopeIncome,hopeCity,photoAlbum,albumList[{image}],coin,verified,isMatchmaker,openid,online,phone,mobile,follows,fans}] |
// | User.modifyUserInfo *    | any UserInfoData field (camelCase or snake_case, e.g. avatar, photo_album) | code 0 msg "ok", [UserInfoData] (id/phone/coin/verified/openid are not changeable) |
// | User.othersPage *        | id (uid ignored)                         | [OtherUserInfoData{id,uid,user_nicename,avatar,sex,age,signature,city_now,city_home,province_now,province_home,user_num,online,verified,height,weight,education,industry,photo_album,albumList,liked,isfriend,islive,is_black,is_blacked,isMatchmaker, other_user_info:{same}}]; code 1 unknown |
// | User.applyAddFriend *    | friendid                                 | [MemberListData of friendid]; follows friendid (mutual = friends); code 1 unknown/blacklisted |
// | User.modUserGender *     | touid, gender                            | ["<new sex>"], code 0; stores sex = gender==1 ? 2 : 1 (what the client then shows) |
// | User.UserFansList *      | uid, p                                   | info[0] is the list of LiveFansBean{id,uid,user_nicename,avatar,sex,age,online,...} (users following uid) |
// | User.friendRelationship *| liveuid                                  | [{liveuid,uid,isFollow,isFans,isFriend}] (0/1, from the caller's side) |
// | User.setBlack *          | touid                                    | CRSE; also drops the caller's follow of touid                          |
// | User.removeBlack *       | touid                                    | CRSE ("0" if not blacklisted)                                          |
// | User.blackList *         | p                                        | items: OtherUserInfoData                                               |
// | User.authStatus *        | -                                        | [{openid,user_login(phone),verified 0 none/1 certified/2 in review}]  |
// | User.setAuth *           | frontView, backView, holdPhoto (uploaded names), realName?, idCard? | [{result:1}], verified := 2; code 1 already certified, 2 missing photo |
// | User.receivedGifts *     | id                                       | items: OtherUserGiftInfoData{id,giftid,amount,uid,addtime,gifticon,giftname} (one per gift kind) |
// | User.signInInfo *        | -                                        | items: SignInEntity{day 1..7,date,isNow "1"/"0",isSign "1"/"0",coin} Monday..Sunday |
// | User.signIn *            | -                                        | [{coin:reward,balance,days}] adds config.signCoin; code 1 "今日已签到" |
// | User.reportUser *        | touid, content                           | CRSE                                                                   |
// | User.NoLiveSendGift *    | toUid, giftid, giftcount                 | code 1 ok: [GiftItem{id,giftname,needcoin,gifticon,swf,giftcount,coin(left),touid}]; else 1001 余额不足, 1002 no gift, 1003 user/blacklist, 1004 count |
// | Recharge.userCharge *    | uid (else the caller)                    | [UserCoinData{laveDiamond:[{diamond}],coin}]                           |
// | Recharge.coinList        | uid                                      | items: CoinBean{id,money,coin} (strings)                               |
// | Recharge.ChargeSearch *  | -                                        | [RechargeEntity{coin,list:[CoinBean],orders:[order]}]                  |
// | Recharge.createAliOrder *| uid, money, changeid (CoinBean.id), coin | [AliPayData{orderInfo,orderid}] order unpaid; code 1 bad option/amount |
// | Recharge.createWxOrder * | uid, money, changeid, coin               | [WxPayData{appid,partnerid,prepayid,package,noncestr,timestamp,sign,orderid}] |
// |                          |                                          | orders are paid ONLY by tests: store().markOrderPaid(orderid) credits the coins |
// | Live.giftList            | -                                        | [GiftEntity{giftlist:[GiftItem{id,giftname,needcoin,gifticon,swf}]}]  |
// | Live.changeGift          | -                                        | same as Live.giftList                                                  |
// | Live.createRoom *        | roomid, anchorid(=caller), title, livtype, photo | [LiveInfo{roomid,anchorid,uid,title,livtype,photo,stream,islive:1,starttime,user_nicename,avatar,sex,age,city_now}] |
// | Live.liveList *          | -                                        | items: LiveBlindEntity (= LiveInfo fields) of rooms live now           |
// | Live.sendGift *          | liveuid (receiver), stream, giftid, giftcount | code 0 ok [GiftItem+coin]; 1001 余额不足, 1002 礼物信息不存在, 1003 user, 1004 count, 1005 stream not live |
// | Live.groupActiveMember * | liveuid                                  | info[0] is the list of GroupActiveBean{id,uid,user_nicename,avatar,sex,age,online} (members of liveuid's groups) |
// | Live.intimacyList *      | touid, showid (stream, optional), p      | info[0] is the list of LiveIntimateBean (OtherUserInfoData + socre, sum_pay): gifters to touid |
// | Live.guardianList *      | liveuid                                  | items: OtherUserInfoData + sum_pay, top gifters to liveuid             |
// | Live.charismaRank *      | liveuid?                                 | items: OtherUserInfoData + sum_pay: receivers by gift value (in liveuid's rooms if given) |
// | Group.groupInfo *        | id (roomID)                              | [GroupInfoResult{groupInfo:[GroupInfoData{roomID,name,subject,naturalName,description,group_photo,num,girlNum,is_join_group,groupPrice,maxUsers,creationDate,...}], member:[MemberData{id,roomID,affiliation,group_position,jid,user_nicename,user_id,avatar}]}] |
// | Group.groupMemberList *  | id, p                                    | items: MemberListData{id,user_nicename,sex,online,avatar,age,verified,province_home,signature} |
// | Group.joinGroup *        | groupid                                  | CRSE; takes groupPrice coins                                           |
// | Group.CreateGroup *      | POST form name (room name)               | CRSE; creates a group (next roomID) owned by the caller               |
// | Group.joinedGroupList *  | p                                        | items: GroupInfoData (JoinedGroupData)                                 |
// | Group.recommendGroupList*| pageCurrent                              | items: GroupInfoData (HotGroupData), biggest first                     |
// | Dynamic.addLike *        | id                                       | NOT the envelope: {"ret":200,"msg":"点赞成功"/"已取消","data":{"code":0,"numOfLike":N,"isLike":0/1}} |
// | Dynamic.myList *         | p                                        | items: DynamicEntity{id,uid,content,title(topic name),topic,pic,thumbs[],addtime,numOfLike,praiseCounts,commentCounts,finClickLike,isLike,user_nicename,avatar,sex,age,city_home,city_now} |
// | Dynamic.list *           | type (1 followed users, 2 recommended), uid|touid (a user's own list), p | items: DynamicEntity |
// | Dynamic.topics           | -                                        | items: {id,name,title,num}                                             |
// | Dynamic.delete *         | id                                       | CRSE (own dynamics only)                                               |
// | Dynamic.release *        | content, pic (comma-joined uploaded names), topic (id or name) | [DynamicEntity]                                  |
// | Upload.file              | POST multipart, one or more parts "file" | items: {imgurl:"<name>",file:"<name>"} per file; served at GET /img/<name> |
// GET /img/<name>: uploaded bytes; names under seed/ give a generated placeholder picture.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int MAX_BODY = 32 << 20;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;
    private final Path uploadDir;
    private final Map<String, byte[]> placeholders = new HashMap<>();

    private ApiServer(HttpServer http, Store store, Path uploadDir) {
        this.http = http;
        this.store = store;
        this.api = new Api(store);
        this.uploadDir = uploadDir;
        this.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "apistub"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed from -Dapistub.seed or stubs/server/seed.json. */
    public static ApiServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("apistub.seed", "stubs/server/seed.json")), System.getProperty("apistub.host", "127.0.0.1"));
    }

    public static ApiServer start(int port, Path seed, String host) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Store store = Store.load(seed);
        String dir = System.getProperty("apistub.uploads");
        Path uploads = dir != null ? Files.createDirectories(Paths.get(dir)) : Files.createTempDirectory("apistub-uploads");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        ApiServer s = new ApiServer(http, store, uploads);
        http.start();
        return s;
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }
    public int port() { return http.getAddress().getPort(); }
    public Store store() { return store; }
    public Path uploadDir() { return uploadDir; }

    /** Usage: ApiServer [port=8090] [host=127.0.0.1]; blocks until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        String host = args.length > 1 ? args[1] : System.getProperty("apistub.host", "127.0.0.1");
        ApiServer s = start(port, Paths.get(System.getProperty("apistub.seed", "stubs/server/seed.json")), host);
        System.out.println("apistub listening on http://" + host + ":" + s.port() + "/ (uploads in " + s.uploadDir + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP
    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) { serveImage(ex, path.substring(5)); return; }
            if (!path.equals("/appApi") && !path.equals("/appApi/")) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
            Map<String, List<String>> params = new LinkedHashMap<>();
            Multipart.parseForm(ex.getRequestURI().getRawQuery(), params);
            List<Multipart.Part> files = new ArrayList<>();
            if (ex.getRequestMethod().equalsIgnoreCase("POST")) {
                byte[] body = readBody(ex.getRequestBody());
                String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
                if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                    for (Multipart.Part p : Multipart.parse(ct, body)) {
                        if (p.filename != null) files.add(p);
                        else params.computeIfAbsent(p.name, k -> new ArrayList<>()).add(new String(p.data, StandardCharsets.UTF_8));
                    }
                } else Multipart.parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            JsonObject answer;
            synchronized (store) { api.host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/"; answer = dispatch(params, files); }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            try { send(ex, 500, "application/json; charset=utf-8", GSON.toJson(Api.fail(500, "server error: " + e)).getBytes(StandardCharsets.UTF_8)); }
            catch (IOException ignored) { /* connection gone */ }
        }
    }

    private JsonObject dispatch(Map<String, List<String>> params, List<Multipart.Part> files) throws IOException {
        String service = params.containsKey("service") ? params.get("service").get(0) : "";
        String token = params.containsKey("token") ? params.get("token").get(params.get("token").size() - 1) : "";
        Long caller = store.tokens.get(token);
        if (caller != null && !store.users.containsKey(caller)) caller = null;
        if (service.equals("Upload.file")) return upload(files, caller);
        var route = api.routes.get(service);
        if (route == null) {
            JsonObject o = Api.fail(404, "unknown service " + service);
            o.addProperty("ret", 400);
            o.addProperty("msg", "unknown service " + service);
            return o;
        }
        if (caller == null && !Api.NO_LOGIN.contains(service)) {
            JsonObject o = Api.fail(700, "token invalid");
            if (service.equals("Dynamic.addLike")) o.addProperty("msg", "token invalid");
            return o;
        }
        return route.apply(new Api.Req(params, caller));
    }

    private JsonObject upload(List<Multipart.Part> files, Long caller) throws IOException {
        if (files.isEmpty()) return Api.fail(1, "no file");
        JsonArray info = new JsonArray();
        for (Multipart.Part p : files) {
            String ext = p.filename.matches(".*\\.[A-Za-z0-9]{1,5}$") ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
            String name = "up" + System.currentTimeMillis() + "_" + Long.toHexString(store.random.nextLong() & 0xffffffffL) + ext;
            Files.write(uploadDir.resolve(name), p.data);
            store.uploads.put(name, caller == null ? 0L : caller);
            info.add(Api.obj("imgurl", name, "file", name));
        }
        return Api.env(0, "", info);
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        if (name.isEmpty() || name.contains("..") || name.startsWith("/") || name.contains("\\")) { send(ex, 404, "text/plain", new byte[0]); return; }
        byte[] data = null;
        synchronized (store) {
            if (store.uploads.containsKey(name)) data = Files.readAllBytes(uploadDir.resolve(name));
            else if (name.startsWith("seed/")) data = placeholders.computeIfAbsent(name, n -> {
                try { return Multipart.placeholder(n); } catch (IOException e) { throw new RuntimeException(e); }
            });
        }
        if (data == null) send(ex, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, Multipart.contentType(name), ex.getRequestMethod().equalsIgnoreCase("HEAD") ? null : data);
    }

    private static byte[] readBody(InputStream in) throws IOException {
        byte[] b = in.readNBytes(MAX_BODY + 1);
        if (b.length > MAX_BODY) throw new IllegalArgumentException("body too large");
        return b;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // No kept-alive connections: a client must not reach a stopped server's store through one (tests
        // restart the server on the same port).
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }
}
