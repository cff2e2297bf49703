/*
 * One-click login with a number known without typing. The phone is resolved once in onCreateView
 * and shown, and the login button passes it straight to LoginViewModel.phoneLogin with no code
 * step. An unregistered number moves on to the profile page with only the phone.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belnelin.R
import com.belnelin.common.SMSCore
import com.belnelin.common.base.BaseFragment
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.FragmentLocalOneClickLoginBinding
import com.belnelin.viewmodel.LoginViewModel

/**
 * 功能描述：本机号码一键登录（号码来自 "args_usr_phone"，没有时用短信里读到的本机号码）；未注册的号码转到完善资料页
 */
class LocalOneClickLoginFragment : BaseFragment(), View.OnClickListener, LoginViewModel.OnJumpPageListener {

    /**
     * Scoped to the activity, as on the other login pages, so they all use one instance.
     */
    private val mLoginModel: LoginViewModel by lazy { ViewModelProviders.of(mActivity).get(LoginViewModel::class.java) }
    private lateinit var mBinding: FragmentLocalOneClickLoginBinding
    private var phone = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An argument that is null or empty falls back to SMSCore.PhoneNumber; for example, ""
        // gives that number.
        phone = arguments?.getString("args_usr_phone").takeUnless { it.isNullOrEmpty() } ?: SMSCore.PhoneNumber
        mBinding = DataBindingUtil.inflate<FragmentLocalOneClickLoginBinding>(inflater, R.layout.fragment_local_one_click_login, container, false).apply {
            root.isClickable = true
            clickListener = this@LocalOneClickLoginFragment
            tvOneClickPhone.text = phone
        }
        return mBinding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // No check is made on the number here; an empty one is passed on as it is.
            R.id.tv_one_click_login -> mLoginModel.phoneLogin(phone)
        }
    }

    /** The number is not registered yet: the user fills in a profile (no SMS code for the phone's own number). */
    override fun jumpRegisterPage(verificationCode: Int) {
        val bundle = Bundle()
        bundle.putString(InputCodeFragment.ARGS_USR_PHONE, phone)
        // ARGS_CODE is left out, so the profile page registers with a null code.
        showKtFragment<InputUserInfoFragment>(R.id.login_container, bundle)
    }

    override fun jumpMainActivity() {}
}
