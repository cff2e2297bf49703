/*
 * Holds one live room as the server sends it. Every field is nullable, so bindings must cope with
 * absent values such as a missing photo or uid.
 */
package com.belnelin.viewmodel.entities

/**
 * A live room of the blind-date lists (API Live.liveList), bound by item_blind_data_blind and
 * item_blind_data_exclusive; islive 1 means the room is on air, livtype 2 an exclusive room.
 */
class LiveBlindEntity {
    var roomid: String? = null
    var uid: Long? = null
    var stream: String? = null
    var islive: Int? = null
    var livtype: Int? = null
    var title: String? = null
    var photo: String? = null
    var user_nicename: String? = null
}
