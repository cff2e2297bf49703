/*
 * Confirm calls RemoveBlackListViewModel.removeBlackList with the user id and the hosting
 * activity. The answer comes back through the isRemoveConfirm LiveData observed in onCreateView.
 * It makes the parent blacklist page reload on true and closes the dialog either way.
 */
package com.belnelin.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.belnelin.R
import com.belnelin.common.base.BaseActivity
import com.belnelin.common.base.BaseDialogFragment
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.ui.fragments.UserHeiMingDanFragmentKt
import com.belnelin.viewmodel.RemoveBlackListViewModel

/**
 * Asks before taking the user args_key_user_id off my blacklist. Once the server has done it, the
 * blacklist page this was shown over reloads without that user.
 */
class RemoveBlacklistDialog : BaseDialogFragment(), View.OnClickListener {

    private val mViewModel: RemoveBlackListViewModel by lazy {
        ViewModelProviders.of(this).get(RemoveBlackListViewModel::class.java)
    }

    /**
     * Read from the arguments on each use, and 0 when missing.
     */
    private val touId: Int
        get() = arguments?.getInt("args_key_user_id", 0) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_remove_blacklist, container, false)
        view.findViewById<View>(R.id.click_dialog_cancel).setOnClickListener(this)
        view.findViewById<View>(R.id.click_dialog_confirm).setOnClickListener(this)
        mViewModel.isRemoveConfirm.observe(this, Observer { removed ->
            if (removed) {
                (parentFragment as? UserHeiMingDanFragmentKt)?.conditionalLoading(touId)
            }
            // Runs for false as well, so a refused removal also closes the dialog.
            dismissAllowingStateLoss()
        })
        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.click_dialog_cancel -> dismissAllowingStateLoss()
            // The activity is cast to BaseActivity, so the dialog has to be shown from one.
            R.id.click_dialog_confirm -> mViewModel.removeBlackList(touId, requireActivity() as BaseActivity)
        }
    }
}
