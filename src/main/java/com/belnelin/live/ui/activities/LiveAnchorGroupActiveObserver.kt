/*
 * Observer for group-active member lists whose onChanged takes no action on any value.
 */
package com.belnelin.live.ui.activities

import androidx.lifecycle.Observer

import com.belnelin.live.viewmodel.entities.GroupActiveBean

internal object LiveAnchorGroupActiveObserver :
    Observer<List<GroupActiveBean>> {
    override fun onChanged(t: List<GroupActiveBean>?) {
    }
}
