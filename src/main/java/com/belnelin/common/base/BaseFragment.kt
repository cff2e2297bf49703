/*
 * onAttach caches the host activity. The helpers open pages and dialogs through that activity's
 * fragment manager, not the child manager.
 */
package com.belnelin.common.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.belnelin.common.util.ToastUtils

/**
 * Base of the app's fragments: the hosting activity (mActivity, mBaseActivity), the fragment itself for Glide,
 * and the ways a page opens another page or dialog over the activity's container.
 */
open class BaseFragment : Fragment() {

    lateinit var mActivity: BaseActivity
    lateinit var mBaseActivity: BaseActivity
    lateinit var mFragment: Fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host extends BaseActivity; until onAttach
        // runs, reading these lateinit fields throws.
        mActivity = context as BaseActivity
        mBaseActivity = mActivity
        mFragment = this
    }

    /** Back pressed while this page is on top; true when the page handled it. */
    open fun onBackPressed(): Boolean = false

    fun showToast(msg: String?) {
        ToastUtils.showShortToast(msg)
    }

    /** Closes this page (the last one added to the back stack). */
    fun popFragment() {
        mActivity.supportFragmentManager.popBackStack()
    }

    /** Opens page T with [bundle] over [container], on the back stack. */
    inline fun <reified T : BaseFragment> showKtFragment(container: Int, bundle: Bundle): T {
        // newInstance needs a public no-argument constructor. The page is added, not replaced, so
        // the page below stays under it, and the class name serves as both tag and back-stack
        // entry.
        val fragment = T::class.java.newInstance()
        fragment.arguments = bundle
        mActivity.supportFragmentManager.beginTransaction()
                .add(container, fragment, T::class.java.name)
                .addToBackStack(T::class.java.name)
                .commitAllowingStateLoss()
        // The commit runs later, so the returned page has no view yet. Allowing state loss lets it
        // commit after the state was saved, at the cost of the transaction possibly being lost.
        return fragment
    }

    /** Shows dialog T with [bundle]. */
    inline fun <reified T : DialogFragment> newKtDialogFragmentAndShow(bundle: Bundle): T {
        val dialog = T::class.java.newInstance()
        dialog.arguments = bundle
        dialog.show(mActivity.supportFragmentManager, T::class.java.name)
        return dialog
    }
}
