/*
 * Builds the sender's own group chat message and saves the group's session row, following the
 * one-to-one flow but keyed by room. saveGroupChatSelfMsgAndSession calls generateMsgGroup,
 * applies the recall ID swap, then calls saveGroupSession. That method queries the session with
 * the group flag, updates and inserts it, and passes the message to msgCall with sessionId set. No
 * message row is written here; only the session is persisted.
 */
package com.belnelin.openfire.smack

import android.util.Log
import com.belnelin.common.util.RecorderAudioOrPlaying
import com.belnelin.coremodel.datamodel.http.entities.GroupInfoData
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.openfire.entity.GiftItem
import com.belnelin.openfire.entity.MsgGroup
import com.belnelin.openfire.entity.MsgUserInfoData
import com.belnelin.openfire.smack.util.SHACommon
import com.orhanobut.hawk.Hawk

/**
 * @description 群聊新消息和session存储
 * 发送端发送消息内容和session
 **/
object IMSendMsgGroupAndSessionHandle {
    private val TAG : String = IMSendMsgGroupAndSessionHandle::class.java.simpleName // 日志标签
    /**
     * 构建生成新消息Msg对象
     */
    private fun generateMsgGroup(content: String, msgType:String, groupInfoData: GroupInfoData, userInfoData: UserInfoData,
                            giftItem: GiftItem?): MsgGroup{
        val msg = MsgGroup()
        //新消息-消息内用户信息
        val selfMsgUserInfo = MsgUserInfoData()
        selfMsgUserInfo.avatar = userInfoData.avatar ?: ""
        selfMsgUserInfo.userNickname = userInfoData.userNickname ?: ""
        selfMsgUserInfo.userGender = (userInfoData.sex ?: 0)
        selfMsgUserInfo.userAge = (userInfoData.age ?: 0)
        selfMsgUserInfo.online = (userInfoData.online ?: 0)
        //新消息
        msg.fromUserId = (userInfoData.id.toString()).toInt()
        msg.toGroupId = (groupInfoData.roomID.toString())
        // The room JID is carried on the message so the session can copy it into groupJid.
        msg.chatRoomJid = groupInfoData.chatRoomJid
        msg.content = when(msgType){
            "msg_type_gift" -> giftItem?.giftname ?: ""
            else -> content
        }
        msg.giftName = giftItem?.giftname?:""
        msg.giftIcon = giftItem?.gifticon?:""
        msg.giftSvga = giftItem?.swf?:""
        msg.ifGroup = "Y"
        msg.msgType = msgType
        msg.sendTime = System.currentTimeMillis().toString()
        //消息唯一id生成（发送人id & 消息内容 & 发送时间）
        msg.uniqueMsgID = SHACommon.digest("${userInfoData.id}&${content}&${msg.sendTime}")
        msg.ifReceive = "N"
        msg.msgUserInfoData = selfMsgUserInfo
        // Computed from msg.content for every type; e.g. a length of 2500 formats as 2.5s.
        msg.voiceLength = String.format("%.1fs", (RecorderAudioOrPlaying.obtainAudioLength(msg.content).toDouble()/1000.0).toFloat())
        msg.voicePath = content
        Log.d(TAG, "保存发送的消息到本地：")
        Log.d(TAG, "保存发送的消息到本地：${msg.toJson()}")
        return msg
    }


    /**
     * 保存会话到DB
     */
    private fun saveGroupSession(groupInfoData: GroupInfoData, msg: MsgGroup, msgGroupCall: (MsgGroup)->Unit) {
        //获取当前会话ID
        val targetId = groupInfoData.roomID
        // The group session is keyed by roomID. All the steps below run inside the query callback.
        RoomDBHelp.querySessionByTargetId(targetId, "Y"){ session ->
            //session 存DB相关属性
            session.lastMsgTime = System.currentTimeMillis().toString()
            // ifGroup is copied from the message, which generateMsgGroup always sets to Y.
            session.ifGroup = msg.ifGroup
            session.targetId = targetId
            session.groupJid = msg.chatRoomJid
            session.lastMsgType = msg.msgType
            session.lastMsgTime = msg.sendTime
            // Labels replace image, voice and friend-request content; gifts show their name and
            // other types the raw content.
            session.lastMsgContent = when(msg.msgType){
                "msg_type_image" -> "[图片]"
                "msg_type_voice" -> "[语音]"
                "msg_type_apply_add_friend" -> "[好友请求]"
                "msg_type_accept_add_friend" -> "[好友请求]"
                else -> msg.content
            }
            session.selfUid =  (Hawk.get<Long>("uid")?:0).toInt()
            session.stickString = "N"
            session.caogao = ""
            session.unreadMessageCount = 0
            // Group sessions carry no per-user profile, so targetUserInfo is always null here.
            session.targetUserInfo = null
            Log.d(TAG, "保存单聊Session内容：$session")
            Log.d(TAG, "保存单聊Session内容：")
            // msgGroupCall fires only after the session insert returns, with sessionId holding the
            // saved row's id.
            RoomDBHelp.insertSession(session){
                msg.sessionId = it.id
                msgGroupCall(msg)
            }
        }
    }

    /**
     * 生成msg对象，保存本地会话信息。
     */
    fun saveGroupChatSelfMsgAndSession(content: String,
                                       msgType: String,
                                       groupInfoData: GroupInfoData,
                                       userInfoData: UserInfoData,
                                       giftItem: GiftItem?,
                                       msgCall: (MsgGroup) -> Unit){
        val msgGroup = generateMsgGroup(content, msgType, groupInfoData, userInfoData, giftItem)
        //群聊，撤回消息成功：
        if(msgType == "msg_type_news_withdrawal"){
            // The digest from generateMsgGroup is replaced by content itself; unlike the
            // one-to-one path, no recall call is made and content keeps its text.
            msgGroup.uniqueMsgID = content  //大坑，注意这个赋值
        }
        //保存会话列表
        saveGroupSession(groupInfoData, msgGroup, {
            msgCall(it)
        })
    }
}
