/*
 * A plain Fragment laid out as a bottom sheet. onCreateView builds one checkbox per recipient and
 * an empty gift container; onViewCreated fetches the catalogue, and showGifts fills the container
 * with grids. A gift tap, or a tap outside the panel, removes the fragment, and onDestroyView
 * disposes the request.
 */
package com.belnelin.live.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.live.R
import com.belnelin.live.adapter.GiftEntity
import com.belnelin.live.adapter.GridViewAdapter
import com.belnelin.live.adapter.Model
import com.belnelin.live.entities.LiveUserInfo
import com.belnelin.live.service.LiveApi
import io.reactivex.disposables.Disposable

/**
 * The gift panel over a live room: the people in the room to send to (argument "list", the anchor
 * ticked) and the gift catalogue (Live.changeGift). Tapping a gift hands it and the ticked people
 * to onSelected's callback and closes the panel. The gifts stand in grids of eight (GridViewAdapter), one
 * under another.
 */
class GiftDialogFragments : Fragment() {
    /**
     * Null until onSelected is called. Until then a gift tap still closes the panel but reports
     * nothing.
     */
    private var mOnSelected: ((GiftEntity.Gift, List<LiveUserInfo>) -> Unit)? = null
    /**
     * Keeps argument order, so the recipients passed on follow the "list" order; keys count by
     * identity.
     */
    private val mChecked = LinkedHashMap<LiveUserInfo, CheckBox>()
    private var mGifts: LinearLayout? = null
    private var mDisposable: Disposable? = null

    fun onSelected(cb: (GiftEntity.Gift, List<LiveUserInfo>) -> Unit) {
        mOnSelected = cb
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val panel = LinearLayout(context)
        panel.orientation = LinearLayout.VERTICAL
        panel.setBackgroundColor(ContextCompat.getColor(context, R.color.live_sheet_bg))
        // A missing argument gives an empty list: no checkboxes, only the gift grids.
        @Suppress("UNCHECKED_CAST")
        val users = arguments?.getSerializable("list") as? ArrayList<LiveUserInfo> ?: ArrayList()
        for (user in users) {
            val box = CheckBox(context)
            box.text = user.userNickname ?: user.userID
            // The anchor starts ticked, so an untouched panel sends to the anchor.
            box.isChecked = user.isAchor
            mChecked[user] = box
            panel.addView(box)
        }
        mGifts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        panel.addView(mGifts)
        // The panel sits at the bottom; a tap above it closes it.
        return FrameLayout(context).apply {
            isClickable = true
            setOnClickListener { close() }
            addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the first info entry's giftlist is used. A null anywhere along that path shows no
        // grids, and a failed request is only printed.
        mDisposable = HttpRetrofitRequest.retrofit(LiveApi::class.java).queryGiftList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe({ result ->
                    showGifts(result.data?.info?.firstOrNull()?.giftlist ?: emptyList())
                }, { it.printStackTrace() })
    }

    private fun showGifts(gifts: List<GiftEntity.Gift>) {
        // The icons come as URLs, while the grid shows drawables: each gift gets the gift icon.
        val models = gifts.map { Model(getString(R.string.live_gift_row, it.giftname, it.needcoin), R.drawable.ic_live_send_gift) }
        // Ceiling of size/8: 17 gifts make (17+7)/8 = 3 grids, and an empty list makes none.
        for (page in 0 until (models.size + 7) / 8) {
            val adapter = GridViewAdapter(requireContext(), models, page)
            val grid = GridView(requireContext())
            // Four columns, so a page of eight fills two rows.
            grid.numColumns = 4
            grid.adapter = adapter
            // The item id indexes both models and gifts, which share their order because models is
            // mapped from gifts.
            grid.setOnItemClickListener { _, _, _, id ->
                models[id.toInt()].isSelected = true
                adapter.notifyDataSetChanged()
                val to = mChecked.filterValues { it.isChecked }.keys.toList()
                // With no box ticked nothing is reported, but the panel still closes.
                if (to.isNotEmpty()) mOnSelected?.invoke(gifts[id.toInt()], to)
                close()
            }
            mGifts?.addView(grid)
        }
    }

    private fun close() {
        // Allowing state loss lets the panel close even after the activity has saved its state.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the request, so its result no longer reaches showGifts.
        mDisposable?.dispose()
    }
}
