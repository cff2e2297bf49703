/*
 * Binds one user row from an OtherUserInfoData and wires its taps. setDataBinding hands the user
 * data to the layout binding and loads an animated drawable. onDataBindingClickListener makes a
 * row tap show a toast and a tap on the bound user area open the user-info fragment for
 * entity.uid. That fragment is pushed onto the back stack of the hosting BaseActivity.
 */
package com.belnelin.adapter.holder

import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide
import com.belnelin.R
import com.belnelin.adapter.RYouMayAlsoLikeAdapter
import com.belnelin.common.base.BaseActivity
import com.belnelin.common.base.BaseRecyclerViewHolderKt
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.databinding.ItemYouMayAlsoBinding
import com.belnelin.ui.fragments.UserInfoFragmentKt

import android.os.Bundle

class RYouMayAlsoLikeHolder(var mBinding : ItemYouMayAlsoBinding , mAdapter: RYouMayAlsoLikeAdapter) :
BaseRecyclerViewHolderKt<OtherUserInfoData, ItemYouMayAlsoBinding>(mBinding , mAdapter){

    override fun setDataBinding(entity: OtherUserInfoData, position: Int) {

        mBinding.entityUserInfo = entity


        // The same drawable is loaded as a GIF for every row, whatever the entity.
        Glide.with(mContext).asGif().load(R.drawable.activity_photo).into(mBinding.activityPho)


    }

    override fun onDataBindingClickListener(entity: OtherUserInfoData , position: Int) {

        // A row tap only shows a short toast and does not navigate anywhere.
        itemView.setOnClickListener {
            Toast.makeText(mContext, "去围观", Toast.LENGTH_SHORT).show()
        }

        // An existing UserInfoFragmentKt tagged with its class name is removed and reused,
        // otherwise a new one is created. It then gets uid as arguments and is added to
        // main_fragment_container with a back-stack entry. mContext must be a BaseActivity or the
        // cast throws.
        mBinding.clickListener = View.OnClickListener {

            val bundle = Bundle().apply {
                putInt("args_key_user_id", entity.uid)
            }
            (mContext as BaseActivity).supportFragmentManager.findFragmentByTag(UserInfoFragmentKt::class.java.name).let { fragment ->
                if (fragment == null) UserInfoFragmentKt::class.java.newInstance() else {
                    (mContext as BaseActivity).supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss(); fragment }
            }.apply {
                arguments = bundle
            }.also {
                (mContext as BaseActivity).supportFragmentManager.beginTransaction().also { ft ->
                    ft.setCustomAnimations(
                        R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit
                    )
                    ft.add(R.id.main_fragment_container, it, UserInfoFragmentKt::class.java.name)
                        .addToBackStack(UserInfoFragmentKt::class.java.name)
                        .commitAllowingStateLoss()
                }
            }

        }


    }

}
