package com.belnelin.live.entities

/**
 * The room that Live.createRoom answers (info[0]). The anchor sends gifts on its stream; the
 * live bindings only store it as the variable liveinfo.
 */
data class LiveInfo(
    var stream: String? = null
)
