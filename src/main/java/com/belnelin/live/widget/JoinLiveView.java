/*
 * Tracks one on-screen video slot and moves streams between slots without moving views:
 * exchangeView trades stream IDs and publish flags, then re-renders both through the ZegoLiveRoom
 * given by setZegoLiveRoom. Until that room is set, nothing is rendered.
 */
package com.belnelin.live.widget;

import android.view.TextureView;

import com.zego.zegoliveroom.ZegoLiveRoom;

/**
 * One video slot of a live room: its TextureView, the stream it shows ("" when free) and whether
 * that stream is this device's own preview (isPublishView). role is the slot's group: 0 the
 * matchmaker (anchor), 1 Mr, 2 Ms.
 */
public class JoinLiveView {
    public TextureView textureView;
    public boolean isPublishView;
    public String streamID;
    public int role;

    private ZegoLiveRoom zegoLiveRoom;

    public JoinLiveView(TextureView textureView, boolean isPublishView, String streamID, int role) {
        this.textureView = textureView;
        this.isPublishView = isPublishView;
        this.streamID = streamID;
        this.role = role;
    }

    public ZegoLiveRoom getZegoLiveRoom() {
        return zegoLiveRoom;
    }

    public void setZegoLiveRoom(ZegoLiveRoom zegoLiveRoom) {
        this.zegoLiveRoom = zegoLiveRoom;
    }

    /** Whether no stream is shown here. */
    public boolean isFree() {
        // Treats null and "" alike, so a slot built with either counts as free.
        return streamID == null || streamID.isEmpty();
    }

    /**
     * Swaps what this slot and other show: their streams and publish flags trade places, and the
     * SDK renders each stream (the preview or a played one) into its new TextureView.
     */
    public void exchangeView(JoinLiveView other) {
        // Saved first because the next two lines overwrite them before other receives them.
        String streamID = this.streamID;
        boolean isPublishView = this.isPublishView;
        this.streamID = other.streamID;
        this.isPublishView = other.isPublishView;
        other.streamID = streamID;
        other.isPublishView = isPublishView;
        // Both sides render after the swap and a slot left free is skipped: if this shows preview
        // "s-1" and other is free, afterwards other calls setPreviewView with its TextureView and
        // this slot is not rendered.
        other.render();
        render();
    }

    private void render() {
        if (zegoLiveRoom == null || isFree()) return;
        if (isPublishView) {
            zegoLiveRoom.setPreviewView(textureView);
        } else {
            zegoLiveRoom.updatePlayView(streamID, textureView);
        }
    }
}
