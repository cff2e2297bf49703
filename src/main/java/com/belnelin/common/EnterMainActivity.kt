/*
 * Two stateless helpers. One switches from the calling activity to MainActivity. The other reads
 * the stored user through Hawk and answers through its callback synchronously.
 */
package com.belnelin.common

import android.content.Intent
import com.belnelin.common.base.BaseActivity
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.ui.activities.MainActivity
import com.orhanobut.hawk.Hawk

/**
 * The way into the main screen after the splash or a login.
 */
object EnterMainActivity {

    /** Opens the main screen and closes [activity], so back does not return to it. */
    fun enter(activity: BaseActivity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }

    /**
     * Tells [callback], before returning, whether the stored user (Hawk "user_info") is a
     * matchmaker; with no stored user, false.
     */
    fun judgeIsMatchmaker(callback: (Boolean) -> Unit) {
        val userInfo: UserInfoData? = Hawk.get("user_info")
        // The == true test makes a null user or a null isMatchmaker answer false.
        callback(userInfo?.isMatchmaker == true)
    }
}
