/*
 * Process-wide singleton, created lazily, holding the Zego room engine, four role lists of video
 * slots and the ordered list of joined guests. Screens register slots by role, take a free slot,
 * move a slot between roles as its stream changes, free slots by stream id and finally clear them
 * all. The guest list is kept separately and filtered by role on request.
 */
package com.belnelin.live.util;

import com.belnelin.live.entities.JoinLiveUserInfo;
import com.belnelin.live.widget.JoinLiveView;
import com.zego.zegoliveroom.ZegoLiveRoom;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one ZegoLiveRoom and the video slots of the open live room: the anchor's big preview
 * (role -1), the matchmaker slot (0) and the Mr (1) and Ms (2) slots, plus the guests who joined
 * the mic. A room screen registers its slots when it opens; freeAllJoinLiveView forgets them.
 */
public class ZGJoinLiveHelper {
    private static ZGJoinLiveHelper sInstance;

    private ZegoLiveRoom zegoLiveRoom;
    /**
     * Each role's slots are kept in registration order, which is the order getFreeTextureView
     * scans.
     */
    private final List<JoinLiveView> prewerViews = new ArrayList<>();
    private final List<JoinLiveView> anchorViews = new ArrayList<>();
    private final List<JoinLiveView> mrViews = new ArrayList<>();
    private final List<JoinLiveView> msViews = new ArrayList<>();
    /**
     * Guests in the order they were added; add does not check, so one guest can appear twice.
     */
    private final List<JoinLiveUserInfo> joinedUsers = new ArrayList<>();

    private ZGJoinLiveHelper() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized ZGJoinLiveHelper sharedInstance() {
        if (sInstance == null) sInstance = new ZGJoinLiveHelper();
        return sInstance;
    }

    public ZegoLiveRoom getZegoLiveRoom() {
        // Made on first use and kept; freeAllJoinLiveView does not touch it.
        if (zegoLiveRoom == null) zegoLiveRoom = new ZegoLiveRoom();
        return zegoLiveRoom;
    }

    public void addTextureViewPrewer(JoinLiveView view) {
        prewerViews.add(view);
    }

    public void addTextureViewAnchor(JoinLiveView view) {
        anchorViews.add(view);
    }

    public void addTextureViewMr(JoinLiveView view) {
        mrViews.add(view);
    }

    public void addTextureViewMs(JoinLiveView view) {
        msViews.add(view);
    }

    private List<JoinLiveView> views(int role) {
        switch (role) {
            case -1:
                return prewerViews;
            case 0:
                return anchorViews;
            case 1:
                return mrViews;
            case 2:
                return msViews;
            default:
                // An unknown role gets a fresh empty list, so adds to it are lost and searches
                // find nothing; for example, getFreeTextureView(5) returns null.
                return new ArrayList<>();
        }
    }

    /** The first slot of role (0 matchmaker, 1 Mr, 2 Ms) that shows no stream, or null. */
    public JoinLiveView getFreeTextureView(int role) {
        for (JoinLiveView view : views(role)) {
            if (view.isFree()) return view;
        }
        return null;
    }

    /** Files view under role (-1 the anchor's big preview) with the stream it now shows. */
    public void modifyTextureViewInfo(JoinLiveView view, int role) {
        // Removing the view from the other roles keeps a slot in one list only. With an unknown
        // role, the view leaves every list.
        for (int r = -1; r <= 2; r++) {
            if (r != role) views(r).remove(view);
        }
        if (!views(role).contains(view)) views(role).add(view);
    }

    /** Frees the slot showing streamID, whatever its role. */
    public void setJoinLiveViewFree(String streamID) {
        for (int r = -1; r <= 2; r++) {
            for (JoinLiveView view : views(r)) {
                // isFree is checked before streamID is compared; every slot showing that stream is
                // freed, not just the first.
                if (!view.isFree() && view.streamID.equals(streamID)) {
                    view.streamID = "";
                    view.isPublishView = false;
                }
            }
        }
    }

    /** Frees every slot and forgets them: the next room screen registers its own. */
    public void freeAllJoinLiveView() {
        for (int r = -1; r <= 2; r++) {
            for (JoinLiveView view : views(r)) {
                view.streamID = "";
                view.isPublishView = false;
            }
            // Each role's slots are reset before its list is emptied, so any reference still held
            // sees a free slot.
            views(r).clear();
        }
    }

    public void addJoinLiveAudience(JoinLiveUserInfo userInfo) {
        joinedUsers.add(userInfo);
    }

    public void removeJoinLiveAudience(JoinLiveUserInfo userInfo) {
        // Removes the first equal entry; an absent one changes nothing.
        joinedUsers.remove(userInfo);
    }

    public void resetJoinLiveAudienceList() {
        joinedUsers.clear();
    }

    /** The guests on the mic with role (1 Mr, 2 Ms), in joining order. */
    public List<JoinLiveUserInfo> getHasJoinedUsers(int role) {
        List<JoinLiveUserInfo> users = new ArrayList<>();
        for (JoinLiveUserInfo user : joinedUsers) {
            // A guest whose role is null is never returned.
            if (user.getRole() != null && user.getRole() == role) users.add(user);
        }
        return users;
    }

    public List<JoinLiveUserInfo> getHasJoinedUsersAll() {
        // Returns a copy, so callers cannot change the helper's list through it.
        return new ArrayList<>(joinedUsers);
    }
}
