/*
 * Lists users who are live now. onViewCreated binds the inflated view, sets the title and the
 * click listener, attaches an RYouMayAlsoLikeAdapter, then observes YouMayAlsoLikeViewModel and
 * triggers loadLiveUsers; each result replaces the adapter's data wholesale rather than appending.
 * The only click handled in this class is the back button; row taps are not handled here.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnelin.R
import com.belnelin.adapter.RYouMayAlsoLikeAdapter
import com.belnelin.common.base.BaseFragment
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.FragmentYouMayAlsoLikeBinding
import com.belnelin.viewmodel.YouMayAlsoLikeViewModel

/**
 * "You may also like", opened from the main screen's floating card: the users live now, one row each; a row's
 * avatar opens that user's profile.
 */
class YouMayAlsoLikeFragmentKt : BaseFragment(), View.OnClickListener {

    private val mViewModel: YouMayAlsoLikeViewModel by lazy {
        ViewModelProviders.of(this).get(YouMayAlsoLikeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_you_may_also_like, container, false).apply {
            // taps stay on this page, off the main screen below
            isClickable = true
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! turns a null binding into an immediate exception rather than a silently empty
        // page.
        val binding = DataBindingUtil.bind<FragmentYouMayAlsoLikeBinding>(view)!!
        binding.includeTitle.textTitleTitle.setText(R.string.main_you_may_also_like)
        binding.clickListener = this
        // A new adapter each time the view is created, referenced only by the RecyclerView and the
        // observer.
        val adapter = RYouMayAlsoLikeAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        mViewModel.liveObservableData.observe(viewLifecycleOwner, Observer { adapter.data = it })
        mViewModel.loadLiveUsers()
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.click_title_go_back) popFragment()
    }
}
