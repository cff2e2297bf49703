/*
 * When a GenderBean arrives, asks the join-live helper for a free texture view for its gender,
 * which must be non-null. Only if one is returned does it end that uid's join-live, reporting to
 * LiveAnchorEndJoinLiveCallback.
 */
package com.belnelin.live.ui.activities

import androidx.lifecycle.Observer

import com.belnelin.live.util.ZGJoinLiveHelper
import com.belnelin.live.viewmodel.entities.GenderBean

internal object LiveAnchorJoinLiveObserver : Observer<GenderBean> {
    override fun onChanged(t: GenderBean) {
        val freeTextureViewInfo =
            ZGJoinLiveHelper.sharedInstance().getFreeTextureView(t.gender!!)
        if (freeTextureViewInfo != null) {
            ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.endJoinLive(
                t.uid.toString(),
                LiveAnchorEndJoinLiveCallback(t.uid)
            )
        }
    }
}
