// Stand-in for the Zego LiveRoom SDK class com.zego.zegoliveroom.ZegoLiveRoom (live-streaming service,
// not rebuilt). Own code, written from the project's callers: no media, camera or network. A
// process-wide room table lets several instances in one JVM (an anchor and audiences) see each
// other's streams, members and big-room messages. Every callback is posted to the main looper.
package com.zego.zegoliveroom;

import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.callback.IZegoEndJoinLiveCallback;
import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoBigRoomMessageCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUserState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ZegoLiveRoom {
    public static final int STREAM_ADDED = 2001;
    public static final int STREAM_DELETED = 2002;
    /** Answer for calls that need a logged-in room, and for playing a stream nobody publishes. */
    public static final int ERROR_NOT_LOGGED_IN = 10000105;
    public static final int ERROR_STREAM_NOT_FOUND = 12301;

    /** One room of the process-wide table: its members in join order and their published streams. */
    private static final class Room {
        final List<ZegoLiveRoom> members = new ArrayList<>();
        final List<ZegoStreamInfo> streams = new ArrayList<>();
    }

    private static final Map<String, Room> ROOMS = new LinkedHashMap<>();
    private static final List<ZegoBigRoomMessage> SENT_MESSAGES = new ArrayList<>();
    private static final Map<Integer, Integer> JOIN_LIVE_RESPONSES = new HashMap<>();
    private static boolean sTestEnv;
    private static String sUserID;
    private static String sUserName;
    private static int sSeq;
    private static java.util.function.Consumer<ZegoLiveRoom> sDeliveryHook;

    // Identity is taken from setUser at loginRoom time, so one test can log several instances in.
    private String userID;
    private String userName;
    private String roomID;
    private int role;
    private boolean previewing;
    private Object previewView;
    private String extraInfo = "";
    private ZegoStreamInfo published;
    private final Set<String> playing = new HashSet<>();

    private IZegoRoomCallback roomCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback playerCallback;
    private IZegoIMCallback imCallback;

    public ZegoLiveRoom() {
    }

    public static void setTestEnv(boolean testEnv) {
        sTestEnv = testEnv;
    }

    public static boolean setUser(String userID, String userName) {
        sUserID = userID;
        sUserName = userName;
        return true;
    }

    /**
     * appID and appSign are ignored, and a given callback always gets 0 on the main looper,
     * whereas the real SDK checks them and reports a nonzero code when they are rejected.
     */
    public boolean initSDK(long appID, byte[] appSign, final IZegoInitSDKCompletionCallback callback) {
        if (callback != null) {
            post(this, () -> callback.onInitSDK(0));
        }
        return true;
    }

    /**
     * Both flags are ignored: loginRoom lets any role create a missing room and always sends user
     * updates, whereas the real SDK honours these settings for later logins.
     */
    public void setRoomConfig(boolean audienceCreateRoom, boolean userStateUpdate) {
    }

    public boolean loginRoom(String roomID, int role, final IZegoLoginCompletionCallback callback) {
        if (roomID == null) {
            if (callback != null) post(this, () -> callback.onLoginCompletion(ERROR_NOT_LOGGED_IN, new ZegoStreamInfo[0]));
            return false;
        }
        if (this.roomID != null) {
            logoutRoom();
        }
        this.userID = sUserID == null ? "0" : sUserID;
        this.userName = sUserName == null ? "" : sUserName;
        this.roomID = roomID;
        this.role = role;
        Room room = ROOMS.get(roomID);
        if (room == null) {
            room = new Room();
            ROOMS.put(roomID, room);
        }
        room.members.add(this);
        final ZegoStreamInfo[] current = copy(room.streams);
        if (callback != null) post(this, () -> callback.onLoginCompletion(0, current));
        notifyMembership(room, roomID, 1);
        return true;
    }

    public boolean logoutRoom() {
        final String rid = roomID;
        if (rid == null) return true;
        stopPublishing();
        playing.clear();
        Room room = ROOMS.get(rid);
        roomID = null;
        if (room != null) {
            room.members.remove(this);
            notifyMembership(room, rid, 2);
            if (room.members.isEmpty()) ROOMS.remove(rid);
        }
        return true;
    }

    /**
     * The mode is ignored, whereas the real SDK changes how the local preview is scaled into its
     * view.
     */
    public boolean setPreviewViewMode(int mode) {
        return true;
    }

    public boolean setPreviewView(Object view) {
        previewView = view;
        return true;
    }

    public boolean startPreview() {
        previewing = true;
        return true;
    }

    public boolean stopPreview() {
        previewing = false;
        return true;
    }

    public boolean updateStreamExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        Room room = currentRoom();
        if (published != null && room != null) {
            published.extraInfo = extraInfo;
            final ZegoStreamInfo[] changed = {copy(published)};
            final String rid = roomID;
            for (final ZegoLiveRoom other : others(room)) {
                deliver(other, rid, () -> {
                    if (other.roomCallback != null) other.roomCallback.onStreamExtraInfoUpdated(changed, rid);
                });
            }
        }
        return true;
    }

    public boolean startPublishing(final String streamID, String title, int flag) {
        final Room room = currentRoom();
        if (room == null || streamID == null) {
            final String sid = streamID == null ? "" : streamID;
            post(this, () -> {
                if (publisherCallback != null) publisherCallback.onPublishStateUpdate(ERROR_NOT_LOGGED_IN, sid, new HashMap<>());
            });
            return false;
        }
        stopPublishing();
        published = new ZegoStreamInfo(streamID, userID, userName, extraInfo);
        room.streams.add(published);
        notifyStreams(room, STREAM_ADDED, published);
        post(this, () -> {
            if (publisherCallback != null) {
                HashMap<String, Object> info = new HashMap<>();
                info.put("streamID", streamID);
                publisherCallback.onPublishStateUpdate(0, streamID, info);
            }
        });
        return true;
    }

    public boolean stopPublishing() {
        ZegoStreamInfo stream = published;
        published = null;
        Room room = currentRoom();
        if (stream != null && room != null && room.streams.remove(stream)) {
            notifyStreams(room, STREAM_DELETED, stream);
        }
        return true;
    }

    public boolean startPlayingStream(final String streamID, Object view) {
        if (streamID == null) return false;
        playing.add(streamID);
        final int code = findStream(streamID) != null ? 0 : ERROR_STREAM_NOT_FOUND;
        post(this, () -> {
            if (playerCallback != null) playerCallback.onPlayStateUpdate(code, streamID);
        });
        return code == 0;
    }

    /** Moves a playing stream to another view; false if streamID is not being played. */
    public boolean updatePlayView(String streamID, Object view) {
        return playing.contains(streamID);
    }

    public boolean stopPlayingStream(String streamID) {
        playing.remove(streamID);
        return true;
    }

    /**
     * The mode is ignored, whereas the real SDK changes how the played stream is scaled into its
     * view.
     */
    public boolean setViewMode(int mode, String streamID) {
        return true;
    }

    /**
     * Only records the answer for joinLiveResponseForTest, so the requester never hears back,
     * whereas the real SDK sends the result to the user who asked.
     */
    public boolean respondJoinLiveReq(int seq, int result) {
        JOIN_LIVE_RESPONSES.put(seq, result);
        return true;
    }

    /** Tells the member with userID (if in the room) that its join-live ended; answers 0. */
    public boolean endJoinLive(String targetUserID, final IZegoEndJoinLiveCallback callback) {
        final Room room = currentRoom();
        final String rid = roomID;
        if (room == null) {
            if (callback != null) post(this, () -> callback.onEndJoinLive(ERROR_NOT_LOGGED_IN, ""));
            return false;
        }
        final String fromID = userID, fromName = userName;
        for (final ZegoLiveRoom other : others(room)) {
            if (other.userID.equals(targetUserID)) {
                deliver(other, rid, () -> {
                    if (other.playerCallback != null) other.playerCallback.onRecvEndJoinLiveCommand(fromID, fromName, rid);
                });
            }
        }
        if (callback != null) post(this, () -> callback.onEndJoinLive(0, rid));
        return true;
    }

    /** Delivers the message to every other member's IM callback (never back to the sender). */
    public boolean sendBigRoomMessage(int type, int category, String content, final IZegoBigRoomMessageCallback callback) {
        final Room room = currentRoom();
        if (room == null) {
            if (callback != null) post(this, () -> callback.onSendBigRoomMessage(ERROR_NOT_LOGGED_IN, "", null));
            return false;
        }
        final String rid = roomID;
        final ZegoBigRoomMessage msg = new ZegoBigRoomMessage();
        msg.content = content;
        msg.fromUserID = userID;
        msg.fromUserName = userName;
        msg.type = type;
        msg.category = category;
        msg.messageID = "zego-msg-" + (++sSeq);
        SENT_MESSAGES.add(msg);
        for (final ZegoLiveRoom other : others(room)) {
            deliver(other, rid, () -> {
                if (other.imCallback != null) other.imCallback.onRecvBigRoomMessage(rid, new ZegoBigRoomMessage[]{msg});
            });
        }
        if (callback != null) post(this, () -> callback.onSendBigRoomMessage(0, rid, msg.messageID));
        return true;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
    }

    public void setZegoIMCallback(IZegoIMCallback callback) {
        imCallback = callback;
    }

    // ---- test hooks (not SDK API; only tests call these) ----

    /** Empties the room table, the sent-message log, join-live answers and the static user. */
    public static void resetForTest() {
        ROOMS.clear();
        SENT_MESSAGES.clear();
        JOIN_LIVE_RESPONSES.clear();
        sUserID = null;
        sUserName = null;
        sTestEnv = false;
        sDeliveryHook = null;
    }

    /**
     * Runs hook with the receiving instance before each callback is delivered, so a test that
     * plays several devices in one process can make that instance's device current.
     */
    public static void setDeliveryHookForTest(java.util.function.Consumer<ZegoLiveRoom> hook) {
        sDeliveryHook = hook;
    }

    /** Every big-room message sent by any instance since the last reset, oldest first. */
    public static List<ZegoBigRoomMessage> sentBigRoomMessagesForTest() {
        return new ArrayList<>(SENT_MESSAGES);
    }

    /** Copies of the streams currently published in roomID (empty if no such room). */
    public static ZegoStreamInfo[] streamsForTest(String roomID) {
        Room room = ROOMS.get(roomID);
        return room == null ? new ZegoStreamInfo[0] : copy(room.streams);
    }

    /** Sends onJoinLiveRequest(seq, ...) to the anchors (role 1) in roomID; returns the seq. */
    public static int requestJoinLiveForTest(final String roomID, final String fromUserID, final String fromUserName) {
        final int seq = ++sSeq;
        Room room = ROOMS.get(roomID);
        if (room != null) {
            for (final ZegoLiveRoom member : room.members) {
                if (member.role != 1) continue;
                deliver(member, roomID, () -> {
                    if (member.publisherCallback != null) member.publisherCallback.onJoinLiveRequest(seq, fromUserID, fromUserName, roomID);
                });
            }
        }
        return seq;
    }

    /** Whether this instance is playing streamID. */
    public boolean isPlayingForTest(String streamID) {
        return playing.contains(streamID);
    }

    /** The result passed to respondJoinLiveReq for seq, or null if none was given. */
    public static Integer joinLiveResponseForTest(int seq) {
        return JOIN_LIVE_RESPONSES.get(seq);
    }

    // ---- internals ----

    private Room currentRoom() {
        return roomID == null ? null : ROOMS.get(roomID);
    }

    private List<ZegoLiveRoom> others(Room room) {
        List<ZegoLiveRoom> list = new ArrayList<>(room.members);
        list.remove(this);
        return list;
    }

    private void notifyStreams(Room room, final int type, ZegoStreamInfo stream) {
        final ZegoStreamInfo[] list = {copy(stream)};
        final String rid = roomID;
        for (final ZegoLiveRoom other : others(room)) {
            deliver(other, rid, () -> {
                if (other.roomCallback != null) other.roomCallback.onStreamUpdated(type, list, rid);
            });
        }
    }

    private void notifyMembership(Room room, final String rid, int flag) {
        final ZegoUserState state = new ZegoUserState();
        state.userID = userID;
        state.userName = userName;
        state.updateFlag = flag;
        final int count = room.members.size();
        for (final ZegoLiveRoom other : others(room)) {
            deliver(other, rid, () -> {
                if (other.imCallback != null) other.imCallback.onUserUpdate(new ZegoUserState[]{state}, 2);
            });
        }
        // the online count goes to every member, the one who just logged in included
        for (final ZegoLiveRoom member : room.members) {
            deliver(member, rid, () -> {
                if (member.imCallback != null) member.imCallback.onUpdateOnlineCount(rid, count);
            });
        }
    }

    private static ZegoStreamInfo findStream(String streamID) {
        for (Room room : ROOMS.values()) {
            for (ZegoStreamInfo s : room.streams) {
                if (streamID.equals(s.streamID)) return s;
            }
        }
        return null;
    }

    private static ZegoStreamInfo copy(ZegoStreamInfo s) {
        return new ZegoStreamInfo(s.streamID, s.userID, s.userName, s.extraInfo);
    }

    private static ZegoStreamInfo[] copy(List<ZegoStreamInfo> list) {
        ZegoStreamInfo[] out = new ZegoStreamInfo[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = copy(list.get(i));
        return out;
    }

    /** Posts a room event; it is dropped if the target has left that room by delivery time. */
    private static void deliver(final ZegoLiveRoom target, final String rid, final Runnable event) {
        post(target, () -> {
            if (rid.equals(target.roomID)) event.run();
        });
    }

    /** Posts a callback to target's listeners; the test hook (if set) runs first with target. */
    private static void post(final ZegoLiveRoom target, final Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sDeliveryHook != null) sDeliveryHook.accept(target);
            r.run();
        });
    }
}
