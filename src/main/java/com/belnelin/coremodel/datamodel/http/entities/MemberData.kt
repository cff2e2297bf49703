/*
 * Holds one group member read from JSON, with SerializedName mapping snake_case keys such as
 * user_id and user_nicename.
 */
package com.belnelin.coremodel.datamodel.http.entities

import com.google.gson.annotations.SerializedName
import com.belnelin.common.util.HawkConstant

class MemberData {

    @SerializedName("id")
    var id: Int = 0
        private set

    var roomID: Int = 0
        private set

    val affiliation: String = ""

    @SerializedName("group_position")
    val groupPosition: String = ""

    /**
     * user id
     */
    val jid: String = ""

    @SerializedName("user_nicename")
    val userNicename: String = ""

    @SerializedName("user_id")
    var userId: Int = 0
        private set

    @SerializedName("avatar")
    val avatar: String = ""
        get() = HawkConstant.IMAGE_PREFIX + field
}
