package com.belnelin.openfire.entity

/** Posted once a message went out over XMPP (a single-chat one with its row marked sent; a group one carries its uniqueMsgID). */
class EventBusMsgSendSuccess(val msg: Msg)
