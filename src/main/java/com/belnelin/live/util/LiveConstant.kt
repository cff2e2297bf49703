/*
 * Holds live-room role codes (matchmaker 0, male 1, female 2) and live-type codes, keyed by
 * LIVE_TYPE.
 */
package com.belnelin.live.util

object LiveConstant {
    const val LIVE_ROLE_FE_MALE = 2

    const val LIVE_ROLE_MALE = 1

    const val LIVE_ROLE_MATCHMAKER = 0

    const val LIVE_TYPE = "live_type"

    const val LIVE_TYPE_SEVEN = 3

    /***
     * exclusive live
     */
    const val LIVE_TYPE_EXCLUSIVE = 2

    /***
     * normal live
     */
    const val LIVE_TYPE_NORMAL = 1
}
