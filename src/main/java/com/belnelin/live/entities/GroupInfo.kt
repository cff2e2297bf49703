package com.belnelin.live.entities

/**
 * The group a live room belongs to: the audience binding's variable groupInfo, which it only
 * stores.
 */
class GroupInfo
