/*
 * Holds the gift list as a nullable list of mutable Gift records whose defaults are 0 and empty
 * strings, so a Gift built without arguments is complete.
 */
package com.belnelin.live.adapter

/** The gift catalogue (Live.changeGift): each gift's id, name, price, icon and animation (swf). */
class GiftEntity(var giftlist: List<Gift>? = null) {
    class Gift(
        var id: Int = 0,
        var giftname: String = "",
        var needcoin: Int = 0,
        var gifticon: String = "",
        var swf: String = ""
    )
}
