package com.belnelin.coremodel.datamodel.http.entities

/** A group in the group lists (SearchGroupChatDataViewModel's data type). */
class GroupChatResult : GroupInfoData()
