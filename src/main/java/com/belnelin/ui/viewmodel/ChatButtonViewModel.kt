/*
 * Drives the input area below a chat's text box through one FrameLayout shared by the emoji and
 * gift rows. Subclasses must pass the panel and the text box to setViews before the panel and
 * keyboard calls have any effect. mPanel records which row is open, so calling an opener again
 * closes it, and opening one row replaces the other's items. Both openers hide the soft keyboard
 * first; the gift list is fetched over HTTP each time the row opens.
 */
package com.belnelin.ui.viewmodel

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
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
import com.belnelin.openfire.entity.GiftItem
import com.belnelin.openfire.services.HttpApiService

/**
 * A chat screen's input panel below the text box: the soft keyboard, the emoji row (a tap adds the emoji to
 * the text) and the gift row (list from API Live.giftList; what a tap on a gift does is the screen's, see
 * [openGiftRow]). Emoji and gifts share layoutExpressionPanel; opening one closes the other.
 */
abstract class ChatButtonViewModel(application: Application) : BaseViewModel<Any>(application), LifecycleObserver {
    protected val TAG: String = javaClass.simpleName
    private var mPanelLayout: FrameLayout? = null
    private var mInput: EditText? = null
    // 当前打开的面板：emoji / gift / null
    private var mPanel: String? = null

    /** The screen's panel (layoutExpressionPanel) and text box (editTextInputMsgId). */
    protected fun setViews(panel: FrameLayout, input: EditText) {
        mPanelLayout = panel
        mInput = input
    }

    /** Closes the open panel; false when none was open. */
    fun shutdownExpressionPanel(): Boolean {
        // False both before setViews and when the panel is already hidden. Clearing the items and
        // mPanel makes the next opener rebuild its row from scratch.
        val panel = mPanelLayout ?: return false
        if (panel.visibility != View.VISIBLE) return false
        panel.removeAllViews()
        panel.visibility = View.GONE
        mPanel = null
        return true
    }

    fun openOrShutdownImm(context: Context, open: Boolean) {
        val edit = mInput ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (open) {
            edit.requestFocus()
            // Focus is requested first so the keyboard has a view to attach to.
            imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.hideSoftInputFromWindow(edit.windowToken, 0)
        }
    }

    fun openOrShutdownEmoji(context: Context) {
        // A second tap on the emoji button closes the row instead of rebuilding it.
        if (mPanel == "emoji") {
            shutdownExpressionPanel()
            return
        }
        openOrShutdownImm(context, false)
        showPanel("emoji", EMOJI.map { emoji ->
            panelItem(context, emoji) { mInput?.append(emoji) }
        })
    }

    /** Opens (or closes) the gift row; a tap on a gift hands it to onGift. */
    protected fun openGiftRow(activity: BaseActivity, onGift: (GiftItem) -> Unit) {
        if (mPanel == "gift") {
            shutdownExpressionPanel()
            return
        }
        openOrShutdownImm(activity, false)
        // Set before the request so that, if the emoji row is opened while the list loads, mPanel
        // changes and the late reply is dropped below rather than replacing the emoji row.
        mPanel = "gift"
        mDisposable.add(HttpRetrofitRequest.retrofit(HttpApiService::class.java)
            .queryGiftList()
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ result ->
                val gifts = result.data?.info?.getOrNull(0)?.giftlist ?: emptyList()
                // Gifts come from the first info entry only, so a reply without it shows an empty
                // row; the row is shown only if mPanel is still gift.
                if (mPanel == "gift") showPanel("gift", gifts.map { gift ->
                    panelItem(activity, "${gift.giftname} ${gift.needcoin}") { onGift(gift) }
                })
            }, { e ->
                LogCommon.e(TAG, "queryGiftList:${e.message}")
                ToastUtils.showShortToast(R.string.chat_gift_failed)
            }))
    }

    private fun showPanel(panel: String, items: List<View>) {
        val layout = mPanelLayout ?: return
        mPanel = panel
        layout.removeAllViews()
        // A HorizontalScrollView holds a single child, so all items go into one horizontal
        // LinearLayout inside it and a long row scrolls sideways.
        layout.addView(HorizontalScrollView(layout.context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                items.forEach { addView(it) }
            })
        })
        layout.visibility = View.VISIBLE
    }

    /**
     * Each item is a centred TextView with 24 pixels of padding on every side; a tap runs the
     * given action.
     */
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
