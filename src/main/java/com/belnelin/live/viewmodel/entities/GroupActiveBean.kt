package com.belnelin.live.viewmodel.entities

/** An active member of the anchor's groups (Live.groupActiveMember). Nothing reads its fields yet. */
class GroupActiveBean
