/*
 * Each listener is made for one row's holder, session and position. OK in the confirm dialog runs
 * delete, which waits for the store's answer before touching the list. Cancel only closes the
 * dialog.
 */
package com.belnelin.adapter.holder

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.belnelin.R
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.openfire.entity.EventBusMessage
import com.belnelin.openfire.entity.Session

import org.greenrobot.eventbus.EventBus

/**
 * A long press on a session row asks to delete it; deleting removes the session and its messages from the store
 * and the row from the list, then tells the unread total to recount (EventBusMessage type 1).
 */
class RMessageHolderLongClickListener(private val holder: RMessageHolder, private val entity: Session,
                                      private val position: Int) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        AlertDialog.Builder(v.context)
            .setMessage(R.string.msg_delete_session)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> delete() }
            .show()
        // True consumes the long press, so the row's normal click does not fire after it.
        return true
    }

    private fun delete() {
        // Only a "Y" status goes on; any other answer leaves the messages, the list and the unread
        // count as they were. A null id is treated as 0.
        RoomDBHelp.deleteSession(entity) { status ->
            if (status != "Y") return@deleteSession
            val sessionId = entity.id ?: 0
            if (entity.ifGroup == "Y") RoomDBHelp.deleteAllMsgGroupBySessionId(sessionId)
            else RoomDBHelp.deleteAllMsgBySessionId(sessionId)
            val adapter = holder.adapter
            // The row may have moved since this listener was made, so the session is looked up
            // first. The captured position is used only when the session is not found, and removal
            // is skipped if that position is past the end. The unread notice is still posted.
            val index = adapter.data.indexOf(entity).takeIf { it >= 0 } ?: position
            if (index < adapter.data.size) {
                adapter.data.removeAt(index)
                adapter.notifyDataSetChanged()
            }
            EventBus.getDefault().post(EventBusMessage(null, 1, null))
        }
    }
}
