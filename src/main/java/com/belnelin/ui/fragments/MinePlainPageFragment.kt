/*
 * Base for simple pages shown over the Mine tab: a subclass passes a layout and a title string,
 * and this class inflates the layout, pads its title bar down, sets the title and sends the back
 * button to popFragment. The layout must contain layout_title_bar, text_title_title and
 * click_title_go_back, because the findViewById results are used without null checks. Subclasses
 * that add clickable views override onClick and hand ids they do not handle back here.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.StatusBarCommon

/**
 * A page the Mine tab opens over itself: [layout] under the title bar's [title] and back button.
 * The pages whose content nothing in the project tells show only that.
 */
open class MinePlainPageFragment(
    @LayoutRes private val layout: Int,
    @StringRes private val title: Int
) : BaseFragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layout, container, false)
        // The root takes in taps so they never reach the page beneath.
        view.isClickable = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        view.findViewById<LinearLayout>(R.id.layout_title_bar)
            .setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)
        view.findViewById<TextView>(R.id.text_title_title).setText(title)
        view.findViewById<View>(R.id.click_title_go_back).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.click_title_go_back) popFragment()
    }
}

/** 粉丝团. */
class FansGroupFragmentKt : MinePlainPageFragment(R.layout.fragment_mine_plain_page, R.string.mine_fan_group)

/** 我的任务. */
class MineTaskFragmentKt : MinePlainPageFragment(R.layout.fragment_mine_plain_page, R.string.mine_job)

/** 会员中心. */
class MineVipFragmentKt : MinePlainPageFragment(R.layout.fragment_mine_plain_page, R.string.mine_vip)
