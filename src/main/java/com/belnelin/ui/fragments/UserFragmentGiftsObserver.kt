/*
 * Forwards each gift list delivered by LiveData to the adapter's addDatas, so every delivery is
 * passed on as it arrives.
 */
package com.belnelin.ui.fragments

import androidx.lifecycle.Observer
import com.belnelin.adapter.OtherUserGiftsAdapter
import com.belnelin.coremodel.datamodel.http.entities.OtherUserGiftInfoData

internal class UserFragmentGiftsObserver(private val mOtherUserGiftsAdapter: OtherUserGiftsAdapter) : Observer<List<OtherUserGiftInfoData>> {

    override fun onChanged(it: List<OtherUserGiftInfoData>) {
        mOtherUserGiftsAdapter.addDatas(it)
    }
}
