package com.belnelin.live.viewmodel.entities

/** The caller's relation to the anchor (User.friendRelationship). Nothing reads its fields yet. */
class FriendRelationShipBean
