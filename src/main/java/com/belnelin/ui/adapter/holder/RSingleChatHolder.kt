/*
 * Binds a chat row in two steps. setDataBinding rebuilds the row's content and stores the inflated
 * bubble in mBubble. onDataBindingClickListener then sets listeners on that stored bubble, so it
 * has to run after setDataBinding for the same message. Clicks go to the adapter's onItemClick for
 * a notice's link, to RecorderAudioOrPlaying for voice, and to a copy/recall dialog for own
 * messages. A confirmed recall goes through MessageCommon.recallMsg, and its callback rewrites the
 * stored message's type so the next bind draws the recall notice.
 */
package com.belnelin.ui.adapter.holder

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.belnelin.common.base.BaseRecyclerViewHolderKt
import com.belnelin.common.util.RecorderAudioOrPlaying
import com.belnelin.common.util.ToastUtils
import com.belnelin.im.R
import com.belnelin.im.databinding.ItemSingleChatBinding
import com.belnelin.im.databinding.SingleChatHisGiftBinding
import com.belnelin.im.databinding.SingleChatHisImageBinding
import com.belnelin.im.databinding.SingleChatHisMsgBinding
import com.belnelin.im.databinding.SingleChatHisVoiceBinding
import com.belnelin.im.databinding.SingleChatSelfGiftBinding
import com.belnelin.im.databinding.SingleChatSelfImageBinding
import com.belnelin.im.databinding.SingleChatSelfMsgBinding
import com.belnelin.im.databinding.SingleChatSelfVoiceBinding
import com.belnelin.im.databinding.ViewChatOthersBinding
import com.belnelin.openfire.entity.Msg
import com.belnelin.openfire.smack.util.DateUtil
import com.belnelin.openfire.smack.util.MessageCommon
import com.belnelin.ui.adapter.RSingleChatAdapter

/**
 * One row of the single chat: a time label when five minutes or more passed since the row before, and the
 * message's bubble by its type and side (sent "N" / received "Y"); a recalled message and a friend request are
 * notices. A voice bubble plays on click; a long click on an own message offers copy and recall.
 */
class RSingleChatHolder(var mBinding: ItemSingleChatBinding, var mAdapter: RSingleChatAdapter) :
    BaseRecyclerViewHolderKt<Msg, ItemSingleChatBinding>(mBinding, mAdapter) {

    /**
     * The bubble from the last bind. It is null before the first bind, in which case
     * onDataBindingClickListener sets no listeners.
     */
    private var mBubble: ViewDataBinding? = null

    override fun setDataBinding(entity: Msg, position: Int) {
        // Hidden first, so a recycled row does not keep the previous message's time label.
        mBinding.textLastMsgTime.visibility = View.GONE
        if (position > 0) {
            // sendTime is read as a millisecond count. A missing or non-numeric value on either
            // row skips the label.
            val previous = mAdapter.getData()[position - 1]?.sendTime?.toLongOrNull()
            val current = entity.sendTime?.toLongOrNull()
            // Example: a previous time of 1,000,000 and a current time of 1,300,000 differ by
            // 300,000 ms, exactly five minutes, so the label shows; a gap of 299,999 would not
            // show it.
            if (previous != null && current != null && current - previous >= 5 * 60 * 1000) {
                mBinding.textLastMsgTime.visibility = View.VISIBLE
                // A gap under 24 hours shows the current message's time through formatTimeX, and a
                // longer gap shows its date through formatDateX.
                mBinding.textLastMsgTime.text =
                    if (current - previous < 24 * 60 * 60 * 1000) DateUtil.formatTimeX(current) else DateUtil.formatDateX(current)
            }
        }

        // Rows are recycled, so the old bubble goes before the new one is added.
        mBinding.msgLayoutContainer.removeAllViews()
        val inflater = LayoutInflater.from(mContext)
        // Any ifReceive other than "Y", null included, counts as sent by me.
        val self = entity.ifReceive != "Y"
        // An unknown or null msgType falls through to the plain text bubble.
        val bubble: ViewDataBinding = when (entity.msgType) {
            "msg_type_news_withdrawal" -> ViewChatOthersBinding.inflate(inflater).apply {
                textChatNotice.setText(if (self) R.string.t_chat_recall_self else R.string.t_chat_recall_his)
                // Only an own recalled text can be put back into the input.
                textChatOthers.visibility = if (self && entity.content?.startsWith("http") == false) View.VISIBLE else View.GONE
            }
            "msg_type_apply_add_friend", "msg_type_accept_add_friend" -> ViewChatOthersBinding.inflate(inflater).apply {
                textChatNotice.setText(
                    if (entity.msgType == "msg_type_apply_add_friend") {
                        if (self) R.string.chat_apply_friend_self else R.string.chat_apply_friend_his
                    } else R.string.chat_accept_friend)
            }
            "msg_type_image" -> if (self) SingleChatSelfImageBinding.inflate(inflater).apply { entityMsg = entity }
                else SingleChatHisImageBinding.inflate(inflater).apply { entityMsg = entity }
            "msg_type_voice" -> if (self) SingleChatSelfVoiceBinding.inflate(inflater).apply { entityMsg = entity }
                else SingleChatHisVoiceBinding.inflate(inflater).apply { entityMsg = entity }
            "msg_type_gift" -> if (self) SingleChatSelfGiftBinding.inflate(inflater).apply { entityMsg = entity }
                else SingleChatHisGiftBinding.inflate(inflater).apply { entityMsg = entity }
            else -> if (self) SingleChatSelfMsgBinding.inflate(inflater).apply { entityMsg = entity }
                else SingleChatHisMsgBinding.inflate(inflater).apply { entityMsg = entity }
        }
        // Applies the bindings now, so the bubble is filled before it is added rather than on the
        // next frame.
        bubble.executePendingBindings()
        mBinding.msgLayoutContainer.addView(bubble.root)
        // Kept so that onDataBindingClickListener sets its listeners on this same bubble.
        mBubble = bubble
    }

    override fun onDataBindingClickListener(entity: Msg, position: Int) {
        val bubble = mBubble ?: return
        // A notice reacts only through its textChatOthers link, which is forwarded to the
        // adapter's onItemClick. It never gets the long-click menu.
        if (bubble is ViewChatOthersBinding) {
            bubble.textChatOthers.setOnClickListener { mAdapter.onItemClick(it, entity, position) }
            return
        }
        if (entity.msgType == "msg_type_voice") {
            bubble.root.setOnClickListener {
                // A local voicePath is played when one is set; otherwise content is played.
                RecorderAudioOrPlaying.play(if (entity.voicePath.isNullOrEmpty()) entity.content else entity.voicePath)
            }
        }
        // Only my own messages get the copy/recall menu, a voice bubble included. Returning true
        // consumes the long click so no plain click follows it.
        if (entity.ifReceive != "Y") {
            bubble.root.setOnLongClickListener {
                showCopyOrRecall(entity)
                true
            }
        }
    }

    /** 复制 / 撤回 an own message. A recall changes the row into the recall notice once it is stored. */
    private fun showCopyOrRecall(entity: Msg) {
        AlertDialog.Builder(mContext)
            .setItems(arrayOf(mContext.getString(R.string.chat_copy), mContext.getString(R.string.chat_recall))) { _, which ->
                when (which) {
                    // Choice 0 is copy: the content goes to the clipboard as plain text under the
                    // label "msg".
                    0 -> {
                        val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("msg", entity.content))
                    }
                    1 -> {
                        val other = mAdapter.mOtherUserInfoData
                        // Without the partner's info the recall has nobody to address, so it stops
                        // at a toast.
                        if (other == null) {
                            ToastUtils.showShortToast(R.string.chat_recall_failed)
                        } else {
                            MessageCommon.recallMsg(entity.uniqueMsgID, other) {
                                // The row is looked up again by uniqueMsgID when the callback
                                // fires, because positions may have shifted in the meantime. If
                                // the message is no longer in the list, nothing changes.
                                val index = mAdapter.getData().indexOfFirst { it.uniqueMsgID == entity.uniqueMsgID }
                                if (index >= 0) {
                                    // Only the type changes. The rebind that notifyItemChanged
                                    // brings turns the row into the recall notice.
                                    mAdapter.getData()[index].msgType = "msg_type_news_withdrawal"
                                    mAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
            .show()
    }
}
