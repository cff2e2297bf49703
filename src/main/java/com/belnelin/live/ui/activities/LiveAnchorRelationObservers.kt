/*
 * Two no-op LiveData observers for the anchor screen, one for the friend relation and one for the
 * intimacy list. As objects, one instance serves every registration.
 */
package com.belnelin.live.ui.activities

import androidx.lifecycle.Observer

import com.belnelin.live.viewmodel.entities.FriendRelationShipBean
import com.belnelin.live.viewmodel.entities.LiveIntimateBean

/**
 * Stateless singleton, like LiveAnchorGroupActiveObserver: nothing on the anchor screen shows the
 * relation yet, so each value is received and dropped.
 */
internal object FriendRelationShipObserver : Observer<FriendRelationShipBean> {
    /**
     * Null values are accepted and ignored too.
     */
    override fun onChanged(t: FriendRelationShipBean?) {
    }
}

/** Stateless singleton: each intimacy list is received and dropped, as the group-active one is. */
internal object IntimacyListObserver : Observer<List<LiveIntimateBean>> {
    override fun onChanged(t: List<LiveIntimateBean>?) {
    }
}
