package com.belnelin.ui.viewmodel

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import com.belnelin.common.base.BaseActivity
import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.im.R
import com.belnelin.im.databinding.ActivityGroupChatBinding
import com.belnelin.openfire.entity.MsgGroup
import com.belnelin.openfire.services.HttpApiService

/**
 * The group chat's input panel below the text box: the soft keyboard, the emoji row (a tap adds the emoji to
 * the text) and the gift row (the gift list; a group has no recipient to buy a gift for, so a tap closes the row).
 * Emoji and gifts share layoutExpressionPanel; opening one closes the other.
 */
class GroupChatButtonViewModel(application: Application) : BaseViewModel<Any>(application), LifecycleObserver {
    private val TAG: String = GroupChatButtonViewModel::class.java.simpleName
    private var mBinding: ActivityGroupChatBinding? = null
    // 当前打开的面板：emoji / gift / null
    private var mPanel: String? = null

    fun setDataBinding(binding: ActivityGroupChatBinding) {
        mBinding = binding
    }

    /** Closes the open panel; false when none was open. */
    fun shutdownExpressionPanel(): Boolean {
        val binding = mBinding ?: return false
        if (binding.layoutExpressionPanel.visibility != View.VISIBLE) return false
        binding.layoutExpressionPanel.removeAllViews()
        binding.layoutExpressionPanel.visibility = View.GONE
        mPanel = null
        return true
    }

    fun openOrShutdownImm(context: Context, open: Boolean) {
        val edit = mBinding?.editTextInputMsgId ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (open) {
            edit.requestFocus()
            imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.hideSoftInputFromWindow(edit.windowToken, 0)
        }
    }

    fun openOrShutdownEmoji(context: Context) {
        if (mPanel == "emoji") {
            shutdownExpressionPanel()
            return
        }
        openOrShutdownImm(context, false)
        showPanel("emoji", EMOJI.map { emoji ->
            panelItem(context, emoji) { mBinding?.editTextInputMsgId?.append(emoji) }
        })
    }

    /** Opens the gift row (list from API Live.giftList); call would get a sent gift's message, but no gift is sent. */
    fun openOrShutdownGift(activity: BaseActivity, call: (MsgGroup) -> Unit) {
        if (mPanel == "gift") {
            shutdownExpressionPanel()
            return
        }
        openOrShutdownImm(activity, false)
        mPanel = "gift"
        mDisposable.add(HttpRetrofitRequest.retrofit(HttpApiService::class.java)
            .queryGiftList()
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ result ->
                val gifts = result.data?.info?.getOrNull(0)?.giftlist ?: emptyList()
                if (mPanel == "gift") showPanel("gift", gifts.map { gift ->
                    panelItem(activity, "${gift.giftname} ${gift.needcoin}") { shutdownExpressionPanel() }
                })
            }, { e ->
                LogCommon.e(TAG, "queryGiftList:${e.message}")
                ToastUtils.showShortToast(R.string.chat_gift_failed)
            }))
    }

    private fun showPanel(panel: String, items: List<View>) {
        val binding = mBinding ?: return
        mPanel = panel
        binding.layoutExpressionPanel.removeAllViews()
        binding.layoutExpressionPanel.addView(HorizontalScrollView(binding.root.context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                items.forEach { addView(it) }
            })
        })
        binding.layoutExpressionPanel.visibility = View.VISIBLE
    }

    private fun panelItem(context: Context, text: String, onClick: () -> Unit): View = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setPadding(24, 24, 24, 24)
        setOnClickListener { onClick() }
    }

    companion object {
        private val EMOJI = listOf("😀", "😂", "😍", "😘", "👍", "🌹", "❤", "🎉")
    }
}
