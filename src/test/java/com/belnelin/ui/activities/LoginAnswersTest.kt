/*
 * Answers every request with the same JSON envelope, ret 200 and an inner code of 404. The
 * exception is a Login.localPhoneLogin call whose phone ends in a digit keyed in messages: it gets
 * that digit as its code and the matching message. Each test makes a one-click login with a number
 * ending in that digit. It then checks that the toast shows the message, that the activity stays
 * on the one-click page, and that no token was stored.
 */
package com.belnelin.ui.activities

import android.Manifest
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.belnelin.R
import com.belnelin.ui.fragments.LocalOneClickLoginFragment
import com.orhanobut.hawk.Hawk
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

/**
 * Phone login answers 2 and 3 (shown, the user stays on the login screen), which the API stand-in never gives:
 * here a tiny server on the app's port answers Login.localPhoneLogin with the code the phone number ends in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginAnswersTest {

    companion object {
        /**
         * Keys are the last character of the phone number in the request.
         */
        private val messages = mapOf('2' to "账号已被冻结", '3' to "账号已注销")
        private var server: HttpServer? = null

        @BeforeClass @JvmStatic
        fun startApi() {
            for (attempt in 1..240) {
                try {
                    // Binds only the loopback address on the app's port, retrying every 500 ms for
                    // up to 240 attempts while another run holds it.
                    server = HttpServer.create(InetSocketAddress("127.0.0.1", 8090), 0)
                    break
                } catch (busy: java.net.BindException) {
                    Thread.sleep(500)
                }
            }
            server!!.createContext("/") { exchange ->
                val query = exchange.requestURI.query ?: ""
                // The phone is taken from the query string; it is empty when the parameter is
                // absent.
                val phone = Regex("phone=(\\d+)").find(query)?.groupValues?.get(1) ?: ""
                // lastOrNull gives null for an empty phone, and takeIf also requires the login
                // method in the query. For example, phone=13800000092 gives '2', so the answer
                // carries code 2 and messages['2'].
                val code = phone.lastOrNull()?.takeIf { query.contains("Login.localPhoneLogin") && it in messages }
                val body = if (code == null) """{"ret":200,"data":{"code":404,"msg":"","info":[]},"msg":""}"""
                else """{"ret":200,"data":{"code":$code,"msg":"${messages[code]}","info":[]},"msg":""}"""
                val bytes = body.toByteArray()
                // The body length is sent up front, so the bytes written next must match it
                // exactly.
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                // use closes the response body, which ends the exchange.
                exchange.responseBody.use { it.write(bytes) }
            }
            server!!.start()
        }

        @AfterClass @JvmStatic
        fun stopApi() {
            // Zero means stop at once, without waiting for exchanges still in progress.
            server?.stop(0)
        }
    }

    private fun oneClickLogin(number: String): LoginActivityKt {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number(number)
        val activity = Robolectric.buildActivity(LoginActivityKt::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The privacy dialog must be answered with btn_enter before the phone button is usable.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_enter).performClick()
        activity.findViewById<View>(R.id.ll_login_phone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.tv_one_click_login).performClick()
        val end = System.currentTimeMillis() + 10_000
        // Stops at the first toast of any text or after 10 s; if none comes, the method still
        // returns and the assert later compares against null.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return activity
    }

    private fun assertStaysWithMessage(activity: LoginActivityKt, message: String?) {
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.login_container) is LocalOneClickLoginFragment)
        assertFalse(activity.isFinishing)
        // No token in Hawk shows that the refused login stored nothing.
        assertNull(Hawk.get<Any>("token"))
    }

    @Test
    fun answer2IsShown() {
        // The number ends in 2, so the server answers with code 2 and that key's message.
        assertStaysWithMessage(oneClickLogin("13800000092"), messages['2'])
    }

    @Test
    fun answer3IsShown() {
        assertStaysWithMessage(oneClickLogin("13800000093"), messages['3'])
    }
}
