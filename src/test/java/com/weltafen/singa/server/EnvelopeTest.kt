/*
 * Drives RequestUtil's post and get against a LoanServer on a free port, with the JVM's http proxy
 * properties pointed at it so that requests reach the local server whatever host they name. It
 * checks three outcomes of a response: success, a failure that the server answered with a message,
 * and a transport failure after the server stops, which gives code -1 and is not a server success.
 */
package com.weltafen.singa.server

import com.weltafen.singa.howard.common.request.RequestUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LoanServer

@RunWith(RobolectricTestRunner::class)
class EnvelopeTest {
    private lateinit var server: LoanServer

    @Before
    fun start() {
        // Port 0 lets the server pick a free port, which is read back below for the proxy setting.
        server = LoanServer.start(0)
        // These system properties are JVM-wide, so they reroute plain http traffic in the whole
        // test process.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.port.toString())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun successFailureAndTransportFailure() = runBlocking {
        val sent = RequestUtil.instance.post("new/login/sendCode", mapOf("mobile_phone" to "81234567890", "type" to 1))
        assertTrue(sent.isSuccess())

        // The server answers this wrong code, so isServerSuccess is true while isSuccess is false,
        // and the message is not empty.
        val wrong = RequestUtil.instance.post("new/login/checkCode", mapOf("mobile_phone" to "81234567890", "code" to "0000", "type" to 1))
        assertFalse(wrong.isSuccess())
        assertTrue(wrong.isServerSuccess())
        assertTrue(wrong.message.isNotEmpty())

        // Stopping the server in the middle of the test makes the next request fail in transport
        // rather than with a server answer.
        server.stop()
        val down = RequestUtil.instance.get("new/public/getSetting")
        assertEquals(-1, down.code)
        assertFalse(down.isServerSuccess())
    }
}
