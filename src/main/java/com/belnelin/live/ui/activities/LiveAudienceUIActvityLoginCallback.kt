/*
 * Handles the outcome of an audience member's login to a live room. On success it walks the room's
 * current streams three times, then broadcasts the member's arrival. The first pass plays the
 * anchor's stream. The second plays other streams into free texture views chosen by the role in
 * each stream's JSON extraInfo. The third records every stream's user in the activity's list. The
 * shared ZGJoinLiveHelper instance owns the room object and the texture-view slots, and stream ids
 * are tracked in the activity's anchor, male and female lists.
 */
package com.belnelin.live.ui.activities

import android.util.Log
import android.view.View
import android.widget.Toast

import com.alibaba.fastjson.JSONObject
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.live.R
import com.belnelin.live.entities.LiveUserInfo
import com.belnelin.live.ui.dialog.CustomDialog
import com.belnelin.live.util.ZGJoinLiveHelper
import com.orhanobut.hawk.Hawk
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback
import com.zego.zegoliveroom.entity.ZegoStreamInfo

internal class LiveAudienceUIActvityLoginCallback(internal val activity:LiveAudienceUIActvity): IZegoLoginCompletionCallback{
    override fun onLoginCompletion(
        errorCode: Int,
        zegoStreamInfos: Array<out ZegoStreamInfo>
    ) {
        // The dialog from CustomDialog.createDialog is cancelled before either branch runs, so
        // this happens on success and failure alike.
        CustomDialog.createDialog(activity).cancel()
        // Zero is the only success code; any other value takes the toast branch, and no stream is
        // played.
        if (errorCode == 0) {
            activity.logger.info("登录房间成功 roomId : " + activity.mRoomID!!)
            // First pass: the stream whose userID equals mAnchorID is played into viewMatchmaker's
            // texture view and registered with the helper. The link-mic button is then shown, and
            // the loop stops at the first match.
            for (streamInfo in zegoStreamInfos) {

                if (streamInfo.userID == activity.mAnchorID) {
                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.startPlayingStream(
                        streamInfo.streamID,
                        activity.viewMatchmaker.textureView
                    )
                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setViewMode(
                        1,
                        streamInfo.streamID
                    )
                    activity.mPlayStreamIDsAnchor.add(streamInfo.streamID)
                    activity.viewMatchmaker.streamID = streamInfo.streamID
                    // Role 0 is used for the anchor's view, while the streams in the second pass
                    // are registered under their own role value.
                    ZGJoinLiveHelper.sharedInstance()
                        .modifyTextureViewInfo(activity.viewMatchmaker, 0)

                    activity.mBinding!!.ivLivingLinkMic.visibility = View.VISIBLE
                    break
                }
            }

            // Second pass: each non-anchor stream takes a free texture view for its role, and if
            // the helper returns none, that stream is not played.
            for (streamInfo in zegoStreamInfos) {
                val extraInfo: JSONObject? =
                    if (streamInfo.extraInfo == null || streamInfo.extraInfo == "") {
                        null
                    } else
                        JSONObject.parseObject(streamInfo.extraInfo)
                Log.e("Anchor::::", streamInfo.extraInfo)

                // A missing or empty extraInfo becomes an empty object, so every lookup below
                // falls back to its default, with role defaulting to 1.
                val info = extraInfo ?: JSONObject()
                val role = if (info.containsKey("role"))
                    info.getIntValue("role")
                else
                    1
                val age = if (info.containsKey("age")) info.getIntValue("age") else 0
                val userHead =
                    if (info.containsKey("avatar")) info.getString("avatar") else ""

                val province =
                    if (info.containsKey("province")) info.getString("province") else ""

                val city = if (info.containsKey("city")) info.getString("city") else ""


                Log.e("Anchor::::", streamInfo.extraInfo)

                if (streamInfo.userID != activity.mAnchorID) {
                    val textureViewInfo =
                        ZGJoinLiveHelper.sharedInstance().getFreeTextureView(role)
                    if (textureViewInfo != null) {
                        textureViewInfo.textureView.visibility=View.VISIBLE

                        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.startPlayingStream(
                            streamInfo.streamID,
                            textureViewInfo.textureView
                        )
                        ZGJoinLiveHelper.sharedInstance()
                            .zegoLiveRoom.setViewMode(1, streamInfo.streamID)
                        // For example, extraInfo {"role":2} requests a role-2 view and adds the
                        // stream id to mPlayStreamIDsFemale. Any role other than 1 goes there too,
                        // and no role key gives role 1 and mPlayStreamIDsMale.
                        if (role == 1) {
                            activity.mPlayStreamIDsMale.add(streamInfo.streamID)
                        } else {
                            activity.mPlayStreamIDsFemale.add(streamInfo.streamID)
                        }
                        // The stream id is stored on the view info before that info is handed back
                        // to the helper with the role.
                        textureViewInfo.streamID = streamInfo.streamID
                        ZGJoinLiveHelper.sharedInstance()
                            .modifyTextureViewInfo(textureViewInfo, role)

                    }
                }
            }



            // Third pass: one LiveUserInfo is added to activity.list for every stream, the anchor
            // included. The avatar comes from extraInfo, or an empty string if absent, and the
            // nickname comes from the stream's userName.
            for (streamInfo in zegoStreamInfos) {
                val info: JSONObject? =
                    if (streamInfo.extraInfo == null || streamInfo.extraInfo == "") {
                        null
                    } else
                        JSONObject.parseObject(streamInfo.extraInfo)
                Log.e("Anchor::::", streamInfo.extraInfo)

                val extraInfo = info ?: JSONObject()
                val userHead =
                    if (extraInfo.containsKey("avatar")) extraInfo.getString("avatar") else ""

                val liveUserInfo = LiveUserInfo()
                liveUserInfo.userHead = userHead
                liveUserInfo.userID = streamInfo.userID.toString()
                liveUserInfo.userNickname = streamInfo.userName
                // isAchor is true only when the stream's user id equals mAnchorID.
                if (liveUserInfo.userID.equals(activity.mAnchorID)) {
                    liveUserInfo.isAchor = true
                } else {
                    liveUserInfo.isAchor = false
                }
                activity.list.add(liveUserInfo)
                Log.e("list111", userHead)
                Log.e("list111", activity.list.toString())
                Log.e("list111", activity.list.size.toString())
            }
            // Builds a type-6 arrival message for the local user from the stored user_info and
            // uid, falling back to uid 1. It broadcasts the message as a big-room message, and the
            // reply goes to LiveAudienceUIActvityBigRoomCallback, which then inserts the welcome
            // chat line.
            val userInfoData: UserInfoData = Hawk.get("user_info")
            val msg_info = activity.sendMessageSetBean(
                6, Hawk.get("uid", 1L).toInt(), userInfoData.userNickname,
                userInfoData.avatar,
                1,
                1,
                1,
                "",
                "进入了直播间",
                "",
                1,
                0,
                0,
                "",
                0,
                0,
                "",
                0,
                ""

            )
            ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.sendBigRoomMessage(
                1,
                1,
                msg_info,
                LiveAudienceUIActvityBigRoomCallback(this)
            )
        } else {
            // On failure it only logs the code and shows the login-failure toast, leaving the
            // stream lists and activity.list untouched.
            activity.logger.info("登录房间失败, errorCode : $errorCode")
            Toast.makeText(activity, activity.getString(R.string.tx_login_room_failure), Toast.LENGTH_SHORT).show()
        }
    }
}
