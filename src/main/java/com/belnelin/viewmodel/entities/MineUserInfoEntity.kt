/*
 * Wraps the profile and its album in one value, so the Mine tab gets both from a single live data
 * update; either may be null.
 */
package com.belnelin.viewmodel.entities

import com.belnelin.coremodel.datamodel.http.entities.AlbumEntity
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData

/** What the Mine tab shows: the user's profile and album. */
class MineUserInfoEntity(val targetResult: TargetResult?) {

    class TargetResult(val userInfo: UserInfoData?, val albumList: List<AlbumEntity>?)
}
