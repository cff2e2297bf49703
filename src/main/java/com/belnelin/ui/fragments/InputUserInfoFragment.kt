/*
 * Registers a new account from a nickname and a sex choice, then logs in with the same phone. The
 * phone arrives under InputCodeFragment.ARGS_USR_PHONE, and the code, when there is one, under
 * ARGS_CODE. register checks the two fields in order and stops with a toast at the first one
 * missing. The HttpApi.register call runs through RxSchedulers and is kept in mDisposable, which
 * onDestroy clears.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.FragmentInputUserInfoBinding
import com.belnelin.service.HttpApi
import com.belnelin.viewmodel.LoginViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * 功能描述：注册：填写昵称和性别；注册成功后用该手机号登录（登录成功进入主界面）
 */
class InputUserInfoFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /** The SMS code the user confirmed; absent for the phone's own number (one-click login). */
        const val ARGS_CODE = "args_code"
    }

    private val mLoginModel: LoginViewModel by lazy { ViewModelProviders.of(mActivity).get(LoginViewModel::class.java) }
    /**
     * Holds the registration request so it can be dropped when the fragment is destroyed.
     */
    private val mDisposable = CompositeDisposable()
    private lateinit var mBinding: FragmentInputUserInfoBinding
    private var phone = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An absent phone becomes an empty string, which is then sent as it is.
        phone = arguments?.getString(InputCodeFragment.ARGS_USR_PHONE) ?: ""
        mBinding = DataBindingUtil.inflate<FragmentInputUserInfoBinding>(inflater, R.layout.fragment_input_user_info, container, false).apply {
            root.isClickable = true
            clickListener = this@InputUserInfoFragment
        }
        return mBinding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_user_info_register -> register()
        }
    }

    private fun register() {
        val nickname = mBinding.etUserNickname.text.toString().trim()
        if (nickname.isEmpty()) {
            showToast("请输入昵称")
            return
        }
        // 1 男，2 女
        val sex = when (mBinding.rgUserSex.checkedRadioButtonId) {
            R.id.rb_user_sex_man -> 1
            R.id.rb_user_sex_woman -> 2
            else -> {
                showToast("请选择性别")
                return
            }
        }
        // ARGS_CODE is read at send time and is passed as null when absent; sex is 1 or 2, as the
        // when above decides.
        mDisposable.add(HttpRetrofitRequest.retrofit(HttpApi::class.java)
                .register(phone, arguments?.getString(ARGS_CODE), nickname, sex)
                .compose(RxSchedulers.applySchedulers())
                .subscribe({ result ->
                    if (result.data?.code == 0) {
                        // A code of 0 in the result's data means the account was registered; the
                        // login then goes through the activity's shared LoginViewModel.
                        mLoginModel.phoneLogin(phone)
                    } else {
                        // Any other code, or no data at all, shows the server's msg, which may be
                        // null.
                        showToast(result.data?.msg)
                    }
                }, { showToast(it.message) }))
    }

    override fun onDestroy() {
        // Disposes of a pending request so its callbacks stop once the fragment is gone.
        mDisposable.clear()
        super.onDestroy()
    }
}
