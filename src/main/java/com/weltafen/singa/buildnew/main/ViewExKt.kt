/*
 * Adds a debounced click listener to any View and keeps the timing state in view tags instead of
 * fields. The click function wraps the block so that it runs only when clickEnable allows it. The
 * last trigger time defaults to 0 and the delay defaults to 700 ms.
 */
package com.weltafen.singa.buildnew.main

import android.view.View

fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener {
    if (clickEnable()) block(it as T)
}

// Debounce: every click resets the last-trigger time, even when it is rejected
private fun <T : View> T.clickEnable(): Boolean {
    val currentTime = System.currentTimeMillis()
    val lastTime = getTriggerLastTime()
    val triggerDelay = getTriggerDelay()
    // With the default 700 ms delay, a click at 1000 after one at 500 is rejected because 500 <
    // 700, and it still moves the last time to 1000.
    val isClickable = currentTime - lastTime >= triggerDelay
    setTriggerLastTime(currentTime)
    return isClickable
}

private fun <T : View> T.getTriggerLastTime(): Long {
    val triggerLastTimeTag = 1123460103
    return if (getTag(triggerLastTimeTag) != null) getTag(triggerLastTimeTag) as Long
    else 0
}

private fun <T : View> T.setTriggerLastTime(lastTime: Long) {
    val triggerLastTimeTag = 1123460103
    setTag(triggerLastTimeTag, lastTime)
}

private fun <T : View> T.getTriggerDelay(): Long {
    val triggerDelayTag = 1123461123
    return if (getTag(triggerDelayTag) != null) getTag(triggerDelayTag) as Long
    else 700
}

private fun <T : View> T.setTriggerDelay(delay: Long) {
    val triggerDelayTag = 1123461123
    setTag(triggerDelayTag, delay)
}
