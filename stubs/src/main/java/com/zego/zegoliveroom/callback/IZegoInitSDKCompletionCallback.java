// Stand-in for the Zego LiveRoom SDK callback interface com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback (own code, written from the project's callers).
package com.zego.zegoliveroom.callback;

public interface IZegoInitSDKCompletionCallback {
    void onInitSDK(int errorCode);
}
