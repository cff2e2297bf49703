// Stand-in for the Zego LiveRoom SDK callback interface com.zego.zegoliveroom.callback.im.IZegoBigRoomMessageCallback (own code, written from the project's callers).
package com.zego.zegoliveroom.callback.im;

public interface IZegoBigRoomMessageCallback {
    void onSendBigRoomMessage(int errorCode, String roomID, String messageID);
}
