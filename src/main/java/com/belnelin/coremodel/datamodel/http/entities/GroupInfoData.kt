/*
 * Describes a group chat room read from JSON. SerializedName maps a few JSON keys to different
 * property names. Most properties cannot be set from outside, so their values come from
 * deserialization. chatRoomJid derives the room's full JID from name. The class is open and
 * Serializable.
 */
package com.belnelin.coremodel.datamodel.http.entities

import com.google.gson.annotations.SerializedName
import com.belnelin.common.util.HawkConstant

import java.io.Serializable

open class GroupInfoData: Serializable {
    val creationDate: String = "" // receive date
    var allowpm: Int = 0
        private set
    var canChangeNick: Int = 0
        private set
    var canChangeSubject: Int = 0
        private set
    var canDiscoverJID: Int = 0
        private set
    var canInvite: Int = 0
        private set
    var canRegister: Int = 0
        private set
    val description: String = "" // goup info
    val emptyDate: String = ""
    val lockedDate: String = ""
    val modificationDate: String = ""
    val naturalName: String = ""
    var logEnabled: Int = 0
        private set
    var maxUsers: Int = 0
        private set
    var membersOnly: Int = 0
        private set
    var moderated: Int = 0
        private set
    var publicRoom: Int = 0
        private set
    var rolesToBroadcast: Int = 0
        private set
    var roomID: Int = 0
        private set
    /**
     * group jid
     */
    val name: String = "" //receive name
    /**
     * group name
     */
    val subject: String = ""
    var serviceID: Int = 0
        private set
    var useReservedNick: Int = 0
        private set

    /**
     * Filled from the JSON key "num" and not from "groupTotalNum".
     */
    @SerializedName("num")
    var groupTotalNum: Int = 0
        private set

    @SerializedName("group_photo")
    val groupPhoto: String = "" //receive groupHeadPic

    @SerializedName("is_join_group")
    var isJoined: Int = 0
        private set

    @SerializedName("girlNum")
    var girlNum: Int = 0
        private set

    var groupPrice: Int = 0
        private set

    var chatRoomJid: String = ""
    get() =  name + HawkConstant.SMACK_GROUP_JID_SUFFIX

}
