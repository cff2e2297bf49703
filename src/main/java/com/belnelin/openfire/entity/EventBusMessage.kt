package com.belnelin.openfire.entity

/**
 * A chat event on EventBus: a received or recalled message (Msg or MsgGroup) for the open chat screen, or a type
 * code with no message (1: the unread counts changed).
 */
class EventBusMessage<T>(var message: T? = null, var type: Int = 0, var extra: Any? = null)
