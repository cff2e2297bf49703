// Stand-in for the Zego LiveRoom SDK callback interface com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback (own code, written from the project's callers).
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoLoginCompletionCallback {
    void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamList);
}
