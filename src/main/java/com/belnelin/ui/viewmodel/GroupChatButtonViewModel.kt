/*
 * Connects the group chat screen's panel and text box to the shared input panel logic, and opens
 * the gift row with a tap handler that only closes the panel.
 */
package com.belnelin.ui.viewmodel

import android.app.Application
import com.belnelin.common.base.BaseActivity
import com.belnelin.im.databinding.ActivityGroupChatBinding
import com.belnelin.openfire.entity.MsgGroup

/**
 * The group chat's input panel (ChatButtonViewModel). Its gift row lists the gifts; a group has no recipient
 * to buy a gift for, so a tap closes the row.
 */
class GroupChatButtonViewModel(application: Application) : ChatButtonViewModel(application) {

    fun setDataBinding(binding: ActivityGroupChatBinding) {
        // Must be called before the panel methods, which do nothing until these views are set.
        setViews(binding.layoutExpressionPanel, binding.editTextInputMsgId)
    }

    /** Opens the gift row; call would get a sent gift's message, but no gift is sent. */
    fun openOrShutdownGift(activity: BaseActivity, call: (MsgGroup) -> Unit) {
        openGiftRow(activity) { shutdownExpressionPanel() }
    }
}
