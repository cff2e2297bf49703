/*
 * RxJava error consumer shared as a singleton; the stack trace goes to standard error.
 */
package com.belnelin.live.ui.activities

import io.reactivex.functions.Consumer

/** A failed Live.sendGift request is only printed, as the audience's inline consumer does. */
internal object SendGiftErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
