/*
 * Shows a guardian ranking screen for the user whose id comes in the fragment arguments.
 * onViewCreated binds the layout, styles a transparent title bar, and attaches an adapter backed
 * by the fragment's mData list. It then resets paging state, asks CharismaViewModel for page 0,
 * and observes its live data through OnViewCreatedObserver. progressFirstThree fills three fixed
 * top slots from a list. onDestroy replaces the colorPrimary navigation color set in onViewCreated
 * with white.
 */
package com.belnelin.live.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.belnelin.R
import com.belnelin.adapter.RGuardianListAdapter
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.FragmentGuardianListBinding
import com.belnelin.viewmodel.CharismaViewModel

class GuardianListFragment : BaseFragment(), View.OnClickListener {
    private var mBinding: FragmentGuardianListBinding? = null
    /**
     * Set back to true each time the view is created, before the first page is requested.
     */
    var isFirstIn = true
    /**
     * Backing list handed to the adapter; it is cleared on every view creation, so rows from an
     * earlier view do not carry into a recreated one.
     */
    val mData = ArrayList<OtherUserInfoData>()
    /**
     * Created on first access and scoped to this fragment through ViewModelProviders.of(this), so
     * it outlives view recreation while the fragment lives.
     */
    private val mViewModle: CharismaViewModel by lazy {
        ViewModelProviders.of(this).get(CharismaViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A clickable root consumes touches on its empty areas instead of letting them reach views
        // behind this fragment.
        return inflater.inflate(R.layout.fragment_guardian_list, container, false).also {
            it.isClickable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null when the view carries no data binding; in that case none of the setup
        // below runs and mBinding stays null.
        mBinding = DataBindingUtil.bind<FragmentGuardianListBinding>(view)?.also {
            setNavigationColor(resources.getColor(com.belnelin.live.R.color.colorPrimary))
            it.clickListener = this
            // Top padding equal to the status bar height keeps the title bar content below the
            // status bar area.
            it.includeTitle.layoutTitleBar.setPadding(
                0,
                StatusBarCommon.findStatusBarHeight(mActivity),
                0,
                0
            )
            it.includeTitle.layoutTitleBar.setBackgroundColor(Color.TRANSPARENT)
            it.includeTitle.textTitleTitle.text = "守护榜"
            it.includeTitle.textTitleTitle.setTextColor(resources.getColor(R.color.white))

            it.apptvInfo.visibility = View.GONE

            val mAdater = RGuardianListAdapter()
            mAdater.setData(mData)
            it.recyclerView.layoutManager = LinearLayoutManager(mActivity)
            it.recyclerView.itemAnimator = DefaultItemAnimator()
            it.recyclerView.adapter = mAdater

            // size is read before clear so the adapter can be told how many rows vanished: 12 old
            // rows give notifyItemRangeRemoved(0, 12), and a first visit gives 0.
            var size = mData.size
            // The fragment must be created with an arguments bundle or this throws; a missing key
            // yields the Bundle default of 0.
            val touId = arguments!!.getInt("args_key_user_id")
            var page = 0
            mData.clear()
            isFirstIn = true
            // Paging in the view model is reset together with the list so loading restarts from
            // the first page.
            mViewModle.curPage = 0
            mAdater.notifyItemRangeRemoved(0, size)
            mViewModle.loadGuardianListData(touId, page)
            // Bound to viewLifecycleOwner, so the observer is removed when this view is destroyed,
            // not only when the fragment is.
            mViewModle.liveObservableData.observe(viewLifecycleOwner,
                OnViewCreatedObserver(it, mAdater, this)
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        setNavigationColor(resources.getColor(R.color.white))
    }

    /**
     * Fills slots one to three, in list order, with avatar, nickname and sum_pay, and makes each
     * filled slot visible. Entries past index 2 are ignored; with two entries the third slot is
     * left as it was. Must run while the view exists, since requireView throws otherwise.
     */
    fun progressFirstThree(list: ArrayList<OtherUserInfoData>) {
        fun loadingData(
            avatarImageView: ImageView,
            userNameTextView: AppCompatTextView,
            ybTextView: AppCompatTextView,
            entity: OtherUserInfoData
        ) {
            Glide.with(mActivity)
                .asBitmap()
                .load(entity.avatar)
                .into(avatarImageView)
            userNameTextView.text = entity.user_nicename
            ybTextView.text = entity.sum_pay.toString()
        }

        list.forEachIndexed() { index, otherUserInfoData ->
            when (index) {
                0 -> {
                    loadingData(
                        requireView().findViewById(R.id.imgAvatar1Id),
                        requireView().findViewById(R.id.textUserName1Id),
                        requireView().findViewById(R.id.textYb1Id),
                        otherUserInfoData
                    )
                    requireView().findViewById<LinearLayout>(R.id.first).visibility =
                        View.VISIBLE
                }
                1 -> {
                    loadingData(
                        requireView().findViewById(R.id.imgAvatar2Id),
                        requireView().findViewById(R.id.textUserName2Id),
                        requireView().findViewById(R.id.textYb2Id),
                        otherUserInfoData
                    )
                    requireView().findViewById<LinearLayout>(R.id.second).visibility =
                        View.VISIBLE
                }
                2 -> {
                    loadingData(
                        requireView().findViewById(R.id.imgAvatar3Id),
                        requireView().findViewById(R.id.textUserName3Id),
                        requireView().findViewById(R.id.textYb3Id),
                        otherUserInfoData
                    )
                    requireView().findViewById<LinearLayout>(R.id.third).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the title bar's back button is handled; it pops the hosting activity's fragment
            // back stack.
            com.belnelin.live.R.id.click_title_go_back -> mActivity.supportFragmentManager.popBackStack()
        }
    }
}
