package com.belnelin.openfire.entity

/** Posted (sticky) after a gift was paid for: the coin balance shown elsewhere is stale. */
class EventBusGiftBalance(val balance: String)
