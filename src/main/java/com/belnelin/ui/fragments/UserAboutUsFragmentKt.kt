/*
 * Presents the about page. After binding the view, it pads the included title bar below the status
 * bar, registers this fragment as the click listener and fills in the version text from MetaUtils.
 * The go-back tap pops the activity's back stack.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.MetaUtils
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.databinding.FragmentAboutUsBinding

class UserAboutUsFragmentKt : BaseFragment(), View.OnClickListener {
    private var mBinding: FragmentAboutUsBinding?=null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_about_us, container, false)
        // A clickable root keeps taps from passing through to fragments stacked beneath this page.
        view.isClickable = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = DataBindingUtil.bind(view)
        mBinding?.let {
            it.includeTitle.layoutTitleBar.setPadding(0, StatusBarCommon.findStatusBarHeight(
                    mActivity), 0, 0)
            it.clickListener = this

            // The version is inserted into a string passed through Html.fromHtml, so any markup in
            // it is interpreted rather than shown literally. "build 496" is fixed text that
            // appears whatever the version is.
            val version = MetaUtils.getInstance().version
            it.version.text =
                    Html.fromHtml("version ${version} build 496")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.click_title_go_back -> {
                // This pops the top entry of the activity's back stack asynchronously.
                mActivity.supportFragmentManager.popBackStack()
            }
        }
    }

}
