/*
 * Holds a balance as a nullable list of LaveDiamond entries and a coin count. The counts start at
 * 0 and the list starts at null.
 */
package com.belnelin.coremodel.datamodel.http.entities

import java.io.Serializable

/** A user's balance (Recharge.userCharge): the diamonds left, and the coins. */
class UserCoinData : Serializable {
    var laveDiamond: List<LaveDiamond>? = null
    var coin: Int? = 0

    class LaveDiamond : Serializable {
        var diamond: Int? = 0
    }
}
