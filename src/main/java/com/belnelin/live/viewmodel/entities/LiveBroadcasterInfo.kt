package com.belnelin.live.viewmodel.entities

/** The anchor's profile as User.othersPage answers it. Nothing reads its fields yet. */
class LiveBroadcasterInfo
