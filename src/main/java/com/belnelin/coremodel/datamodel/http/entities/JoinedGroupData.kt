package com.belnelin.coremodel.datamodel.http.entities

/** A group the user has joined (Group.joinedGroupList): its roomID and chatRoomJid key the group's session. */
class JoinedGroupData : GroupInfoData()
