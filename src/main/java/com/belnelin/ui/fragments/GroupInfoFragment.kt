/*
 * Shows one group's details and at most five member avatars. The group id comes from the fragment
 * arguments and is passed to GroupInfoViewModel. onCreateView inflates the binding and hides the
 * title bar. onViewCreated then registers the view model, wires pull-to-refresh and two LiveData
 * observers (each one stops the refresh spinner), and starts the first load. Scrolling fades the
 * title bar in. Clicks open the member list, the join dialog or the group chat, each passing the
 * same group id.
 */
package com.belnelin.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.belnelin.R
import com.belnelin.adapter.GroupMemberAvatarAdapter
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.coremodel.datamodel.http.common.DensityUtil
import com.belnelin.coremodel.datamodel.http.entities.MemberData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.FragmentGroupInfoBinding
import com.belnelin.ui.activitys.GroupChatActivity
import com.belnelin.ui.dialog.IsJoinBlindDateGroupDialog
import com.belnelin.viewmodel.GroupInfoViewModel

@Route(path = "/app/GroupInfoFragmentKt")
class GroupInfoFragmentKt : BaseFragment(), View.OnClickListener {
    private var mBinding: FragmentGroupInfoBinding? = null
    companion object {
        const val ARGS_KEY_GROUP_ID = "args_key_group_id"
    }
    /**
     * Created lazily on first use, which is in onViewCreated, after the binding exists.
     */
    private val mGroupInfoViewModel: GroupInfoViewModel by lazy {
        ViewModelProviders.of(this).get(GroupInfoViewModel::class.java)
    }
    /**
     * The apply block binds the adapter to a five-column grid only on first access. If mBinding
     * were still null then, the RecyclerView would never receive the adapter.
     */
    private val mAdapter by lazy {
        GroupMemberAvatarAdapter().apply {
            mBinding?.groupMemberPhoto?.run {
                layoutManager = GridLayoutManager(mActivity, 5)
                adapter = this@apply
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGroupInfoBinding.inflate(inflater, container, false)
        mBinding!!.root.run {
            // Consumes taps on the root so they do not reach views underneath while this fragment
            // is stacked over others.
            isClickable = true
            mBinding?.layoutTitleBar?.run {
                alpha = 0f
                // Starts fully transparent, padded below the status bar, and titleGradient fades
                // it in as the page scrolls.
                setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)
            }
        }
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(mGroupInfoViewModel)
        mBinding?.run {
            clicklistener = this@GroupInfoFragmentKt
            swipeRefreshLayout.setOnRefreshListener {
                loadData()
            }
            mGroupInfoViewModel.liveObservableData.observe(viewLifecycleOwner, Observer {
                swipeRefreshLayout.isRefreshing = false
                // Takes the first element, or null when the list is empty or absent.
                groupInfo = it?.groupInfo?.getOrNull(0)
            })
            mGroupInfoViewModel.member.observe(viewLifecycleOwner, Observer {
                swipeRefreshLayout.isRefreshing = false
                // Show at most the first five member avatars
                val shown = ArrayList<MemberData>()
                // For example, 3 members are all copied, while 8 members keep only indices 0 to 4.
                if (it.size < 5)
                    it.forEach { i ->
                        shown.add(i)
                    }
                else
                    for (i in 0..4) {
                        shown.add(it[i])
                    }
                // addDataAll appends to the existing data; loadData clears the adapter data before
                // each request.
                mAdapter.addDataAll(shown)
                // The cover image uses the first member's avatar, and the load gets null when
                // there are no members.
                Glide.with(mFragment).asBitmap().load(it.getOrNull(0)?.avatar)
                    .into(bXiangce)
                mAdapter.notifyDataSetChanged()
            })
            // Shows the spinner until the first response arrives.
            swipeRefreshLayout.isRefreshing = true
        }
        titleGradient()
        loadData()
    }

    private fun loadData() {
        mAdapter.notifyDataSetChanged()
        mAdapter.data.clear()
        // A missing id becomes 0; the request is skipped only when there are no arguments at all.
        arguments?.getInt(ARGS_KEY_GROUP_ID, 0)?.run {
            mGroupInfoViewModel.findGroupInfoData(this)
        }
    }

    override fun onClick(v: View?) {
        val bundle = Bundle()
        // Nullable; the !! calls below throw if the fragment has no arguments.
        val gId = arguments?.getInt(ARGS_KEY_GROUP_ID, 0)
        when (v?.id) {
            com.hz.baidu.R.id.img_title_go_back -> mActivity.supportFragmentManager.popBackStack()
            R.id.mem_next -> {
                bundle.run {
                    putInt(ARGS_KEY_GROUP_ID, gId!!)
                    val containerId = R.id.group_info1
                    val fragmentTag = MemberListFragmentKt::class.java.name
                    var fragment = mActivity.supportFragmentManager.findFragmentByTag(fragmentTag)
                    // An existing instance under the same tag is removed first, so the container
                    // never holds two member lists.
                    if (fragment == null)
                        fragment = MemberListFragmentKt::class.java.newInstance()
                    else
                        mActivity.supportFragmentManager.beginTransaction()
                            .remove(fragment).commitAllowingStateLoss()
                    fragment.arguments = bundle
                    mActivity.supportFragmentManager.beginTransaction()
                        .apply {
                            setCustomAnimations(
                                com.belnelin.common.R.anim.activity_open_enter,
                                com.belnelin.common.R.anim.activity_open_exit,
                                com.belnelin.common.R.anim.activity_close_enter,
                                com.belnelin.common.R.anim.activity_close_exit
                            )
                            // add (not replace) keeps this fragment underneath, and the back stack
                            // entry lets Back remove the list again.
                            add(
                                containerId,
                                fragment,
                                fragmentTag
                            ).addToBackStack(fragmentTag).commitAllowingStateLoss()
                        }
                }
            }
            R.id.bt_content -> {
                val fragmentTag = IsJoinBlindDateGroupDialog::class.java.name
                bundle.putInt(ARGS_KEY_GROUP_ID, gId!!)
                val fragment = IsJoinBlindDateGroupDialog::class.java.newInstance()
                fragment.arguments = bundle
                // The dialog receives the group id through its arguments.
                fragment.show(mActivity.supportFragmentManager, fragmentTag)
            }
            R.id.send_message_button -> {
                bundle.putInt(ARGS_KEY_GROUP_ID, gId!!)
                val intent = Intent(mActivity, GroupChatActivity::class.java)
                intent.putExtras(bundle)
                mActivity.startActivity(intent)
            }
        }
    }

    private fun titleGradient() {
        mBinding?.run {
            nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                var alpha = scrollY.toFloat() / DensityUtil.dip2px(mActivity, 70f).toFloat()
                if (alpha > 1)
                    alpha = 1f
                mBinding?.layoutTitleBar?.run {
                    this.alpha = alpha
                }
            })
        }
    }

}
