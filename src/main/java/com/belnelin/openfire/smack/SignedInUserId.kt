package com.belnelin.openfire.smack

import com.orhanobut.hawk.Hawk

/** The signed-in user's id (Hawk "uid", stored as a Long), 0 when none. */
fun signedInUserId(): Int = (Hawk.get<Long>("uid") ?: 0L).toInt()
