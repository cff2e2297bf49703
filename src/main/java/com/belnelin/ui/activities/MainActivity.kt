/*
 * Hosts the app's tab pages and keeps the nav, the unread badge and the live card in step with
 * their data. onCreate wires the binding, starts the live-room and page loads through two view
 * models, and registers with EventBus and the chat connection. Each page list MainViewModel emits
 * replaces the ViewPager2 adapter. Every page change, by swipe or nav click, sets NavSelected from
 * navOfPage. The badge is recounted from the database on resume and on every EventBusMessage.
 */
package com.belnelin.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belnelin.R
import com.belnelin.common.NavConstant
import com.belnelin.common.base.BaseActivity
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.extension.showKtFragmentArguments
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.databinding.ActivityMainBinding
import com.belnelin.openfire.entity.EventBusMessage
import com.belnelin.openfire.smack.util.IMCommon
import com.belnelin.ui.fragments.YouMayAlsoLikeFragmentKt
import com.belnelin.viewmodel.BlindDateViewModel
import com.belnelin.viewmodel.MainViewModel
import com.belnelin.viewmodel.entities.LiveBlindEntity
import com.belnelin.viewmodel.entities.LiveSubscriptEntity
import com.belnelin.viewmodel.entities.NavSelected
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: MainViewModel's five tab pages in a ViewPager2, the bottom nav switching them,
 * the daily check-in and the unread total on the messages nav (counted again when shown, and on every chat
 * event: a message received, sessions read or deleted). Sub-pages are added over it into main_fragment_container, the root.
 * The floating card shows the first room live now and opens "you may also like".
 */
class MainActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityMainBinding

    private val mMainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    /**
     * Bound to the layout, which reads selectedNav; the page-change callback and showPages are the
     * only writers.
     */
    private val mNavSelected = NavSelected()

    /** The nav value of each page, in the tab order. */
    private val navOfPage = arrayOf(NavConstant.NONE, NavConstant.NAV_XIANG_QIN, NavConstant.NAV_QIAN_YUAN,
            NavConstant.NAV_MSG, NavConstant.NAV_MINE)

    private val mLiveViewModel: BlindDateViewModel by lazy {
        ViewModelProviders.of(this).get(BlindDateViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mBinding.navConstant = NavConstant
        mBinding.navSelected = mNavSelected
        mBinding.clickListener = this
        mBinding.clickToYouMayAlsoLikeId.setOnClickListener {
            showKtFragmentArguments(YouMayAlsoLikeFragmentKt(), R.id.main_fragment_container, Bundle())
        }
        // Only the first room feeds the card. An empty list leaves the card as it was, with its
        // label only.
        mLiveViewModel.liveObservableData.observe(this, Observer { rooms -> rooms.firstOrNull()?.let { showLive(it) } })
        mLiveViewModel.loadLiveList()
        // position indexes navOfPage directly, so MainViewModel must give at most five pages, one
        // per entry, in the same order.
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mNavSelected.selectedNav = navOfPage[position]
            }
        })
        mMainViewModel.liveObservableData.observe(this, Observer { fragments -> showPages(fragments) })
        lifecycle.addObserver(mMainViewModel)
        mMainViewModel.findSignInData(this)
        // Registered here and unregistered only in onDestroy, so badge recounts keep arriving
        // while the screen sits stopped behind others.
        EventBus.getDefault().register(this)
        // The chat login (as the chat screens start it): messages reach the messages tab while the user is here.
        IMCommon.checkConnection()
    }

    override fun onResume() {
        super.onResume()
        // The badge is recounted on every return as well as on events, so it is current whenever
        // the screen shows.
        showUnreadTotal()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusSubscribe(msg: EventBusMessage<Any>) {
        showUnreadTotal()
    }

    private fun showUnreadTotal() {
        RoomDBHelp.queryUnreadMessageCount { count ->
            mBinding.unreadNewsLogo.visibility = if (count <= 0) View.GONE else View.VISIBLE
            // Above zero the badge shows the count, capped in text: 998 shows "998", while 999 and
            // 1200 both show "999+".
            mBinding.unreadNewsLogo.text = if (count >= 999) "999+" else count.toString()
        }
    }

    private fun showPages(fragments: List<BaseFragment>) {
        // A new adapter is made for each emission, and createFragment hands back the list's own
        // instances rather than making new ones.
        mBinding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Sets the nav straight from the current item, so it matches the pages as soon as they are
        // shown.
        mNavSelected.selectedNav = navOfPage[mBinding.viewPager2.currentItem]
    }

    /** The card: the room's photo (shown only now; with no room live the card shows its label only) and its anchor. */
    private fun showLive(room: LiveBlindEntity) {
        // A fresh LiveSubscriptEntity each time, with only the photo and name filled from the
        // room.
        mBinding.live = LiveSubscriptEntity().apply {
            liveroom_photo = room.photo
            liveroom_names = room.user_nicename
        }
        // The photo has no id: it is the card's first child.
        mBinding.clickToYouMayAlsoLikeId.getChildAt(0).visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        // One listener serves the five nav views; the view clicked tells the page.
        val page = when (v) {
            mBinding.navDynamic -> 0
            mBinding.navXiangQin -> 1
            mBinding.navQianYuan -> 2
            mBinding.navMsg -> 3
            mBinding.navMine -> 4
            else -> return
        }
        // false skips the smooth scroll past the pages between. onPageSelected still fires when
        // the page changes, and it updates the nav.
        mBinding.viewPager2.setCurrentItem(page, false)
    }

    /** The pages over this screen start the album from it: its answers go on to them. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment in the manager gets every result with no filter on requestCode, so each
        // must check its own code.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
