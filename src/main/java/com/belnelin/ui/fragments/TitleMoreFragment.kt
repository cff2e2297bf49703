/*
 * Shows a full-screen "more" menu about another user, whose id and serializable info arrive in the
 * arguments under args_key_user_id and args_key_user_info. A tap on report or put_into_blacklist
 * copies those values into a new bundle and shows the matching dialog through the activity's
 * fragment manager, tagged with its class name. It then calls popFragment so the menu closes
 * behind the dialog. A tap on the main root only closes the menu.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.databinding.DialogTitleMoreBinding
import com.belnelin.ui.dialog.PutIntoBlacklistDialog
import com.belnelin.ui.dialog.ReportDialog

class TitleMoreFragment() : BaseFragment(), View.OnClickListener {
    private var mBinding: DialogTitleMoreBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_title_more, container, false)
        view.isClickable = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the title bar by the status bar height so it sits below the status bar.
        requireView().findViewById<LinearLayout>(R.id.layout_title_bar).setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)
        mBinding = DataBindingUtil.bind(view)
        mBinding?.let {
            it.clicklistener = this
        }
    }

    override fun onClick(view: View?) {
        val args: Bundle = Bundle()
        // touId is null only when there are no arguments. Otherwise getInt returns 0 when the key
        // is absent, so arguments without an id give 0.
        val touId = if (getArguments() == null) null else getArguments()?.getInt("args_key_user_id", 0)
        val userInfo = if (getArguments() == null) null else getArguments()?.getSerializable("args_key_user_info")
        when (view?.id) {
            R.id.report -> {//举报
                // The report dialog receives 0 when no arguments were set.
                args.putInt("args_key_user_id", touId?:0)
                val name = ReportDialog::class.java.name
                val dFragment: ReportDialog = ReportDialog::class.java.newInstance()
                dFragment.arguments = args
                // The dialog is shown on the activity's manager rather than this fragment's, so
                // the popFragment call that follows does not take it away.
                dFragment.show(mActivity.supportFragmentManager, name)
                popFragment()
            }
            R.id.put_into_blacklist -> {//添加小黑屋
                // This branch unwraps touId with !!, so it requires that arguments were set.
                // userInfo is passed on as found, including null.
                args.putInt("args_key_user_id", touId!!)
                args.putSerializable("args_key_user_info", userInfo)
                val name = PutIntoBlacklistDialog::class.java.name
                val dFragment: PutIntoBlacklistDialog = PutIntoBlacklistDialog::class.java.newInstance()
                dFragment.arguments = args
                dFragment.show(mActivity.supportFragmentManager, name)
                popFragment()
            }
            R.id.main -> {
                popFragment()
            }
        }
    }

}
