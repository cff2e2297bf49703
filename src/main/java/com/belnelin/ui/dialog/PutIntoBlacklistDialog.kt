/*
 * Shows the question with the target's nickname and sends both buttons through onClick. Cancel
 * closes at once. Confirm asks PutIntoBlackListViewModel to blacklist the id and closes only in
 * the callback it passes.
 */
package com.belnelin.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnelin.R
import com.belnelin.common.base.BaseDialogFragment
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.viewmodel.PutIntoBlackListViewModel

/**
 * Asks before putting the user args_key_user_id (shown by the nickname in args_key_user_info, when
 * given) into my blacklist; closes once that is done.
 */
class PutIntoBlacklistDialog : BaseDialogFragment(), View.OnClickListener {

    private val mViewModel: PutIntoBlackListViewModel by lazy {
        ViewModelProviders.of(this).get(PutIntoBlackListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_put_into_blacklist, container, false)
        // A missing argument, or one that is not OtherUserInfoData, gives null, and the question
        // then names the user "TA".
        val userInfo = arguments?.getSerializable("args_key_user_info") as? OtherUserInfoData
        view.findViewById<TextView>(R.id.text_put_into_blacklist).text =
            getString(R.string.blacklist_put_ask, userInfo?.user_nicename ?: "TA")
        view.findViewById<View>(R.id.click_dialog_cancel).setOnClickListener(this)
        view.findViewById<View>(R.id.click_dialog_confirm).setOnClickListener(this)
        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.click_dialog_cancel -> dismissAllowingStateLoss()
            // A missing id argument sends 0. The dialog stays open until the view model calls this
            // lambda.
            R.id.click_dialog_confirm -> mViewModel.putIntoBlackList(arguments?.getInt("args_key_user_id", 0) ?: 0) {
                dismissAllowingStateLoss()
            }
        }
    }
}
