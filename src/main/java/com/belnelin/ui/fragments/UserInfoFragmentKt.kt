/*
 * Shows another user's profile page. onViewCreated binds the inflated view, wires clicks, attaches
 * the gift grid adapter, starts observing UserInfoViewModel and then asks it for the profile and
 * the received gifts. Profile results fill the binding's userData and the title and end the
 * pull-to-refresh; gift results go to an observer built around the same adapter. The more button
 * and the guardian row open new fragments in main_fragment_container carrying the user id.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.belnelin.R
import com.belnelin.adapter.OtherUserGiftsAdapter
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.FragmentUserInfoMessageBinding
import com.belnelin.live.ui.fragments.GuardianListFragment
import com.belnelin.viewmodel.UserInfoViewModel

/**
 * @description: 他人主页: the user args_key_user_id's profile and the gifts they received; "more"
 * opens the report / blacklist menu (TitleMoreFragment), 守护 the user's guardian list (GuardianListFragment).
 */
class UserInfoFragmentKt : BaseFragment(), View.OnClickListener {

    private var mBinding: FragmentUserInfoMessageBinding? = null
    private val mAdapter = OtherUserGiftsAdapter()

    private val mViewModel: UserInfoViewModel by lazy {
        ViewModelProviders.of(this)[UserInfoViewModel::class.java]
    }

    /**
     * A getter, not a stored value, so each read takes the id from the arguments again, defaulting
     * to 0.
     */
    private val mUserId: Int
        get() = arguments?.getInt("args_key_user_id", 0) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_info_message, container, false).apply {
            // Clickable so taps do not reach the page underneath.
            isClickable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view inflated in onCreateView; the binding is kept so onClick can read
        // userData later.
        mBinding = DataBindingUtil.bind(view)
        mBinding?.run {
            root.setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)
            clicklistener = this@UserInfoFragmentKt
            // The 守护 row (id only, no binding expression) opens the user's guardian list.
            llUserGuard.setOnClickListener(this@UserInfoFragmentKt)
            // The gift grid has four columns.
            rvGiftsList.layoutManager = GridLayoutManager(mActivity, 4)
            rvGiftsList.adapter = mAdapter

            // Pulling reloads the profile; the gifts load once.
            nestedScrollView.setOnRefreshListener { mViewModel.findUserInfo(mUserId) }
            // Every profile result ends the refresh spinner; a null result clears userData and the
            // title instead of leaving the old ones.
            mViewModel.liveObservableData.observe(viewLifecycleOwner, Observer {
                userData = it?.other_user_info
                textTitleTitle.text = it?.other_user_info?.user_nicename
                nestedScrollView.finishRefresh()
            })
            mViewModel.giftlist.observe(viewLifecycleOwner, UserFragmentGiftsObserver(mAdapter))
        }
        mViewModel.findUserInfo(mUserId)
        mViewModel.findUserGiftsRecv(mUserId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_title_go_back -> popFragment()
            R.id.img_click_title_more -> showKtFragment<TitleMoreFragment>(R.id.main_fragment_container, Bundle().apply {
                putInt("args_key_user_id", mUserId)
                // Passes whichever profile is bound at tap time, which is null until the first
                // profile result arrives.
                putSerializable("args_key_user_info", mBinding?.userData)
            })
            R.id.ll_user_guard -> showKtFragment<GuardianListFragment>(R.id.main_fragment_container, Bundle().apply {
                putInt("args_key_user_id", mUserId)
            })
        }
    }
}
