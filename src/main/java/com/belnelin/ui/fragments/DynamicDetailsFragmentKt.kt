/*
 * Shows one post full-screen by reusing the list row's data binding, and closes on the row's back
 * button.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.databinding.ItemDynamicBinding
import com.belnelin.viewmodel.entities.DynamicEntity

/**
 * 动态详情: the post of the "args_key_de" argument drawn as its list row (item_dynamic) with the row's
 * go-back button shown, which closes the page.
 */
class DynamicDetailsFragmentKt : BaseFragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ItemDynamicBinding.inflate(inflater, container, false)
        binding.root.isClickable = true
        // The row is sized for a list, so its height is stretched to fill the page; with no
        // container, layoutParams is null and the height is left as it is.
        binding.root.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.clickTitleGoBack.visibility = View.VISIBLE
        // A missing argument binds null to the row.
        binding.entityDynamic = arguments?.getSerializable("args_key_de") as DynamicEntity?
        binding.clickListener = this
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.click_title_go_back -> popFragment()
        }
    }
}
