/*
 * First login step: the entered phone is checked for length, and
 * LoginViewModel.loadVerificationCode requests the SMS code. The view model's jumpRegisterPage
 * callback then opens InputCodeFragment with the phone and the code it received.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.FragmentLoginRegisteredBinding
import com.belnelin.viewmodel.LoginViewModel

/**
 * 功能描述：手机号登录/注册，第一步：输入手机号，获取验证码
 */
class LoginRegisteredFragment : BaseFragment(), View.OnClickListener, LoginViewModel.OnJumpPageListener {

    // The login screen's view model: the screen hands its jumpRegisterPage to the page on top.
    private val mLoginModel: LoginViewModel by lazy { ViewModelProviders.of(mActivity).get(LoginViewModel::class.java) }
    private lateinit var mBinding: FragmentLoginRegisteredBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate<FragmentLoginRegisteredBinding>(inflater, R.layout.fragment_login_registered, container, false).apply {
            // A clickable root keeps taps from reaching the login screen beneath.
            root.isClickable = true
            clickListener = this@LoginRegisteredFragment
        }
        return mBinding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_login_get_code -> {
                val phone = mBinding.etLoginPhone.text.toString().trim()
                // Only the length is checked: exactly 11 characters after trimming, whether they
                // are digits or not.
                if (phone.length != 11) {
                    showToast("请输入正确的手机号")
                    return
                }
                // The next page opens only from the callback, not here.
                mLoginModel.loadVerificationCode(phone)
            }
        }
    }

    /** The code was sent: the next page asks for it. */
    override fun jumpRegisterPage(verificationCode: Int) {
        val bundle = Bundle()
        // The phone is read from the field again, so an edit made while the code was on its way is
        // what gets passed on.
        bundle.putString(InputCodeFragment.ARGS_USR_PHONE, mBinding.etLoginPhone.text.toString().trim())
        // Stored as an Int, which InputCodeFragment compares with the user's entry.
        bundle.putInt(InputCodeFragment.ARGS_VERIFICATION_CODE, verificationCode)
        showKtFragment<InputCodeFragment>(R.id.login_container, bundle)
    }

    override fun jumpMainActivity() {}
}
