// Stand-in for the kotlinx.android.synthetic view properties of fragment_mine_dynamic (the Android
// Extensions plugin left Kotlin with 1.8): the two MineDynamicFragment reads, looked up by id on the
// fragment's view.
package kotlinx.android.synthetic.main.fragment_mine_dynamic

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belnelin.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.recyclerViewDynamicId: RecyclerView
    get() = requireView().findViewById(R.id.recyclerViewDynamicId)

/**
 * Throws while the fragment has no view, where the plugin's properties give null.
 */
val Fragment.smartRefreshLayoutId: SmartRefreshLayout
    get() = requireView().findViewById(R.id.smartRefreshLayoutId)
