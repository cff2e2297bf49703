/*
 * Second login step: the phone and the expected SMS code arrive as arguments from the previous
 * page. The entered code is checked locally against that number, and a match starts
 * LoginViewModel.phoneLogin. The view model is shared through the activity and calls back
 * jumpRegisterPage for an unregistered phone; this page then passes the phone and the code on to
 * the profile page.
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
import com.belnelin.databinding.FragmentInputCodeBinding
import com.belnelin.viewmodel.LoginViewModel

/**
 * 功能描述：输入短信验证码；与服务端返回的验证码一致时用手机号登录，未注册的手机号转到完善资料页
 */
class InputCodeFragment : BaseFragment(), View.OnClickListener, LoginViewModel.OnJumpPageListener {

    companion object {
        const val ARGS_USR_PHONE = "args_usr_phone"
        const val ARGS_VERIFICATION_CODE = "args_verification_code"
    }

    /**
     * Scoped to the activity, as on the other login pages, so they all use one instance.
     */
    private val mLoginModel: LoginViewModel by lazy { ViewModelProviders.of(mActivity).get(LoginViewModel::class.java) }
    private lateinit var mBinding: FragmentInputCodeBinding
    private var phone = ""
    private var verificationCode = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        phone = arguments?.getString(ARGS_USR_PHONE) ?: ""
        // A missing key also reads as 0, since getInt returns 0 for it.
        verificationCode = arguments?.getInt(ARGS_VERIFICATION_CODE) ?: 0
        mBinding = DataBindingUtil.inflate<FragmentInputCodeBinding>(inflater, R.layout.fragment_input_code, container, false).apply {
            root.isClickable = true
            clickListener = this@InputCodeFragment
            tvInputCodePhone.text = getString(R.string.login_code_sent, phone)
        }
        return mBinding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_input_code_login -> {
                // The trimmed input must equal the code's decimal text; for example, 4821 needs
                // exactly "4821".
                if (mBinding.etInputCode.text.toString().trim() != verificationCode.toString()) {
                    showToast("验证码错误")
                    return
                }
                mLoginModel.phoneLogin(phone)
            }
        }
    }

    /** The phone is not registered yet: the user fills in a profile. */
    override fun jumpRegisterPage(verificationCode: Int) {
        val bundle = Bundle()
        bundle.putString(ARGS_USR_PHONE, phone)
        // Sent as a string, the form InputUserInfoFragment reads under ARGS_CODE.
        bundle.putString(InputUserInfoFragment.ARGS_CODE, this.verificationCode.toString())
        showKtFragment<InputUserInfoFragment>(R.id.login_container, bundle)
    }

    override fun jumpMainActivity() {}
}
