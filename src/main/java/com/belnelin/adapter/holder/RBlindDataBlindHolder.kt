/*
 * Fills a list row from a LiveBlindEntity, loads an animated GIF into the row's image, and on
 * click opens LiveAudienceUIActvity only when islive equals 1. The base holder receives the same
 * entity for binding and click setup, and calculationItemHeight sizes the image container on its
 * own call.
 */
package com.belnelin.adapter.holder

import android.app.Activity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.belnelin.R
import com.belnelin.adapter.RBlindDataBlindAdapter
import com.belnelin.common.base.BaseRecyclerViewHolder
import com.belnelin.common.util.ToastUtils
import com.belnelin.databinding.ItemBlindDataBlindBinding
import com.belnelin.live.ui.activities.LiveAudienceUIActvity
import com.belnelin.viewmodel.entities.LiveBlindEntity

class RBlindDataBlindHolder(var mBinding: ItemBlindDataBlindBinding?, var adapter: RBlindDataBlindAdapter?) :
    BaseRecyclerViewHolder<LiveBlindEntity, ItemBlindDataBlindBinding, RBlindDataBlindAdapter>(mBinding, adapter) {
    override fun setBindingData(entity: LiveBlindEntity?) {
        // A null entity is assigned as well, so bound views show empty data.
        mBinding?.entity = entity
        mBinding?.let {
            (it.activityPho)?.let { imageView ->
                Glide.with(mContext).asGif().load(R.drawable.activity_phot).into(
                    imageView
                )
            }
        }
    }

    override fun setOnItemClickListener(entity: LiveBlindEntity?) {
        mBinding!!.root.setOnClickListener {
            // A null entity also fails this check and gets the closed-room toast.
            if (entity?.islive!=1)
            {
                ToastUtils.showShortToast("该直播间已关闭")
                return@setOnClickListener
            }
            // Contexts other than Activity or Fragment make the click do nothing, and a detached
            // Fragment throws on activity!!.
            when(mContext){
                is Activity ->{
                    // Null fields become the text "null" through toString.
                    LiveAudienceUIActvity.actionStart(mContext as Activity,entity?.roomid.toString(),entity?.uid.toString(),entity?.stream.toString())
                }
                is Fragment ->{
                    LiveAudienceUIActvity.actionStart((mContext as Fragment).activity!!,entity?.roomid.toString(),entity?.uid.toString(),entity?.stream.toString())
                }
            }
        }
    }

    /**
     * 计算item高度
     */
    fun calculationItemHeight(screenW: Int, itemDecorationW: Int) {
        // For example, screenW 1080 and itemDecorationW 10 give 540 - 20 = 520.
        val imgContainerW = (screenW shr 1) - itemDecorationW * 2
        val layoutParams = mBinding?.cardViewImgContainer?.layoutParams
        layoutParams?.height=imgContainerW
        // Reassigning layoutParams requests a relayout, so the new height takes effect.
        mBinding?.cardViewImgContainer?.layoutParams = layoutParams
    }

}
