/*
 * Debounces view taps: click installs a listener that runs the block only when at least the delay
 * has passed since the previous tap, and both times are stored as view tags. Every tap, accepted
 * or not, updates the last-tap time, so steady rapid tapping stays blocked.
 */
package com.weltafen.singa.howard.common.extentions

import android.view.View

/**
 * 防止view的重复点击功能
 */

@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        }
    }
}

private fun <T : View> T.clickEnable(): Boolean {
    var clickEnable = false
    val currentClickTime = System.currentTimeMillis()
    val lastClickTime = this.getTriggerLastTime()
    val delayClick = this.getTriggerDelay()
    // For example, with the last tap at 1000 ms, now at 1250 and a delay of 300, the gap is 250,
    // which is under 300, so the tap is rejected; the first tap compares against 0 and passes.
    if (currentClickTime - lastClickTime >= delayClick) {
        clickEnable = true
    }
    this.setTriggerLastTime(currentClickTime)
    return clickEnable
}

private fun <T : View> T.setTriggerLastTime(triggerLastTime: Long) {
    this.setTag(1123460103, triggerLastTime)
}

private fun <T : View> T.getTriggerLastTime(): Long {
    var triggerLastTime = 0L
    if (this.getTag(1123460103) != null)
        triggerLastTime = this.getTag(1123460103) as Long
    return triggerLastTime
}

private fun <T : View> T.setTriggerDelay(triggerDelay: Long) {
    this.setTag(1123461123, triggerDelay)
}

private fun <T : View> T.getTriggerDelay(): Long {
    var triggerDelay = 300L
    if (this.getTag(1123461123) != null)
        triggerDelay = this.getTag(1123461123) as Long
    return triggerDelay
}
