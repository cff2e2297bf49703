/*
 * Binds a LiveBlindEntity into a row with no image loading, and a click opens
 * LiveAudienceUIActvity with the room, user and stream ids only if islive equals 1.
 * calculationItemHeight sets the image container's height from half the screen width.
 */
package com.belnelin.adapter.holder

import android.app.Activity
import androidx.fragment.app.Fragment
import com.belnelin.adapter.RBlindDataExclusiveAdapter
import com.belnelin.common.base.BaseRecyclerViewHolder
import com.belnelin.common.util.ToastUtils
import com.belnelin.databinding.ItemBlindDataExclusiveBinding
import com.belnelin.live.ui.activities.LiveAudienceUIActvity
import com.belnelin.viewmodel.entities.LiveBlindEntity

class RBlindDataExclusiveHolder(var mBinding: ItemBlindDataExclusiveBinding?, var adapter: RBlindDataExclusiveAdapter?) :
    BaseRecyclerViewHolder<LiveBlindEntity, ItemBlindDataExclusiveBinding, RBlindDataExclusiveAdapter>(
        mBinding,
        adapter
    ) {
    override fun setBindingData(entity: LiveBlindEntity?) {
        mBinding?.entity = entity
    }

    override fun setOnItemClickListener(entity: LiveBlindEntity?) {
        mBinding!!.root.setOnClickListener {
            // A null entity fails this check too, so only the toast shows.
            if(entity?.islive!=1)
            {
                ToastUtils.showShortToast("该直播间已关闭")
                return@setOnClickListener
            }
            // The holder's context decides how the activity starts; any other type ignores the
            // click.
            when(mContext){
                is Activity ->{
                    LiveAudienceUIActvity.actionStart(mContext as Activity,entity?.roomid.toString(),entity?.uid.toString(),entity?.stream.toString())
                }
                is Fragment ->{
                    // activity!! throws if the fragment is no longer attached.
                    LiveAudienceUIActvity.actionStart((mContext as Fragment).activity!!,entity?.roomid.toString(),entity?.uid.toString(),entity?.stream.toString())
                }
            }
        }
    }
    /**
     * 计算item高度
     */
    fun calculationItemHeight(screenW: Int, itemDecorationW: Int) {
        // Subtracts decoration on both sides: screenW 720 and itemDecorationW 8 give 360 - 16 =
        // 344.
        val imgContainerW = (screenW shr 1) - itemDecorationW * 2
        val layoutParams = mBinding?.cardViewImgContainer?.layoutParams
        layoutParams?.height=imgContainerW
        mBinding?.cardViewImgContainer?.layoutParams = layoutParams
    }
}
