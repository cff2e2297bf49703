/*
 * A mutable holder of user and stream details in which every field is nullable and defaults to
 * null, except age, which defaults to "18".
 */
package com.belnelin.live.entities

data class JoinLiveUserInfo(
    var userID: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var role: Int? = null,
    var age: String? = "18",
    var province: String? = null,
    var city: String? = null,
    var streamID: String? = null
)
