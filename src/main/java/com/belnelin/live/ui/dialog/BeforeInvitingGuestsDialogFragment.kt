/*
 * Shows a bottom-anchored dialog in which the user picks guests to invite before starting a live
 * stream, using four tabbed lists of the same child fragment type. onCreate sets the base class's
 * window options, onCreateView inflates the binding, and onViewCreated builds the four children,
 * each with a different find-type argument, and wires them to a ViewPager2 and TabLayout. The
 * start-live click reads the selected users back from those children, and a touch listener lets
 * the user drag the panel down to close it.
 */
package com.belnelin.live.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belnelin.common.base.BaseDialogFragment
import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.common.DensityUtil
import com.belnelin.live.R
import com.belnelin.live.adapter.ViewPager2Adapter
import com.belnelin.live.databinding.DialogBeforeInvitingBinding
import com.belnelin.live.ui.fragments.ChildBeforeInvitingFragment
import kotlin.math.roundToInt

/**
 * 类注释: 开播前邀请嘉宾
 *
 */

class BeforeInvitingGuestsDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var mBinding: DialogBeforeInvitingBinding
    private val TAG = javaClass.simpleName
    /**
     * Indexed by tab position, so it needs one entry per item in fragments (four).
     */
    private val titles by lazy {
        arrayOf("关注", "互关", "粉丝", "新人")
    }

    private val fragments by lazy {
        ArrayList<Fragment>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog height is the screen height divided by 1.3, for example 2340 / 1.3 = 1800 px,
        // with full width and bottom gravity.
        mHeight = (DensityUtil.getScreenHeight(mActivity) / 1.3).roundToInt()  //自定义宽高
        mWidth = ViewGroup.LayoutParams.MATCH_PARENT
        mWindowAnimations = R.style.bottomToTopAnim //设置进出动画
        isBgTransparent = true //false即普通,true即透明
        isHiddenTitle = true //是否隐藏标题
        mGravity = Gravity.BOTTOM
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_before_inviting,
            container,
            false
        )
        // Routes clicks from the layout's bound click handler into onClick below.
        mBinding.setClickListener(this@BeforeInvitingGuestsDialogFragment)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 移动关闭
        moveShutdown()
        // ----------------------------添加数据到fragment中-----------------------------------
        val curLiveArguments = Bundle().apply {
            putInt(
                ChildBeforeInvitingFragment.ARGS_KEY_FIND_TYPE,
                ChildBeforeInvitingFragment.KEY_TYPE_CUR_LIVE
            )
        }
        // Looks up a child by its class-name tag, or else creates one reflectively; the Bundle set
        // on the next line picks which list it loads.
        val curLiveFragment = childFragmentManager.findFragmentByTag(ChildBeforeInvitingFragment::class.java.name)
            ?: ChildBeforeInvitingFragment::class.java.newInstance()
        curLiveFragment.arguments = curLiveArguments
        fragments.add(curLiveFragment)
        val groupArguments = Bundle().apply {
            putInt(
                ChildBeforeInvitingFragment.ARGS_KEY_FIND_TYPE,
                ChildBeforeInvitingFragment.KEY_TYPE_GROUP
            )
        }
        val groupFragment = childFragmentManager.findFragmentByTag(ChildBeforeInvitingFragment::class.java.name)
            ?: ChildBeforeInvitingFragment::class.java.newInstance()
        groupFragment.arguments = groupArguments
        fragments.add(groupFragment)
        val likeMeArguments = Bundle().apply {
            putInt(
                ChildBeforeInvitingFragment.ARGS_KEY_FIND_TYPE,
                ChildBeforeInvitingFragment.KEY_TYPE_LIKE_ME
            )
        }
        val likeMeFragment = childFragmentManager.findFragmentByTag(ChildBeforeInvitingFragment::class.java.name)
            ?: ChildBeforeInvitingFragment::class.java.newInstance()
        likeMeFragment.arguments = likeMeArguments
        fragments.add(likeMeFragment)
        val recommendArguments = Bundle().apply {
            putInt(
                ChildBeforeInvitingFragment.ARGS_KEY_FIND_TYPE,
                ChildBeforeInvitingFragment.KEY_TYPE_RECOMMEND
            )
        }
        val recommendFragment = childFragmentManager.findFragmentByTag(ChildBeforeInvitingFragment::class.java.name)
            ?: ChildBeforeInvitingFragment::class.java.newInstance()
        recommendFragment.arguments = recommendArguments
        fragments.add(recommendFragment)
        // ----------------------------添加数据到fragment中-----------------------------------
        mBinding.viewPager2Id.adapter = ViewPager2Adapter(childFragmentManager, lifecycle, fragments)
        TabLayoutMediator(mBinding.tabLayoutId, mBinding.viewPager2Id, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // Tab position matches the fragments index, so each tab takes its title from the
                // same slot.
                LogCommon.d(TAG, titles[position])
                tab.text = titles[position]
            }
        }).attach()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clickStartLiveId -> {//开始直播
                // Gathers each child's selection through its callback; the Toast reads this list
                // right after the loop, so it shows what the callbacks have added by then.
                val selectedUsers = arrayListOf<Any>()
                // The cast holds because onViewCreated only adds ChildBeforeInvitingFragment
                // instances.
                fragments.forEach {
                    (it as ChildBeforeInvitingFragment).getSelectedUser { userList ->
                        selectedUsers.addAll(userList)
                    }
                }
                Toast.makeText(context, "邀请的用户列表:$selectedUsers", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun moveShutdown() {
        var lastY = 0
        var offsetY = 0
        mBinding.layoutId.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastY = event.y.toInt()

                    }
                    MotionEvent.ACTION_MOVE -> {
                        // The new translation keeps the touch point under the finger: with top 0,
                        // lastY 100 and event.y 150, offsetY is 50; once moved, the same finger
                        // spot gives event.y 100, so 50 + 100 - 100 stays 50.
                        offsetY = (v.y + event.y - lastY).toInt()
                        // Only downward drags move the panel; upward motion leaves it where it is.
                        if (offsetY > 0) {
                            v.translationY = offsetY.toFloat()
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (offsetY > 0) {
                            // Releasing within a third of the height snaps back, and dragging
                            // further closes: for a height of 1800 the limit is 600 px.
                            if (offsetY < v.height / 3) {
                                v.animate().translationY(0f).start()
                            } else {
                                dismiss()
                            }
                        }
                    }
                }
                // Consuming every event keeps the MOVE and UP events coming to this listener after
                // DOWN.
                return true
            }
        })
    }
}
