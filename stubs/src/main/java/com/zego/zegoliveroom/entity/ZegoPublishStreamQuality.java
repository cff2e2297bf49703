// Stand-in for the Zego LiveRoom SDK entity com.zego.zegoliveroom.entity.ZegoPublishStreamQuality (type only; own code, written from the project's callers).
package com.zego.zegoliveroom.entity;

public class ZegoPublishStreamQuality {
}
