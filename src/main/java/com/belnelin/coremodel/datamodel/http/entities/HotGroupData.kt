package com.belnelin.coremodel.datamodel.http.entities

/** A recommended group (Group.recommendGroupList), biggest first. */
class HotGroupData : GroupInfoData()
