/*
 * Supplies the group chat list's rows: each MsgGroup item is drawn by an RGroupChatHolder built
 * from an inflated ItemGroupChat2Binding, and that holder reads this adapter's data list and its
 * cached userInfo.
 */
package com.belnelin.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belnelin.common.base.BaseRecyclerViewAdapterKt
import com.belnelin.common.util.UserCacheUtil
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.im.databinding.ItemGroupChat2Binding
import com.belnelin.openfire.entity.MsgGroup
import com.belnelin.ui.adapter.holder.RGroupChatHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class RGroupChatAdapter :
    BaseRecyclerViewAdapterKt<MsgGroup, RGroupChatHolder>() {
    val TAG: String = RGroupChatAdapter::class.java.simpleName

    /**
     * Loaded once, on first access: runBlocking makes that first caller wait for the IO-thread
     * read, and later reads reuse the cached result, which may be null.
     */
    val userInfo: UserInfoData? by lazy { runBlocking {
        withContext(Dispatchers.IO) { UserCacheUtil.getInstance().userInfo }
    } }

    override fun onCreateView(parent: ViewGroup, viewType: Int): RGroupChatHolder {
        // Passing false lets RecyclerView attach the row itself while still using the parent's
        // layout params.
        val binding: ItemGroupChat2Binding = ItemGroupChat2Binding.inflate(LayoutInflater.from(mContext),parent,false)
        return RGroupChatHolder(binding,this)
    }


}
