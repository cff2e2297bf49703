/*
 * Holds a gift as a Serializable bean, so it can be passed whole in a Bundle or Intent; all fields
 * default to 0 or null.
 */
package com.belnelin.openfire.entity

import java.io.Serializable

/**
 * A gift of the catalogue (Live.giftList) or a sent gift (User.NoLiveSendGift): icon and animation URLs, price in
 * coins; after a send, the count and the coins left.
 */
class GiftItem(
    var id: Int = 0,
    var giftname: String? = null,
    var needcoin: Int = 0,
    var gifticon: String? = null,
    var swf: String? = null,
    var giftcount: Int = 0,
    var coin: Int = 0
) : Serializable {
    /**
     * Leaves out gifticon and swf.
     */
    override fun toString(): String = "GiftItem(id=$id, giftname=$giftname, needcoin=$needcoin, giftcount=$giftcount, coin=$coin)"
}
