/*
 * Suspends for 300 ms, then ends the process with status 0.
 */
package com.weltafen.singa.howard.modules.home

import kotlinx.coroutines.delay
import kotlin.system.exitProcess

suspend fun exitAfterLoadDelay() {
    delay(300)
    exitProcess(0)
}
