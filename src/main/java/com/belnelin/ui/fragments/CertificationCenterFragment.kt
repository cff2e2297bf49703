/*
 * Shows the user's WeChat, phone and identity certification status and handles taps on those rows.
 * On view creation it binds the layout, links pull-to-refresh to a status request on the view
 * model, and observes the result to fill the three status texts and end the refresh. It then
 * starts a refresh at once, so the first load needs no user action. The latest status is kept in a
 * field that the click handler reads, and the caller can register a callback through
 * finishCallBack to receive the verified value on going back.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.FragmentMineCertificationCenterBinding
import com.belnelin.viewmodel.CertificationViewModel
import com.belnelin.viewmodel.entities.CertificationEntity

/**
 * @description: 认证中心
 */
class CertificationCenterFragmentKt : BaseFragment(), View.OnClickListener
{

    // Null until onViewCreated binds the inflated view.
    private var mBinding: FragmentMineCertificationCenterBinding? = null
    // Defaults to a no-op, so going back before any callback is registered invokes nothing.
    private var callBack: (Int?) -> Unit = {}
    // Last status delivered by the observer; null until the first load completes.
    private var mCertificationStatus: CertificationEntity? = null

    private val mViewModel: CertificationViewModel by lazy {
        ViewModelProviders.of(this).get(CertificationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // A clickable root consumes touches, so they do not reach views lying beneath this one.
        return inflater.inflate(R.layout.fragment_mine_certification_center, container, false).apply {
            this.isClickable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Uses bind rather than inflate because onCreateView already inflated the view.
        mBinding = DataBindingUtil.bind(view)
        mBinding?.run {
            this.clickListener = this@CertificationCenterFragmentKt
            // Top padding equals the status bar height, so the title bar sits below it.
            this.includeTitle.layoutTitleBar.setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)
            this.includeTitle.textTitleTitle.text = "认证中心"

            this.smartRefreshLayout.run {
                this.setOnRefreshListener {
                    mViewModel.findCerStatus()
                }
            }
            // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
            mViewModel.liveDataCerStatus.observe(viewLifecycleOwner, Observer {
                mCertificationStatus = it
                this.textWxStatus.text =
                    if (it.openid.isNullOrEmpty()) "未认证"
                    else "已认证"
                this.textPhoneStatus.text =
                    if (it.user_login.isNullOrEmpty()) "未认证"
                    else it.user_login
                // verified 0 shows 未认证 and 2 shows 审核中; any other value, including 1 or null,
                // shows 已认证.
                this.textAuthStatus.text =
                    if (it.verified == 0) "未认证"
                    else if (it.verified == 2) "审核中" else
                        "已认证"
                this.smartRefreshLayout.finishRefresh()
            })
            // Triggers the refresh listener above, which makes the initial status request.
            this.smartRefreshLayout.autoRefresh()
        }
    }

    // Replaces any earlier callback, and calling it with no argument resets it to a no-op.
    fun finishCallBack(callback: ((Int?) -> Unit) = {}): Unit
    {
        this.callBack = callback
    }

    override fun onClick(v: View?): Unit
    {
        when (v?.id) {
            R.id.click_title_go_back -> {
                // The callback fires only when both the status and verified are non-null, but the
                // back stack is popped in every case.
                mCertificationStatus?.run {
                    verified?.run {
                        callBack.invoke(this)
                    }
                }
                mActivity.supportFragmentManager.popBackStack()
            }
            R.id.click_certification_wx -> {
               // If openid is empty or no status has loaded yet, the tap does nothing.
               if(!mCertificationStatus?.openid.isNullOrEmpty())
                    Toast.makeText(mActivity, "已绑定微信", Toast.LENGTH_SHORT).show()
            }
            R.id.click_certification_qq -> {
                Toast.makeText(mActivity, "未完成的功能!", Toast.LENGTH_SHORT).show()
            }
            R.id.click_certification_phone -> {
                if(!mCertificationStatus?.user_login.isNullOrEmpty())
                    Toast.makeText(mActivity, "已绑定手机号", Toast.LENGTH_SHORT).show()

            }
            R.id.click_certification_identity -> {
                // A null status (not yet loaded) and 0 both fall through to the else branch, which
                // opens the identity screen.
                val status = mCertificationStatus?.verified
                if (status == 1)
                    Toast.makeText(mActivity, "已进行身份认证", Toast.LENGTH_SHORT).show()
                else if (status == 2)
                    Toast.makeText(mActivity, "正在审核！", Toast.LENGTH_SHORT).show()
                else {
                    // Drop any existing instance, then push a fresh one onto the back stack
                    val fragmentName = CertificationIdentityFragmentKt::class.java.name
                    var fragment: Fragment? = mActivity.supportFragmentManager.findFragmentByTag(fragmentName)
                    if (fragment == null) {
                        fragment = CertificationIdentityFragmentKt::class.java.newInstance()
                    } else {
                        // commitAllowingStateLoss does not throw if the activity state is already
                        // saved, but the transaction may then be lost.
                        mActivity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                    }
                    // Replaces any earlier arguments with an empty bundle.
                    fragment.arguments = Bundle()
                    // The four animations are enter, exit, pop-enter and pop-exit. The tagged
                    // back-stack entry lets back navigation return here.
                    mActivity.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.anim_in_by_right, R.anim.anim_out_by_left,
                            R.anim.anim_in_by_left, R.anim.anim_out_by_right
                        )
                        .add(R.id.main_fragment_container, fragment, fragmentName)
                        .addToBackStack(fragmentName)
                        .commitAllowingStateLoss()
                }
            }
            R.id.click_certification_matchmaker -> {
                Toast.makeText(mActivity, "未完成的功能!", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
