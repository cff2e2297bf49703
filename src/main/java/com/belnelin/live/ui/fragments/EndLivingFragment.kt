/*
 * Shows the end-of-live screen, where both the close button and the back key finish the hosting
 * activity. The view is inflated by hand and bound afterwards. The binding's click listener then
 * routes layout clicks back to onClick.
 */
package com.belnelin.live.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.belnelin.common.base.BaseFragment
import com.belnelin.live.R
import com.belnelin.live.databinding.EndLivingFragmentBinding

class EndLivingFragment : BaseFragment(), View.OnClickListener {

    /**
     * Null until onViewCreated binds the inflated view.
     */
    private var mBinding : EndLivingFragmentBinding? = null

    private val viewModel: EndLivingViewModel by lazy {
        ViewModelProviders.of(this).get(EndLivingViewModel::class.java)
    }

    /**
     * 按键事件
     */
    override fun onClick(v: View?) {
        // Only the close button's id is handled; other clicks do nothing.
        when(v?.id){
            //结束直播间并关闭
            R.id.tv_end_live_close -> { activity?.finish() }
        }
    }

    companion object {
        val ROOMID = "roomid"
        fun newInstance() = EndLivingFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view=inflater.inflate(R.layout.end_living_fragment, container, false)
        // A clickable root consumes touches so they do not fall through to views beneath this
        // screen.
        view.isClickable = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = DataBindingUtil.bind( view)
        mBinding?.apply {
            // newInstance() sets no arguments, so they may be absent.
            arguments?.getString(ROOMID)
            // Lets the layout's click bindings call onClick on this fragment.
            clickListener = this@EndLivingFragment
        }
    }

    override fun onBackPressed(): Boolean {
        activity?.finish()
        return super.onBackPressed()
    }

}
