package com.belnelin.openfire.entity

/** Posted once a single-chat message went out over XMPP and its row is marked sent. */
class EventBusMsgSendSuccess(val msg: Msg)
