/*
 * Builds the sender's own one-to-one message and stores it locally with its conversation session.
 * The public entry calls generateMsg, handles the recall case, then calls saveSingleSession. That
 * method's nested RoomDBHelp callbacks query the session, update and insert it, and only then
 * insert the message, so msgCall fires last with sessionId set.
 */
package com.belnelin.openfire.smack

import android.util.Log
import com.belnelin.common.util.RecorderAudioOrPlaying
import com.belnelin.common.util.Utils
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.im.R
import com.belnelin.openfire.entity.GiftItem
import com.belnelin.openfire.entity.Msg
import com.belnelin.openfire.entity.MsgUserInfoData
import com.belnelin.openfire.smack.util.SHACommon
import com.orhanobut.hawk.Hawk

/**
 * @description 单聊新消息和session存储：
 * 发送端发送消息内容和session
 **/
object IMSendMsgAndSessionHandle {
    private val TAG : String = IMSendMsgAndSessionHandle::class.java.simpleName // 日志标签
    /**
     * 构建生成新消息Msg对象
     */
    private fun generateMsg(content: String, msgType:String, othersUserInfo: OtherUserInfoData, userInfoData: UserInfoData,
        giftItem: GiftItem?): Msg {
        val msg = Msg()
        //新消息-消息内用户信息
        val selfMsgUserInfo = MsgUserInfoData()
        selfMsgUserInfo.avatar = userInfoData.avatar ?: ""
        selfMsgUserInfo.userNickname = userInfoData.userNickname ?: ""
        selfMsgUserInfo.userGender = (userInfoData.sex ?: 0)
        selfMsgUserInfo.userAge = (userInfoData.age ?: 0)
        selfMsgUserInfo.online = (userInfoData.online ?: 0)
        //新消息
        msg.fromUserId = (userInfoData.id.toString()).toInt()
        msg.toUserId = (othersUserInfo.id.toString())
        // Gift messages store the gift name as content, or an empty string when giftItem is null;
        // every other type stores content unchanged.
        msg.content = when(msgType){
            "msg_type_gift" -> giftItem?.giftname ?: ""
            else -> content
        }
        msg.giftName = giftItem?.giftname?:""
        msg.giftIcon = giftItem?.gifticon?:""
        msg.giftSvga = giftItem?.swf?:""
        msg.ifBlack = if (othersUserInfo.is_black == 1 || othersUserInfo.is_blacked == 1) "Y" else "N"
        msg.sentSuccessfully = if (othersUserInfo.is_black == 1 || othersUserInfo.is_blacked == 1) "Y" else "N"
        msg.ifGroup = "N"
        msg.msgType = msgType
        msg.sendTime = System.currentTimeMillis().toString()
        //消息唯一id生成（发送人id & 消息内容 & 发送时间）
        msg.uniqueMsgID = SHACommon.digest("${userInfoData.id}&${content}&${msg.sendTime}")
        msg.ifReceive = "N"
        msg.msgUserInfoData = selfMsgUserInfo
        //记录语音时长
        msg.voiceLength = String.format("%.1fs", (RecorderAudioOrPlaying.obtainAudioLength(msg.content).toDouble()/1000.0).toFloat())
        msg.voicePath = content
        Log.d(TAG, "保存发送的消息到本地：")
        Log.d(TAG, "保存发送的消息到本地：${msg.toJson()}")
        return msg
    }

    /**
     * 保存会话到DB
     */
    private fun saveSingleSession(othersUserInfo: OtherUserInfoData, msg: Msg,msgCall: (Msg) -> Unit) {
        //获取当前会话ID
        val targetId = (othersUserInfo.id ?: 0)
        // Everything after this runs inside the query callback, so session fields and both inserts
        // happen only once the lookup returns; targetId falls back to 0 when the other user's id
        // is null.
        RoomDBHelp.querySessionByTargetId(targetId){ session ->
            //新会话-消息内用户信息
            val targetMsgUserInfo = MsgUserInfoData()
            targetMsgUserInfo.avatar = othersUserInfo.avatar  ?: ""
            targetMsgUserInfo.userNickname = othersUserInfo.user_nicename ?: ""
            targetMsgUserInfo.userGender = (othersUserInfo.sex ?: 0)
            targetMsgUserInfo.userAge = (othersUserInfo.age ?: 0)
            targetMsgUserInfo.online = (othersUserInfo.online ?: 0)
            //session 存DB相关属性
            session.lastMsgTime = System.currentTimeMillis().toString()
            session.ifGroup = "N"
            session.targetId = targetId
            session.lastMsgType = msg.msgType
            session.lastMsgTime = msg.sendTime
            // Image, voice and friend-request types get a bracketed label; everything else,
            // including gifts and recall notices, shows msg.content.
            session.lastMsgContent = when(msg.msgType){
                "msg_type_image" -> "[图片]"
                "msg_type_voice" -> "[语音]"
                "msg_type_apply_add_friend" -> "[好友请求]"
                "msg_type_accept_add_friend" -> "[好友请求]"
                else -> msg.content
            }
            session.selfUid =  (Hawk.get<Long>("uid")?:0).toInt()
            session.stickString = "N"
            // Writing a sent message clears the draft and sets the unread count to 0.
            session.caogao = ""
            session.unreadMessageCount = 0
            session.targetUserInfo = targetMsgUserInfo
            Log.d(TAG, "保存单聊Session内容：$session")
            Log.d(TAG, "保存单聊Session内容：")
            // msg gets the session's row id only inside this callback, which is why the message
            // insert is nested here rather than issued earlier.
            RoomDBHelp.insertSession(session){
                msg.sessionId = it.id
                // A recall is not a message of its own: it changed the recalled one's row.
                if (msg.msgType == "msg_type_news_withdrawal") msgCall(msg)
                else RoomDBHelp.insertMsg(msg) { msgCall(msg) }
            }
        }
    }

    /**
     * 生成msg对象，保存本地会话信息。
     */
    fun saveSingleChatSelfMsgAndSession(content: String,
                                        msgType: String,
                                        othersUserInfo: OtherUserInfoData,
                                        userInfoData: UserInfoData,
                                        giftItem: GiftItem?,
                                        msgCall: (Msg) -> Unit){
        val msg = generateMsg(content, msgType, othersUserInfo, userInfoData, giftItem)
        //单聊，撤回消息成功：
        if(msgType == "msg_type_news_withdrawal"){
            // For a recall, content is taken as the message ID itself, replacing the digest from
            // generateMsg, and recallMsg receives msg with that ID.
            msg.uniqueMsgID = content  //大坑，注意这个赋值
            RoomDBHelp.recallMsg(msg, Utils.getString(R.string.t_chat_recall_self))
            // content is swapped for the recall notice after recallMsg, so the session's
            // last-message text shows that notice.
            msg.content = Utils.getString(R.string.t_chat_recall_self)
        }
        //保存会话列表
        saveSingleSession(othersUserInfo, msg, {
            msgCall(it)
        })
    }

}
