/*
 * Shows a security screen whose title bar is pushed below the status bar and which handles two
 * taps. The back row pops this fragment, and the rv_zhuxiao row puts a CancelFragment on top in
 * the main fragment container. onViewCreated attaches both rows to onClick, so taps are handled
 * only once the view exists. The CancelFragment is tagged and back-stacked under its class name,
 * which lets a later tap find an earlier instance and reuse it.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.StatusBarCommon

class SecurityCenterFragment : BaseFragment(), View.OnClickListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_security_center, container, false)
        // A clickable root consumes taps, so they do not fall through to the views of fragments
        // stacked beneath it in the same container.
        view.isClickable = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top padding equal to the status bar height keeps the title bar content out from under
        // the status bar.
        requireView().findViewById<LinearLayout>(R.id.layout_title_bar).setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)

        requireView().findViewById<RelativeLayout>(R.id.rv_zhuxiao).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.back).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back -> {
                popFragment()
            }
            R.id.rv_zhuxiao -> {
                val containerId: Int = R.id.main_fragment_container
                val args: Bundle = Bundle()
                val name: String = CancelFragment::class.java.name
                // The tag lookup finds an instance left by an earlier tap. Such an instance is
                // removed in its own transaction and then added again, so the container holds one
                // copy. When nothing is found, a new instance is created by reflection, which
                // needs a public no-argument constructor.
                var fragment: Fragment? = mActivity.supportFragmentManager.findFragmentByTag(name)
                if (fragment == null) {
                    fragment = CancelFragment::class.java.newInstance()
                } else {
                    mActivity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                // The bundle is empty, so CancelFragment receives no values through it.
                fragment.arguments = args
                val transaction: FragmentTransaction = mActivity.supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                        R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit)
                // Because the entry is on the back stack, Back removes the fragment and plays the
                // last two animations set above.
                transaction.add(containerId, fragment, name).addToBackStack(name).commitAllowingStateLoss()
            }
        }
    }
}
