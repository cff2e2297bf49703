package com.belnelin.live.viewmodel.entities

/** A follower of the anchor (User.UserFansList); the top bar shows the first three avatars. */
class LiveFansBean(var uid: Long = 0, var user_nicename: String? = null, var avatar: String? = null)
