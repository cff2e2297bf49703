/*
 * Keeps chat lines in an append-only list and shows each one as a plain TextView built in code.
 * insertItem appends, notifies the single insertion and scrolls the attached RecyclerView to the
 * new last row. The scroll happens only once onAttachedToRecyclerView has run.
 */
package com.belnelin.live.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnelin.live.viewmodel.entities.LiveChatBean

/**
 * The room chat: one line per LiveChatBean, "name：content", newest at the bottom. Gift lines
 * (type 2) and the welcome line (type 3) have their own colours.
 */
class LiveChatAdapter(private val mContext: Context) : RecyclerView.Adapter<LiveChatAdapter.LineHolder>() {
    private val mData = ArrayList<LiveChatBean>()
    private var mRecyclerView: RecyclerView? = null

    class LineHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * A read-only view over the same list, so later inserts show through it.
     */
    val data: List<LiveChatBean> get() = mData

    fun insertItem(bean: LiveChatBean) {
        mData.add(bean)
        notifyItemInserted(mData.size - 1)
        // Before attachment mRecyclerView is null, so the item is still added but no scroll
        // happens.
        mRecyclerView?.scrollToPosition(mData.size - 1)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder {
        val text = TextView(mContext)
        // 4 dp converted to pixels. At density 2.0 this is 8 px, giving 16 px left and right and 8
        // px top and bottom.
        val padding = (4 * mContext.resources.displayMetrics.density).toInt()
        text.setPadding(padding * 2, padding, padding * 2, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return LineHolder(text)
    }

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        val bean = mData[position]
        // A null or empty name drops the prefix and leaves only the content.
        holder.text.text = if (bean.userNiceName.isNullOrEmpty()) bean.content else "${bean.userNiceName}：${bean.content}"
        holder.text.setTextColor(when (bean.type) {
            2 -> Color.parseColor("#FFD24D")
            3 -> Color.parseColor("#7FD7FF")
            else -> Color.WHITE
        })
    }

    override fun getItemCount(): Int = mData.size
}
