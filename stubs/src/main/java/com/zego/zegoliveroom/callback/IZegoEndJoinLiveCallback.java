// Stand-in for the Zego LiveRoom SDK callback interface com.zego.zegoliveroom.callback.IZegoEndJoinLiveCallback (own code, written from the project's callers).
package com.zego.zegoliveroom.callback;

public interface IZegoEndJoinLiveCallback {
    void onEndJoinLive(int errorCode, String roomID);
}
