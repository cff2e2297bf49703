/*
 * Two polling helpers for Robolectric tests whose main looper is paused. Each advances the
 * looper's clock, sleeps 20 ms of real time so other threads can deliver, and fails with "timed
 * out" once the wall-clock deadline passes.
 */
package com.belnelin

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.function.BooleanSupplier

/** Runs the paused main looper (and its clock) until [done], while HTTP answers arrive on other threads. */
fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    // waitUntil checks before idling, so a condition already true returns without running the
    // looper; idleUntil always idles once first.
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** The Java tests' form of [waitUntil]: at most 10 s, in 20 ms steps of the main looper's clock. */
fun idleUntil(condition: BooleanSupplier) {
    val end = System.currentTimeMillis() + 10000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition.asBoolean) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}
