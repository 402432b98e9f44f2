/*
 * Suspends for 200 ms, then ends the process with status 0.
 */
package com.weltafen.singa.howard.modules.home

import kotlinx.coroutines.delay
import kotlin.system.exitProcess

suspend fun exitAfterUpdateAlertDelay() {
    delay(200)
    exitProcess(0)
}
