package com.belnelin.openfire.entity

/** The gift catalogue (Live.giftList). */
class GiftEntity(var giftlist: List<GiftItem>? = null)
