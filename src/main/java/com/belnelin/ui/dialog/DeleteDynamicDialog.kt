/*
 * Confirms and performs the deletion of one post. onCreateDialog builds the AlertDialog and
 * captures the fragment manager before any click. The positive button calls deleteDynamic, and
 * only a reply with info "1" asks the posts list to refresh. Any other reply shows the server's
 * message, and a failed request is logged and shown as the failure toast.
 */
package com.belnelin.ui.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.belnelin.R
import com.belnelin.common.base.BaseDialogFragment
import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.service.HttpApi
import com.belnelin.ui.fragments.MineDynamicFragmentKt
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 删除动态: asks before deleting the post of the "dynamicId" argument (API Dynamic.delete); once it is
 * gone, my dynamics (when open) reload from the first page.
 */
class DeleteDynamicDialog : BaseDialogFragment() {
    private val TAG = DeleteDynamicDialog::class.java.simpleName

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument gives id 0, which is still sent to the server.
        val dynamicId = arguments?.getInt("dynamicId", 0) ?: 0
        // Read while the dialog is still attached. The reply arrives after dismissal, when the
        // dialog can no longer look up its manager.
        val fm = parentFragmentManager
        return AlertDialog.Builder(requireContext())
                .setMessage(R.string.dynamic_delete_message)
                .setPositiveButton(R.string.dynamic_delete_confirm) { _, _ -> deleteDynamic(dynamicId, fm) }
                .setNegativeButton(R.string.dynamic_delete_cancel, null)
                .create()
    }

    /** 删除: the dialog is gone by the time the answer comes, so the list is found through [fm]. */
    private fun deleteDynamic(dynamicId: Int, fm: FragmentManager) {
        HttpRetrofitRequest.retrofit(HttpApi::class.java)
                .deleteDynamic(dynamicId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe({
                    // "删除成功", or why not (info "0"), e.g. "只能删除自己的动态".
                    ToastUtils.showShortToast(it.data?.msg)
                    if (it.data?.info == "1") {
                        // The posts list is looked up by its class name used as a tag. If it was
                        // not added under that tag, or has no view yet, nothing reloads.
                        fm.findFragmentByTag(MineDynamicFragmentKt::class.java.name)?.view
                                ?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayoutId)?.autoRefresh()
                    }
                }, {
                    LogCommon.e(TAG, "deleteDynamic:" + it.message)
                    ToastUtils.showShortToast(R.string.dynamic_delete_failed)
                })
    }
}
