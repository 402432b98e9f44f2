/*
 * Main-thread repeater: the first run comes one period after start(), not at once. Calling start()
 * again replaces the previous task.
 */
package com.weltafen.singa.howard.common.utils

import android.os.Handler
import android.os.Looper

/**
 * Repeating main-thread ticker: start(period) runs the action every period ms until stop().
 */
class TimeUtil {

    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun start(period: Long, action: () -> Unit) {
        stop()
        val r = object : Runnable {
            override fun run() {
                action()
                // The identity check stops rescheduling when stop() or a newer start() ran, even
                // if that happened during action().
                if (task === this) handler.postDelayed(this, period)
            }
        }
        task = r
        handler.postDelayed(r, period)
    }

    fun stop() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}
