/*
 * Handles incoming group-chat messages. It marks the message as received, then looks up the
 * group's Session by target id. Inside that callback it copies the session id onto the message and
 * inserts the message. Inside the insert callback it posts a sticky EventBus event, so the UI only
 * hears about messages that were saved and linked.
 */
package com.belnelin.openfire.smack

import com.belnelin.common.util.LogCommon
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.openfire.entity.EventBusMessage
import com.belnelin.openfire.entity.MsgGroup

import org.greenrobot.eventbus.EventBus

/**
 * IM 交互接收到信息的处理类 - 群聊
 */
object IMReceiveMsgGroupHandle {
    private val TAG = IMReceiveMsgGroupHandle::class.java.simpleName


    fun msgTextHandle(msgGroup: MsgGroup) {
        saveOrUpdateSessionAndMsg(msgGroup)
    }

    fun msgVoiceHandle(msgGroup: MsgGroup) {

    }

    fun msgExpressionHandle(msgGroup: MsgGroup) {

    }


    /**
     * 接收消息处理方法
     * 1、将msg标记为接收的消息，并进行保存操作
     * 2、保存后通过EventBus发送msg进行界面的更新
     * @param msgGroup
     */
    private fun saveOrUpdateSessionAndMsg(msgGroup: MsgGroup) {
        LogCommon.d(TAG, "进入群聊 普通消息处理:开始查询Session->$msgGroup")
        msgGroup.ifReceive = "Y"
        // A non-numeric or empty toGroupId becomes 0 before the lookup.
        RoomDBHelp.querySessionByTargetId(msgGroup.toGroupId.toIntOrNull() ?: 0, "Y") { session ->
        msgGroup.sessionId = session.id
        // The insert runs inside the lookup callback, so sessionId is already set when the row is
        // saved.
        RoomDBHelp.insertMsgGroup(msgGroup) {
            LogCommon.d(TAG, "进入群聊 普通消息处理:修改Msg的SessionId,与Session关联 并保存Msg：->$msgGroup")
            LogCommon.d(TAG, "进入群聊 普通消息处理:EventBus通知事件订阅，更新信息：->")
            // postSticky keeps the latest event, so subscribers that register later still receive
            // it.
            EventBus.getDefault().postSticky(EventBusMessage(it))
        }
        }



    }

}
