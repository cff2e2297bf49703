/*
 * The join dialog's two buttons share onClick. Confirm hands the group id from the arguments to
 * JoinGroupChatViewModel.joinGroupChat, and any click then closes the dialog without waiting for
 * the result.
 */
package com.belnelin.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnelin.R
import com.belnelin.common.base.BaseDialogFragment
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.ui.fragments.GroupInfoFragmentKt
import com.belnelin.viewmodel.JoinGroupChatViewModel

/**
 * Asks before joining the group args_key_group_id (opened by the group info page's join button); on yes the join
 * request goes out (JoinGroupChatViewModel tells how it went) and the dialog closes.
 */
class IsJoinBlindDateGroupDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Created on first use, and only onClick uses it, so the view model exists only once confirm
     * is pressed.
     */
    private val mViewModel: JoinGroupChatViewModel by lazy {
        ViewModelProviders.of(this).get(JoinGroupChatViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_isjoin_blind_date_group, container, false)
        view.findViewById<View>(R.id.click_join_cancel).setOnClickListener(this)
        view.findViewById<View>(R.id.click_join_confirm).setOnClickListener(this)
        return view
    }

    override fun onClick(v: View?) {
        // A missing id argument sends 0.
        if (v?.id == R.id.click_join_confirm) mViewModel.joinGroupChat(arguments?.getInt(GroupInfoFragmentKt.ARGS_KEY_GROUP_ID, 0) ?: 0)
        // Runs for both buttons, so the dialog closes as soon as the request has been started.
        dismissAllowingStateLoss()
    }
}
