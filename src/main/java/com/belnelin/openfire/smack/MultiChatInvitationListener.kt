/*
 * Joins every group-chat room it is invited to as soon as the invitation arrives, whoever the
 * inviter and whatever the reason; it only logs, then hands the room on.
 */
package com.belnelin.openfire.smack

import com.belnelin.common.util.LogCommon
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.muc.InvitationListener
import org.jivesoftware.smackx.muc.MultiUserChat

/** An invitation to a group chat room: the room is joined, with its history from now on. */
class MultiChatInvitationListener : InvitationListener {
    private val TAG = MultiChatInvitationListener::class.java.simpleName

    override fun invitationReceived(conn: XMPPConnection?, room: MultiUserChat, inviter: String?, reason: String?,
                                    password: String?, message: Message?) {
        LogCommon.d(TAG, "群聊邀请：${room.room} from $inviter")
        // The nickname is the signed-in id, a dash and the current millis: uid 42 at millis 5000
        // gives "42-5000". With nobody signed in, it starts with 0.
        SmackMultiChatManager.joinedChatRoom(room.room, "${signedInUserId()}-${System.currentTimeMillis()}",
            System.currentTimeMillis().toString())
    }
}
